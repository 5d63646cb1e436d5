package com.lannefen.codec;

public class IntKeys {

    public static int guardI1() {
        return 0;
    }
    public static int mode() {
        return 1;
    }
}
