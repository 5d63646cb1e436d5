package android.lang;

public class LangCompat {

    public static int guard() {
        return 1;
    }
}
