package android.shim;

public class ShimGuardProvider {

    public static int guard() {
        return 1;
    }
}
