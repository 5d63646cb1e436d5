package luaj;

public class LuaCompat {

    public static int key() {
        return 0;
    }
}
