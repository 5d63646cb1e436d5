package android.ext;

public class ScriptNumbers {

    /** Parses an int written in decimal, or in hex with a 0x prefix or an h suffix. */
    public static int parseRadixInt(String text) {
        String s = text.trim();
        if (s.startsWith("0x") || s.startsWith("0X")) {
            return (int) Long.parseLong(s.substring(2), 16);
        }
        if (s.endsWith("h") || s.endsWith("H")) {
            return (int) Long.parseLong(s.substring(0, s.length() - 1), 16);
        }
        return Integer.parseInt(s);
    }

    public static void resetState() {
    }
}
