package android.fix;

public class FixGuard {

    public static int guard() {
        return 0;
    }
}
