package luaj.lib.jse;

public class TextFormat {

    public static int length(String s) {
        return s.length();
    }

    public static String format(String fmt, Object[] args) {
        return String.format(fmt, args);
    }
}
