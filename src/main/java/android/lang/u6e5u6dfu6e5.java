package android.lang;

import luaj.LuaValue;

public class u6e5u6dfu6e5 {

    public static int _۟۟ۤۨۦ() {
        return 0;
    }

    public static int _۠ۦۦۦ() {
        return 0;
    }

    public static int _۟۠۠ۨۡ() {
        return 0;
    }

    public static int ۦۦۦۣ() {
        return 0;
    }

    public static int _ۢۨۤۨ() {
        return 1;
    }

    public static String _۟ۢۢۤۢ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _ۣ۟ۡۤ۠() {
        return 0;
    }
    public static String _۟ۦ۟ۢۦ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String ۥۥ۟ۨ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void _۟ۦ۟ۢۦ(LuaValue t, String key, LuaValue value) {
        t.set(key, value);
    }
}
