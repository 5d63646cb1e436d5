package com.lannefen.codec;

public class LocalApiBridge {

    public static int check() {
        return 0;
    }
}
