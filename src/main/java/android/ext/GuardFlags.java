package android.ext;

public class GuardFlags {

    public static int state() {
        return 1;
    }
}
