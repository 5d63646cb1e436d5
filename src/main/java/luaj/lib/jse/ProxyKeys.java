package luaj.lib.jse;

public class ProxyKeys {

    public static int seed() {
        return 0;
    }
}
