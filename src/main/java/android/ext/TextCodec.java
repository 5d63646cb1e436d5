package android.ext;

public class TextCodec {

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static int closeAfterEocdKey() { return 0; }
    public static int overflowLimitKey() { return 0; }
}
