package com.lannefen.codec;

public class GuardState {

    public static int getState() {
        return 1;
    }
}
