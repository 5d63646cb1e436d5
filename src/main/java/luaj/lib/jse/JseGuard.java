package luaj.lib.jse;

public class JseGuard {

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return -1;
    }

    public static int seed() { return 0; }

    public static int state() {
        return -1;
    }
}
