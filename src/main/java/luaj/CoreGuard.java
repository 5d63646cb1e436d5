package luaj;

public class CoreGuard {

    public static int guard() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
