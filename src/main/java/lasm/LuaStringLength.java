package lasm;

import luaj.LuaString;

public class LuaStringLength {

    public static int length(LuaString s) {
        return s.length();
    }
}
