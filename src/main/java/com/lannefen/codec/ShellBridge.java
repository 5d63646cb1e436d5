package com.lannefen.codec;

public class ShellBridge {

    public static int state() {
        return -1;
    }
}
