package android.ext;

public class OffsetDecoder {

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int formatSalt() {
        return 0;
    }
}
