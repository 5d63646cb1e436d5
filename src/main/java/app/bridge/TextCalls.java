package app.bridge;

public class TextCalls {

    public static String asString(String s) {
        return s;
    }
}
