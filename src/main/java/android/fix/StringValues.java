package android.fix;

public class StringValues {

    public static int lengthSeed() {
        return 0;
    }

    public static String valueOf(String s) {
        return String.valueOf(s);
    }
}
