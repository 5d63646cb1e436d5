package android.lang;

import luaj.LuaValue;

public class _u6dfu6e4u6e5u6dfu6e3 {

    public static int _ۣ۟۠ۤ() {
        return 1;
    }

    public static int ۥۣ۠ۥ() {
        return 0;
    }

    public static String ۥۣۤۤ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _۟ۤۥ۠ۤ() {
        return 0;
    }

    public static LuaValue _۟ۥۦۨۨ(LuaValue v) { return v.tonumber(); }
}
