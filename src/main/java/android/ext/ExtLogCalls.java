package android.ext;

public class ExtLogCalls {

    public static int getSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int logInfo(String tag, String msg) { return android.util.Log.i(tag, msg); }
}
