package com.lannefen.codec;

import luaj.Buffer;

public class ByteWriter {

    public static int guard() {
        return 1;
    }

    public static int offsetMask() {
        return 0;
    }

    public static void putByte(Buffer buf, byte b) {
        buf.append(b);
    }
}
