package com.lannefen.codec;

import android.graphics.drawable.Drawable;

import android.widget.TextView;

public class GuardUtils {

    public static int state() {
        return 0;
    }
    public static int level() {
        return 0;
    }

    public static void setLeftIcon(TextView tv, Drawable icon, int padding) {
        tv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        tv.setCompoundDrawablePadding(padding);
    }
}
