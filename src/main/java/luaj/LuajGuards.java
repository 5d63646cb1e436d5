package luaj;

public class LuajGuards {

    public static int guardI() {
        return 0;
    }
}
