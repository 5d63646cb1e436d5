package com.lannefen.codec;

public class ShellSeeds {

    public static int keySeed() {
        return 0;
    }

    public static int offsetSeed() {
        return 0;
    }

    public static int clickKeySeed() {
        return 0;
    }
}
