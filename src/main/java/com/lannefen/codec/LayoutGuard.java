package com.lannefen.codec;

public class LayoutGuard {

    public static int canSetWidth() {
        return -1;
    }
}
