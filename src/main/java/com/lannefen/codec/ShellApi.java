package com.lannefen.codec;

public class ShellApi {

    public static int key() {
        return 0;
    }
    public static int salt() {
        return 0;
    }
}
