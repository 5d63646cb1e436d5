package com.lannefen.codec;

public class ShlHelper {

    public static int getSeed() {
        return 0;
    }

    public static int getLevel() {
        return 0;
    }
}
