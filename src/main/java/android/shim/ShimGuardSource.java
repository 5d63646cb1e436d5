package android.shim;

public class ShimGuardSource {

    public static int guard() {
        return 1;
    }
}
