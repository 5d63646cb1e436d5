package android.app;

public class AppTokens {

    public static int offsetToken() {
        return 0;
    }
}
