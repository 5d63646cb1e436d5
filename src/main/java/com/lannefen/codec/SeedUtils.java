package com.lannefen.codec;

public class SeedUtils {

    public static int checkGate() {
        return 1;
    }

    public static int seedG() {
        return 0;
    }
}
