package android.bridge2;

import luaj.LuaValue;

public class _u6dfu6dfu6e4u6e4u6e1 {

    public static int _ۤۥۦۨ() {
        return -1;
    }
    public static int _ۣ۟۠ۢۨ() {
        return 0;
    }
    public static String _۟۠ۨۧۢ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static boolean _۟۠ۨۧۢ(LuaValue v) {
        return v.isnil();
    }
}
