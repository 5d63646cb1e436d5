package android.lang;

public class LangSeedSource {

    public static int seed() {
        return 0;
    }
}
