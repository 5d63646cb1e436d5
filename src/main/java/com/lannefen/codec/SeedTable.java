package com.lannefen.codec;

public class SeedTable {

    public static int getSeed() {
        return 0;
    }

    public static int getSalt() {
        return 0;
    }
}
