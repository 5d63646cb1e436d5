package android.lang;

public class Texts {

    public static String asString(CharSequence s) {
        return s.toString();
    }
}
