package android.guard;

public class GuardedCalls {

    public static int flag() {
        return 1;
    }
    public static int hash(int value) {
        return value;
    }
}
