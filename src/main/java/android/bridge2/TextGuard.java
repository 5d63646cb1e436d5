package android.bridge2;

public class TextGuard {

    public static int isShort() {
        return -1;
    }
}
