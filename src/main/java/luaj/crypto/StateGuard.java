package luaj.crypto;

public class StateGuard {

    public static int getKey() {
        return 0;
    }

    public static int checkState() {
        return 1;
    }
}
