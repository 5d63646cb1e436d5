package luaj;

public class LuaName {
}
