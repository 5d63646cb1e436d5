package android.bridge;

public class TextBridge {

    public static int state() {
        return 0;
    }

    public static String normalize(String s) {
        return s.trim();
    }
}
