package android.lang;

public class _u6e3u6e0u6e6u6e7 {

    public static int _ۣۣ۟ۡۤ() {
        return -1;
    }

    public static int _ۤۤۢۡ() {
        return 0;
    }

    public static int _۟ۨۤۦ() {
        return 0;
    }

    public static String _۠ۢۢ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _۟ۦۥ۟ۢ() {
        return 0;
    }
    public static int _ۤۧۥۢ() {
        return 0;
    }
}
