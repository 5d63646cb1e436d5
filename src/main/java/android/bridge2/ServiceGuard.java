package android.bridge2;

public class ServiceGuard {

    public static int state() {
        return -1;
    }
}
