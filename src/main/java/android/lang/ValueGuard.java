package android.lang;

public class ValueGuard {

    public static int guardValue() {
        return 0;
    }

    public static int check() {
        return -1;
    }

    public static int lengthSeed() {
        return 0;
    }
}
