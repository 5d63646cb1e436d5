package luaj;

public class LuaInvokeCalls {

    /** Calls f with a, b and the rest of args. */
    public static luaj.Varargs a(LuaValue f, LuaValue a, LuaValue b, luaj.Varargs args) {
        return f.invoke(LuaValue.varargsOf(a, b, args));
    }
}
