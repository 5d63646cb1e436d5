package android.codec;

public class MiscHelpers {

    public static int token() {
        return 0;
    }

    public static int probe() {
        return 1;
    }

    public static int getFlagValue() {
        return 1;
    }

    public static int getStatus() {
        return 0;
    }

    public static int checkLevel() {
        return 1;
    }

    public static int guardW() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int getStateA() {
        return 1;
    }

    public static int seed() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return 1;
    }

    public static String decodeLuaKey(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void logError(String message, Throwable error) {
        android.ext.ChunkedLogger.debug(null, message, error);
    }

    public static int state() {
        return 1;
    }
    public static int getGuard() {
        return 0;
    }
    public static int check() {
        return 1;
    }
    public static int isActive() {
        return 1;
    }
    public static int guardValue() {
        return 0;
    }
    public static int salt() {
        return 0;
    }
    public static int sizeMismatchOffset() {
        return 0;
    }
    public static int key() {
        return 0;
    }
    public static int mask() {
        return 0;
    }
    public static int keyMisc() {
        return 0;
    }
    public static int level() {
        return 0;
    }
    public static int widthSalt() {
        return 0;
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String text(Object o) {
        return o.toString();
    }

    public static void log(String message, Throwable t) {
        android.ext.ChunkedLogger.debug(null, message, t);
    }

    public static int indexOf(String s, char c, int from) {
        return s.indexOf(c, from);
    }

    public static void reportException(String message, Throwable error) {
        android.ext.ChunkedLogger.debug(null, message, error);
    }

    /** Calls the named public method of the target with the given arguments (their classes as the parameter types). */
    public static Object invoke(Object target, String method, Object[] args) throws Exception {
        Class[] types = new Class[args.length];
        for (int i = 0; i < args.length; i++) types[i] = args[i].getClass();
        return target.getClass().getMethod(method, types).invoke(target, args);
    }

    public static void putCache(android.util.SparseArray map, int key, Object value) {
        map.put(key, value);
    }

    public static int boxInt(int v) {
        return v;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int selectedPosition(android.widget.AdapterView<?> v) {
        return v.getSelectedItemPosition();
    }

    public static void logFailure(String message, Throwable t) {
        android.ext.ChunkedLogger.debug(null, message, t);
    }

    public static void write(java.io.RandomAccessFile file, byte[] b) throws java.io.IOException {
        file.write(b);
    }

    public static android.net.Uri parseUri(String s) {
        return android.net.Uri.parse(s);
    }
}
