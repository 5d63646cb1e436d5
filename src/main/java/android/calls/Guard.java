package android.calls;

public class Guard {

    public static int check() {
        return 1;
    }
}
