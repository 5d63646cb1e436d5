package android.app;

public class ThrowableHelper {

    public static int key() {
        return 0;
    }

    public static String message(ClassNotFoundException e) {
        return e.getMessage();
    }
}
