package com.lannefen.codec;

import luaj.LuaValue;

public class CallRunner {

    public static String run(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static LuaValue run(LuaValue f) { return f.call(); }
}
