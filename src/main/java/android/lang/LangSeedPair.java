package android.lang;

public class LangSeedPair {

    public static int seed() {
        return 0;
    }

    public static int altSeed() {
        return 0;
    }
}
