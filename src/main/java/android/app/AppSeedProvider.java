package android.app;

public class AppSeedProvider {

    public static int seed() {
        return 0;
    }
}
