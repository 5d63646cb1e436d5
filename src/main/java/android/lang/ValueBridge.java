package android.lang;

import luaj.lib.jse.CoerceJavaToLua;

import luaj.LuaValue;

public class ValueBridge {

    public static int seed() {
        return 0;
    }
    public static String set(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static LuaValue toLua(Object o) {
        return CoerceJavaToLua.toLuaValue(o);
    }

    public static void set(luaj.LuaValue t, String key, luaj.LuaValue value) {
        t.set(key, value);
    }
}
