package android.ext;

public class ExtSeedProvider {

    public static int seed() {
        return 0;
    }
}
