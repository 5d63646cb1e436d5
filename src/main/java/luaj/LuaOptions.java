package luaj;

public class LuaOptions {

    public boolean active;
    public boolean enabled;
}
