package lasm;

public class MessageSource {

    public static int seed() {
        return 0;
    }

    /** The system release the notices are about. */
    public static String text() {
        return android.os.Build.VERSION.RELEASE;
    }
}
