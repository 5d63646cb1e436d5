package android.ext;

public class TextTable {

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static int closeAfterSizeOffset() { return 0; }
    public static int endExpectedOffset() { return 0; }
}
