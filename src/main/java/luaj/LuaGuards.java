package luaj;

public class LuaGuards {

    public static int touchGuard() {
        return -1;
    }

    public static int seed() {
        return 0;
    }

    public static int salt() {
        return 0;
    }
}
