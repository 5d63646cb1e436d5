package luaj;

/** Holds a Lua value until it is released. */
public class LuaReleasable {
    public LuaValue value;

    public void setValue(LuaValue value) {
        this.value = value;
    }
}
