package android.ext;

public class ExtBridge {

    public static int state() {
        return -1;
    }
}
