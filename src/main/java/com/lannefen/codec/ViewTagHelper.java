package com.lannefen.codec;

import android.widget.Button;

import android.view.View;

public class ViewTagHelper {

    public static int checkGate() {
        return -1;
    }

    public static Object unwrap(View v) {
        return v.getTag();
    }

    public static void bindEditText(Button b, android.widget.EditText edit) {
        b.setTag(edit);
    }
}
