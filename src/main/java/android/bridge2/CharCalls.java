package android.bridge2;

public class CharCalls {

    public static int getSeed() {
        return 0;
    }

    public static char charAt(String s, int i) {
        return s.charAt(i);
    }
}
