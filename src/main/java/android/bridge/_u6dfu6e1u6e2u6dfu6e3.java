package android.bridge;

import luaj.LuaValue;

public class _u6dfu6e1u6e2u6dfu6e3 {

    public static int _۟۠ۥۦۥ() {
        return 0;
    }

    public static int _ۣۧۥۥ() {
        return 0;
    }

    public static String _۟ۦۢۢ۠(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _ۣ۠ۨ() {
        return 0;
    }

    public static String _ۡۢۦۢ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static boolean _ۣ۟ۥۥۤ(LuaValue v) {
        return v.toboolean();
    }
}
