package android.bridge2;

public class SeedSource {

    public static int thirdKeySeed() {
        return 0;
    }

    public static int initLengthSeed() {
        return 0;
    }
}
