package luaj;

public class ag {

    /** The function this frame runs. */
    public LuaValue e;
}
