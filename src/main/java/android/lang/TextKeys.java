package android.lang;

public class TextKeys {

    public static int getKeyX() {
        return 0;
    }
    public static String decodeChars(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
}
