package android.bridge2;

import luaj.LuaValue;

public class NilCheckCalls {

    public static int getState() {
        return -1;
    }
    public static int getSeed() {
        return 0;
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static boolean isNil(LuaValue v) {
        return v.isnil();
    }
}
