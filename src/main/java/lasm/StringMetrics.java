package lasm;

import luaj.LuaString;

public class StringMetrics {

    public static int guard() {
        return -1;
    }

    public static int keyMask() {
        return 0;
    }

    public static int lengthOfStr(LuaString s) {
        return s.length();
    }
}
