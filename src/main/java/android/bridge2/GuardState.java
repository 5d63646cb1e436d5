package android.bridge2;

public class GuardState {

    public static int check() {
        return 1;
    }
}
