package android.lang;

public class StateCheck {

    public static int state() {
        return 0;
    }
}
