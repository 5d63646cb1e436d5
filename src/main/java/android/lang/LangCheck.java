package android.lang;

public class LangCheck {

    public static int check() {
        return -1;
    }
}
