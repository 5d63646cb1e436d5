package com.lannefen.codec;

public class ThreadStarter {

    public static void start(Thread t) {
        t.start();
    }
}
