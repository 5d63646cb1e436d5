package android.calls;

public class ApiBridge {

    public static int offset() {
        return 0;
    }

    public static int start() {
        return 0;
    }

    public static int length() {
        return 0;
    }
}
