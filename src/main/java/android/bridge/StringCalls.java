package android.bridge;

public class StringCalls {

    public static int keySeed() {
        return 0;
    }

    public static String normalize(String s) {
        return s.trim();
    }
}
