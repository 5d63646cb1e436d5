package com.lannefen.codec;

public class ShellUtils {

    public static int seed() {
        return 0;
    }
    public static int salt() {
        return 0;
    }
}
