package app.bridge;

public class Codec {

    public static String readKey(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int typeKeySalt() {
        return 0;
    }

    public static int defaultDescriptionSalt() {
        return 0;
    }
}
