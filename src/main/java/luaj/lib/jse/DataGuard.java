package luaj.lib.jse;

public class DataGuard {

    public static int seed() {
        return -1;
    }
}
