package android.bridge2;

public class CallGuard {

    public static int argsGate() {
        return 1;
    }

    public static int check() {
        return -1;
    }

    public static int seed() {
        return 0;
    }
    public static int salt() {
        return 0;
    }
}
