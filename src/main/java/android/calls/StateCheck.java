package android.calls;

public class StateCheck {

    public static int check() {
        return -1;
    }
}
