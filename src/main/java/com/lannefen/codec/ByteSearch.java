package com.lannefen.codec;

import luaj.LuaString;

public class ByteSearch {

    public static int seed() {
        return 0;
    }

    public static int indexOf(LuaString s, byte b, int start) {
        return s.indexOf(b, start);
    }
}
