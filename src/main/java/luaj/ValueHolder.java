package luaj;

public class ValueHolder {

    public LuaValue value;

    public LuaValue get() { return value; }
}
