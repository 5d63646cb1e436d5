package android.ext;

public class ApiBridge {

    public static int check() {
        return -1;
    }

    public static int getLevelA() {
        return 0;
    }

    public static int seed() {
        return -1;
    }

    public static String buildString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int flag() { return -1; }

    public static void log(String msg) {
        ChunkedLogger.debug(null, msg, null);
    }

    public static int lengthToken() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int keyApi() { return 0; }

    public static int report(String tag, String msg) { return android.util.Log.i(tag, msg); }

    public static String format(String format, Object[] args) { return String.format(format, args); }

    public static void showMessage(String msg) {
        ChunkedLogger.debug(null, msg, null);
    }

    public static ConnectionInfo getConnectionInfo(Object session) {
        return (ConnectionInfo) session;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
}
