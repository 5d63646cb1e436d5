package android.lang;

public class Strings {

    public static int offsetSeed() {
        return 0;
    }

    public static String emptyText() {
        return "";
    }
}
