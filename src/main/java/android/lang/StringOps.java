package android.lang;

import luaj.LuaString;

public class StringOps {

    public static int stateKeySeed() {
        return 0;
    }

    public static int lasmStartSeed() {
        return 0;
    }

    public static String readerMode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int indexOfMode(String mode, int c) {
        return mode.indexOf(c);
    }

    /** Stand-in for the text decoder of an "RL" payload: the payload as is. */
    public static LuaString decodeText(LuaString s) { return s; }
    public static LuaString decodeText(byte[] b) { return LuaString.valueOf(b); }
}
