package com.lannefen.codec;

import luaj.Varargs;

public class ArgAccess {

    public static String checkString(Varargs args, int i) {
        return args.checkjstring(i);
    }

    public static luaj.LuaValue toLua(Object o) {
        return luaj.lib.jse.CoerceJavaToLua.toLuaValue(o);
    }
}
