package com.lannefen.codec;

public class InputLimits {

    public static int check() {
        return 0;
    }

    public static int keySeed() {
        return 0;
    }

    public static void setMaxLength(android.widget.EditText edit, int max) {
        edit.setFilters(new android.text.InputFilter[] {new android.text.InputFilter.LengthFilter(max)});
    }
}
