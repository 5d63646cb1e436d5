package android.lang;

public class LangSeedProvider {

    public static int seed() {
        return 0;
    }
}
