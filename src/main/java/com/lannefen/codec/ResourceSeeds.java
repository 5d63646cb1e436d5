package com.lannefen.codec;

public class ResourceSeeds {

    public static int lengthSeed() {
        return 0;
    }

    public static int offsetSeed() {
        return 0;
    }
}
