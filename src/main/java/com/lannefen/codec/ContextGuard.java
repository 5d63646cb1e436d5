package com.lannefen.codec;

public class ContextGuard {

    public static int getState() {
        return -1;
    }
}
