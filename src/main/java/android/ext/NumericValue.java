package android.ext;

public class NumericValue {

    public byte mode;

    /** Called when the locale changes; number formats are read per call, so nothing is cached. */
    public static void updateLocale() {
    }
}
