package android.ext;

public class Labels {

    public static final String DEFAULT_LABEL = "";

    public static String label(int flags) {
        return Integer.toString(flags);
    }
}
