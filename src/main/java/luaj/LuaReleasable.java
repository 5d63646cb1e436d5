package luaj;

public class LuaReleasable {
}
