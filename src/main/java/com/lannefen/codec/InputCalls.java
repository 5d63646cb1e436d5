package com.lannefen.codec;

public class InputCalls {

    public static int seed() {
        return 0;
    }

    public static int altSeed() {
        return 0;
    }

    public static int guard() {
        return 1;
    }

    /** The history types (a bit mask) that the field lists: 1 values and addresses, 2 names. */
    public static void setInputMode(android.ext.EditText edit, int mode) {
        edit.setDataType(mode);
    }
}
