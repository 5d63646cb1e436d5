package com.lannefen.codec;

public class ShellCheck {

    public static int checkState() {
        return 0;
    }
}
