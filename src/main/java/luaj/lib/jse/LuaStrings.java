package luaj.lib.jse;

public class LuaStrings {

    public static int level() {
        return 0;
    }

    public static int length(String s) {
        return s.length();
    }
}
