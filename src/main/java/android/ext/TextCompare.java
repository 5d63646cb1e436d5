package android.ext;

public class TextCompare {

    public static boolean isSame(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
