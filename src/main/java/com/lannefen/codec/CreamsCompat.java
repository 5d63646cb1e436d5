package com.lannefen.codec;

public class CreamsCompat {

    public static int isPresent() {
        return 1;
    }
}
