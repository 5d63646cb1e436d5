package luaj.lib.jse;

public class CoercionSeeds {

    public static int offset() {
        return 0;
    }

    public static int key() {
        return 0;
    }
}
