package luaj;

public class LuaCallable {

    /** What ScriptUtils.callLua casts to: nothing in the tree makes one or calls it, so the call returns itself. */
    public LuaCallable call(LuaValue arg) {
        return this;
    }
}
