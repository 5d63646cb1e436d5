package com.lannefen.codec;

public class StateFlags {

    public static int getFlagsD() {
        return 1;
    }
}
