package android.fix;

public class TextHelpers {

    public static int level() {
        return 0;
    }

    public static void setVisibility(android.view.View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static String valueOf(String s) {
        return String.valueOf(s);
    }
}
