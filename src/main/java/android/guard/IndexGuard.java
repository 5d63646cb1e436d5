package android.guard;

public class IndexGuard {

    public static int check() {
        return 1;
    }
}
