package luaj.lib;

public class _u6dfu6e5u6e5u6e0u6e5 {

    public static int _ۣۨ۠ۡ() {
        return 0;
    }

    public static String _ۢۢۡۥ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _ۣ۟۠۠ۥ() {
        return 1;
    }

    public static int ۥۧۤ() {
        return 0;
    }

    public static int _۟ۦۥۣۤ() {
        return 0;
    }

    public static int _۟ۢۧۤ() {
        return 0;
    }

    public static boolean _۟ۤۥۣۢ(Object a, Object b) {
        return a.equals(b);
    }

    public static void _ۧۨۢۤ(String message, Throwable error) {
        android.ext.ChunkedLogger.debug(null, message, error);
    }

    public static int _ۧۥۢۦ() {
        return 0;
    }

    public static int _ۣۡۢۦ() {
        return 0;
    }

    public static long _۟ۧۤۤۧ(android.ext.CellEntry entry) {
        return entry.value;
    }
}
