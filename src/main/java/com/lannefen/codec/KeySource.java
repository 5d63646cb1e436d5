package com.lannefen.codec;

public class KeySource {

    public static int key() {
        return 0;
    }
    public static int seed() {
        return 0;
    }
}
