package android.ext;

/** Log text. */
public class la {

    /** The length of a log line. */
    public static int c(String line) {
        return line.length();
    }
}
