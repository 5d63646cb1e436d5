package luaj.lib.jse;

import luaj.LuaLong;

import luaj.LuaValue;

public class LongValues {

    public static LuaValue ofLong(long l) {
        return LuaLong.valueOf(l);
    }
}
