package com.lannefen.codec;

public class TargetLookup {

    public static int token() {
        return 0;
    }

    /** The field a tool button was attached to. */
    public static Object target(android.view.View button) {
        return button.getTag();
    }
}
