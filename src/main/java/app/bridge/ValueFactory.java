package app.bridge;

import luaj.lib.jse.CoerceJavaToLua;

import luaj.LuaValue;

public class ValueFactory {

    public static int seed() {
        return 0;
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String unpack(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static LuaValue userdataOf(Object o) {
        return CoerceJavaToLua.toLuaValue(o);
    }
}
