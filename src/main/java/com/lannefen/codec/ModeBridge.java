package com.lannefen.codec;

import android.view.ActionMode;

public class ModeBridge {

    public static int probe() {
        return -1;
    }

    /** Action modes shown and not yet finished. */
    public static final java.util.List<ActionMode> modes = new java.util.ArrayList<>();

    public static void registerMode(ActionMode mode) {
        modes.add(mode);
    }
}
