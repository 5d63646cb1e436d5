package com.lannefen.codec;

public class ShellSeedProvider {

    public static int seed() {
        return 0;
    }
}
