package com.lannefen.codec;

public class Switches {

    public static int gateMethod() {
        return 1;
    }
}
