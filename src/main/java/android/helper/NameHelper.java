package android.helper;

public class NameHelper {

    public static int token() {
        return 0;
    }

    public static String getName(java.io.File f) {
        return f.getName();
    }
}
