package com.lannefen.codec;

public class ShellLuaBridge {

    public static int state() {
        return -1;
    }
}
