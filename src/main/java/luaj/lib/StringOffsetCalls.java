package luaj.lib;

import luaj.LuaString;

public class StringOffsetCalls {

    public static int getState() {
        return -1;
    }

    public static int stringOffset(LuaString s) {
        return s.m_offset;
    }

    public static int getSeed() {
        return 0;
    }

    /** Whether the device has root (no root here). */
    public static boolean alwaysFalse() {
        return false;
    }
}
