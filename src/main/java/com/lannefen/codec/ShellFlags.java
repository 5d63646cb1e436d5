package com.lannefen.codec;

public class ShellFlags {

    public static int seed() {
        return 0;
    }
}
