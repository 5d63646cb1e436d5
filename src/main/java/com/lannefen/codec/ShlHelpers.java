package com.lannefen.codec;

public class ShlHelpers {

    public static int seed() {
        return 0;
    }
}
