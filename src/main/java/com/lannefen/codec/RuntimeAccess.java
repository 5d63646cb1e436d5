package com.lannefen.codec;

import luaj.LuaThread;

import luaj.JseGlobals;

import luaj.LoadState;

public class RuntimeAccess {

    public static byte[] signature() {
        return LoadState.LUA_SIGNATURE;
    }

    public static LuaThread currentThread(JseGlobals g) {
        return g.running;
    }
}
