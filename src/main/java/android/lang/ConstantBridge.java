package android.lang;

import luaj.LuaValue;

public class ConstantBridge {

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static LuaValue nilValue() {
        return LuaValue.NIL;
    }
}
