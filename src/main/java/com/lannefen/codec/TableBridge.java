package com.lannefen.codec;

import luaj.LuaValue;

public class TableBridge {

    public static int ready() {
        return -1;
    }

    public static int tableLength(LuaValue v) {
        return v.length();
    }
}
