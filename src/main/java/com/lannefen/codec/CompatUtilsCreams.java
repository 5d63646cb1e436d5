package com.lannefen.codec;

public class CompatUtilsCreams {

    public static int enabledLevel() {
        return 1;
    }
    public static int keyCreams() {
        return 0;
    }
}
