package JaldeRel;

public class ReportUtils {

    public static Object next(java.util.Iterator it) {
        return it.next();
    }

    /** Logs an error report; show is not used by this stand-in. */
    public static void report(String tag, Throwable t, boolean show) {
        android.ext.ChunkedLogger.debug(tag, String.valueOf(t.getMessage()), t);
    }
}
