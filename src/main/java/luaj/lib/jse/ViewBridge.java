package luaj.lib.jse;

public class ViewBridge {

    public static int getKey() {
        return 0;
    }

    public static int checkGate() {
        return -1;
    }

    public static int getKeyB() {
        return 0;
    }

    public static int keySeed() {
        return 0;
    }

    public static int ready() {
        return 1;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String resolveString(int id) {
        return android.ext.StringResources.getStringById(id);
    }

    public static int check() {
        return -1;
    }
    public static int status() {
        return -1;
    }

    public static Class holderOf(Object o) {
        return o.getClass();
    }

    public static int code() { return 0; }
    public static int limit() { return 0; }

    public static String getString(int id) {
        return android.ext.Tools.getContext().getString(id);
    }

    public static void applyProgress(android.ext.DownloadProgressDialog d, String message, long progress, long max, int filesFinished, int filesTotal, long totalSize, String percent) {
        android.ext.ProgressRefreshTask.apply(d, message, progress, max, filesFinished, filesTotal, totalSize, percent);
    }

    public static android.view.View wrapView(android.view.View view) { return view; }

    public static Object unwrap(Object o) {
        return o;
    }
}
