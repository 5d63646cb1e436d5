package android.compat;

import luaj.Varargs;

import luaj.LuaValue;

public class CompatUtils {

    public static LuaValue valueAt(Varargs v, int i) { return v.arg(i); }
}
