package com.lannefen.codec;

public class ModeCheck {

    public static int checkMode() {
        return 0;
    }
}
