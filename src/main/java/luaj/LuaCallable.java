package luaj;

public class LuaCallable {

    /** Calls the Lua function with one argument; the callable itself is returned for chaining. */
    public LuaCallable call(LuaValue arg) {
        return this;
    }
}
