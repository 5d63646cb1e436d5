package android.bridge2;

public class LayoutKeys {

    public static int seed() {
        return 0;
    }
}
