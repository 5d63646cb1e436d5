package android.ext;

public class MessageLog {

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void info(String message) {
        ChunkedLogger.debug(null, message, null);
    }
}
