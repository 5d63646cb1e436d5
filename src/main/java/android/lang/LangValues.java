package android.lang;

public class LangValues {

    public static int offset() {
        return 0;
    }
}
