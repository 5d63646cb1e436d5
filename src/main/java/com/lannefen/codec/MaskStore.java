package com.lannefen.codec;

public class MaskStore {

    public static int offsetMask() {
        return 0;
    }

    public static int extraOffsetMask() {
        return 0;
    }
}
