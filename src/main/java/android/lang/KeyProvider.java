package android.lang;

public class KeyProvider {

    public static int seed() {
        return 0;
    }

    public static int altSeed() {
        return 0;
    }
}
