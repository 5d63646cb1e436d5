package com.lannefen.codec;

public class ShlGuard {

    public static int ready() {
        return 1;
    }
}
