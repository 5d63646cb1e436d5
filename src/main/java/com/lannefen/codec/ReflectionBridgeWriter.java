package com.lannefen.codec;

public class ReflectionBridgeWriter {

    public static boolean deleteFile(java.io.File f) {
        return f.delete();
    }
}
