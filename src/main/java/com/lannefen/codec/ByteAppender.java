package com.lannefen.codec;

import luaj.LuaString;

import luaj.Buffer;

public class ByteAppender {

    public static int guard() {
        return 0;
    }

    public static int lengthMask() {
        return 0;
    }

    public static void writeBytes(Buffer buf, byte[] b, int off, int len) {
        buf.append(LuaString.valueOf(b, off, len));
    }
}
