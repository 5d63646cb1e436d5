package android.app;

public class AutomationGuard {

    public static int check() {
        return 0;
    }
}
