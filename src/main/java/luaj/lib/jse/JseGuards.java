package luaj.lib.jse;

public class JseGuards {

    public static int guardF() {
        return -1;
    }
}
