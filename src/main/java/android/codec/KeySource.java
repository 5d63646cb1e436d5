package android.codec;

public class KeySource {

    public static int seed() {
        return 0;
    }
}
