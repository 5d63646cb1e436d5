package luaj;

public class LuaChecks {

    public static int token() {
        return 0;
    }
}
