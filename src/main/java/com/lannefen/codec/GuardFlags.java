package com.lannefen.codec;

public class GuardFlags {

    public static int check() {
        return 1;
    }
    public static int name() {
        return 0;
    }
}
