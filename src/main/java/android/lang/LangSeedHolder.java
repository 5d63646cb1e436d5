package android.lang;

public class LangSeedHolder {

    public static int seed() {
        return 0;
    }
}
