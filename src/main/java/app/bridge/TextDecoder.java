package app.bridge;

public class TextDecoder {

    public static int guard() {
        return 0;
    }

    public static int offsetMask() {
        return 0;
    }

    public static int lengthMask() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int conditionSalt() {
        return 0;
    }
    public static int offsetSalt() {
        return 0;
    }

    public static String decodeBlock(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
}
