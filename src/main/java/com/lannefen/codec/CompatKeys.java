package com.lannefen.codec;

public class CompatKeys {

    public static int quadSalt() {
        return 0;
    }
    public static int indexSalt() {
        return 0;
    }
    public static int targetSalt() {
        return 0;
    }
}
