package android.lang;

public class Longs {

    public static int lengthSeed() {
        return 0;
    }

    public static Object box(long v) {
        return v;
    }
}
