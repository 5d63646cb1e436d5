package luaj.crypto;

public class PatternHelper {

    public static String replaceAll(String s, String regex, String replacement) {
        return s.replaceAll(regex, replacement);
    }
}
