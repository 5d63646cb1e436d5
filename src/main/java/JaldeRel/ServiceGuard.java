package JaldeRel;

public class ServiceGuard {

    public static int check() {
        return 1;
    }

    public static int state() {
        return -1;
    }
}
