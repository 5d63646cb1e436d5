package android.lang;

public class TextDefaults {

    public static int token() {
        return 0;
    }

    public static int token2() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String emptyText() {
        return "";
    }
}
