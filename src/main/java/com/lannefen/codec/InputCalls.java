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

    /** 3: plain text (a name); other modes: text without suggestions (addresses, values). */
    public static void setInputMode(android.widget.EditText edit, int mode) {
        edit.setInputType(mode == 3 ? android.text.InputType.TYPE_CLASS_TEXT
                : android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }
}
