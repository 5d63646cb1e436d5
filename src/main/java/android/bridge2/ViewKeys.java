package android.bridge2;

public class ViewKeys {

    public static int seed() {
        return 0;
    }
}
