package com.lannefen.codec;

public class LuaAndroidBridge {

    public static int keySeed() {
        return 0;
    }

    public static int guard() {
        return -1;
    }

    public static int seed() {
        return 0;
    }

    public static int labelGuard() {
        return 0;
    }

    public static int state() {
        return -1;
    }

    public static int flag() {
        return -1;
    }

    public static int owner() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int getSalt() {
        return 0;
    }

    public static int check() {
        return 0;
    }
    public static int getState() {
        return 0;
    }
    public static int getToken() {
        return 0;
    }
    public static int seedA() {
        return 0;
    }
    public static int badSizeOffset() {
        return 0;
    }
    public static int directoryStartKey() {
        return 0;
    }
    public static int closeAfterDirectoryKey() {
        return 0;
    }
    public static int overrunSizeKey() {
        return 0;
    }
    public static int closeAfterOverflowKey() {
        return 0;
    }
    public static int keyA() {
        return 0;
    }
    public static int quadSalt() {
        return 0;
    }
    public static int conditionSalt() {
        return 0;
    }
    public static int pairSalt() {
        return 0;
    }

    /** White with the progress (0..100) as opacity. */
    public static int toColor(int progress) {
        return (Math.max(0, Math.min(255, progress * 255 / 100)) << 24) | 0xFFFFFF;
    }

    public static void invalidate(android.ext.FloatingActionMode mode) {
        mode.invalidate();
    }

    public static int nextId() { return 0; }

    public static void scrollList(android.widget.ListView list, int position, int boundPosition) { list.smoothScrollToPosition(position, boundPosition); }

    /** Hides the floating icon. */
    public static void clearPanel(android.ext.ShowApp showApp) { if (showApp != null) showApp.shown = false; }
}
