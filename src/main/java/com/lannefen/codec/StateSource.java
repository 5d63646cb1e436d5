package com.lannefen.codec;

public class StateSource {

    public static int seed() {
        return 0;
    }

    public static int guard() {
        return -1;
    }
}
