package android.ext;

public class ExtSeedSource {

    public static int seed() {
        return 0;
    }
}
