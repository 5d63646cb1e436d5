package com.lannefen.codec;

public class LevelSource {

    public static int getLevelA() {
        return 0;
    }
}
