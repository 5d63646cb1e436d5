package com.lannefen.codec;

public class ShellConstants {

    public static int salt() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int token() {
        return 0;
    }
}
