package android.lang;

public class TrimGuard {

    public static int salt() {
        return 0;
    }

    public static int check() {
        return -1;
    }
}
