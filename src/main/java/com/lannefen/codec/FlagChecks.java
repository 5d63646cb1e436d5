package com.lannefen.codec;

public class FlagChecks {

    public static int checkFlag() {
        return 1;
    }
}
