package com.lannefen.codec;

public class ModeReader {

    public static int mode(android.ext.EditTextPath path) {
        return android.ext.EditTextPath.modeOf(path);
    }
}
