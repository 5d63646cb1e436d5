package luaj.lib.jse;

public class ValueGuard {

    public static int flag() { return -1; }
}
