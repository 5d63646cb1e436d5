package luaj;

public class LuaGuard {

    public static int ready() {
        return 1;
    }

    public static int salt() { return 0; }
    public static int seed() { return 0; }

    public static String asString(String s) {
        return s;
    }
}
