package android.lang;

public class StateGate {

    public static int state() {
        return -1;
    }
}
