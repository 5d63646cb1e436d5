package com.lannefen.codec;

public class ViewTags {

    public static int checkFlag() {
        return 0;
    }

    public static Object getTag(android.view.View v) {
        return v.getTag();
    }
}
