package luaj.lib;

public class LibGuard {

    public static int guard() {
        return 1;
    }

    public static int salt() { return 0; }
    public static int seed() { return 0; }
}
