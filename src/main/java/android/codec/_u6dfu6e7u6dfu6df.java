package android.codec;

public class _u6dfu6e7u6dfu6df {

    public static int _۟ۢۤۢۢ() {
        return 1;
    }

    public static String _ۣۣ۟ۧۦ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _ۨ۠۟ۨ() {
        return 0;
    }
    public static int _ۢۥۥۤ() {
        return 0;
    }
}
