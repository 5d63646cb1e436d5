package com.lannefen.codec;

public class KeyTable {

    public static int tweak() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
    public static int salt() {
        return 0;
    }
    public static int mask() {
        return 0;
    }
    public static int shift() {
        return 0;
    }
    public static int pad() {
        return 0;
    }
}
