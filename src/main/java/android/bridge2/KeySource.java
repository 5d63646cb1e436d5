package android.bridge2;

public class KeySource {

    public static int seed() {
        return 0;
    }
}
