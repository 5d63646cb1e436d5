package android.lang;

public class StateGuard {

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return -1;
    }
}
