package android.bridge;

import luaj.LuaValue;

public class BridgeBoolDecodeCalls {

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static boolean toBoolean(LuaValue v) {
        return v.toboolean();
    }
}
