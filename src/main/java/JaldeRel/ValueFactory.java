package JaldeRel;

import luaj.LuaValue;

public class ValueFactory {

    public static int guard() {
        return -1;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static LuaValue ofInt(int i) {
        return LuaValue.valueOf(i);
    }

    public static LuaValue ofDouble(double d) {
        return LuaValue.valueOf(d);
    }
}
