package android.lang;

public class LangHelpers {

    public static int seed() {
        return 0;
    }

    public static int salt() {
        return 0;
    }
}
