package com.lannefen.codec;

public class BridgeKeys {

    public static int key() {
        return 0;
    }
}
