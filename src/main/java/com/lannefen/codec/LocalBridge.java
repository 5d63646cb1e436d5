package com.lannefen.codec;

public class LocalBridge {

    public static int check() {
        return -1;
    }
}
