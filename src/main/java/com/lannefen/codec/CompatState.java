package com.lannefen.codec;

public class CompatState {

    public static int getLevel() {
        return 1;
    }
}
