package android.ext;

public class IntFormatter {

    public static String format(int value) {
        return Integer.toString(value);
    }
}
