package android.ext;

public class ListGuard {

    public static int checkLimit() {
        return -1;
    }
}
