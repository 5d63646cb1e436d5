package android.app;

public class CompileGuard {

    public static int getAccessFlags() {
        return 0;
    }
}
