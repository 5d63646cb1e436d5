package luaj.lib.jse;

public class JseFlags {

    public static int flag() {
        return 0;
    }
}
