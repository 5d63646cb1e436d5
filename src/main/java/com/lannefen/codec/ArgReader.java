package com.lannefen.codec;

import luaj.Varargs;

public class ArgReader {

    public static String checkJString(Varargs args, int i) {
        return args.checkjstring(i);
    }
}
