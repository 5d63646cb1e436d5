package android.lang;

public class LangGuard {

    public static int guard() {
        return 0;
    }

    public static int getFlagsC() {
        return 0;
    }

    public static int getState() {
        return 0;
    }
}
