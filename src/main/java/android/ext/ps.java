package android.ext;

/** Version strings. */
public class ps {

    /** The leading number of a version string, 0 when there is none. */
    public static int e(String version) {
        String digits = version.replaceAll("^\\D*(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** Whether the string is a version string (starts with a digit). */
    public static boolean d(String s) {
        return !s.isEmpty() && Character.isDigit(s.charAt(0));
    }
}
