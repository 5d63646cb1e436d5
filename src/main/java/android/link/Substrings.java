package android.link;

import luaj.LuaString;

public class Substrings {

    public static int guard() {
        return 1;
    }

    public static int seed() {
        return 0;
    }

    public static LuaString substring(LuaString s, int start, int end) {
        return s.substring(start, end);
    }
}
