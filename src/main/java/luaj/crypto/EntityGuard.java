package luaj.crypto;

public class EntityGuard {

    public static int seed() {
        return 1;
    }

    public static int ready() {
        return 1;
    }

    public static int guard9() { return 1; }

    public static int state() {
        return 1;
    }
}
