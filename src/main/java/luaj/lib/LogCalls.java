package luaj.lib;

public class LogCalls {

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getState() {
        return 1;
    }

    public static int getSeed() {
        return 0;
    }

    public static boolean isEqual(Object a, Object b) {
        return a.equals(b);
    }

    public static void logDebug(String message, Throwable error) {
        android.ext.ChunkedLogger.debug(null, message, error);
    }

    public static long cellValue(android.ext.CellEntry entry) {
        return entry.value;
    }
}
