package com.lannefen.codec;

public class ShellCompat {

    public static int state() {
        return 0;
    }
    public static int key() {
        return 0;
    }
    public static int salt() {
        return 0;
    }

    /** Density that page icons are decoded for. */
    public static int iconFlag() {
        return android.util.DisplayMetrics.DENSITY_DEFAULT;
    }

    public static void launch(android.ext.PermissionGuard guard) { guard.show(); }
}
