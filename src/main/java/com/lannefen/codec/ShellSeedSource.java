package com.lannefen.codec;

public class ShellSeedSource {

    public static int seed() {
        return 0;
    }
}
