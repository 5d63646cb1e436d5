package com.lannefen.codec;

public class TagHelper {

    public static Object getTag(android.view.View v) {
        return v.getTag();
    }
}
