package com.lannefen.codec;

public class ViewState {

    public static int getLevel() {
        return -1;
    }
}
