package luaj.lib;

public class ErrorLog {

    public static void logError(String message, Throwable error) {
        android.ext.ChunkedLogger.debug(null, message, error);
    }
}
