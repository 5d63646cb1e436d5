package com.lannefen.codec;

public class ArrayGuard {

    public static int allows() {
        return 0;
    }
}
