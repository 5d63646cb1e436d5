package android.app;

public class AppStatus {

    public static int current() {
        return 0;
    }
}
