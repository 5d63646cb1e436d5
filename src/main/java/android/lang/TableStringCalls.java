package android.lang;

import luaj.LuaValue;

public class TableStringCalls {

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return 1;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void set(LuaValue t, String key, LuaValue value) {
        t.set(key, value);
    }
}
