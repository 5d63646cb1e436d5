package android.app;

public class AppSeedSource {

    public static int seed() {
        return 0;
    }
}
