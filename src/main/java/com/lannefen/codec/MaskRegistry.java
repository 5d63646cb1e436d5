package com.lannefen.codec;

public class MaskRegistry {

    public static int offsetMask() {
        return 0;
    }

    public static int lengthMask() {
        return 0;
    }

    public static int extraLengthMask() {
        return 0;
    }
}
