package android.lang;

import luaj.LuaValue;

public class LuaLookupCalls {

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return -1;
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static int toInt(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public static LuaValue get(LuaValue t, String key) {
        return t.get(key);
    }
}
