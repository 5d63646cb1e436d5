package android.lang;

import luaj.LuaValue;

public class _u6dfu6e0u6e4u6e5u6e6 {

    public static int _ۣۨۢۤ() {
        return 0;
    }

    public static String _۟ۧۤۦۨ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _۟ۦۣۣ۟() {
        return -1;
    }
    public static int ۦ۟ۨۧ() {
        return 0;
    }
    public static String _۟ۡۥ۠ۨ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static int _ۣ۟ۦۦ(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public static String _۟ۧۧۡ۠(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static LuaValue _۟ۡۥ۠ۨ(LuaValue t, String key) {
        return t.get(key);
    }
}
