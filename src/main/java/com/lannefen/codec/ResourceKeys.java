package com.lannefen.codec;

public class ResourceKeys {

    public static int salt() {
        return 0;
    }
}
