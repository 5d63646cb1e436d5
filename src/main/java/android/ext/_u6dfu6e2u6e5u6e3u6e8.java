package android.ext;

public class _u6dfu6e2u6e5u6e3u6e8 {

    public static int _ۡۧ۠ۡ() {
        return 0;
    }

    public static int _ۢۥۡ۟() { return 0; }

    public static String _ۣ۟ۢۢ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _ۣ۟ۧۨۦ(String tag, String msg) { return android.util.Log.i(tag, msg); }
}
