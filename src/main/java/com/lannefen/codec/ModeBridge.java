package com.lannefen.codec;

import android.view.ActionMode;

public class ModeBridge {

    public static int probe() {
        return -1;
    }

    /** A mode whose create step passed builds its bar from the menu that the step filled. */
    public static void registerMode(ActionMode mode) {
        mode.invalidate();
    }
}
