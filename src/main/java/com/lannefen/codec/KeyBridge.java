package com.lannefen.codec;

public class KeyBridge {

    public static int quadSalt() {
        return 0;
    }
    public static int rangeSalt() {
        return 0;
    }
}
