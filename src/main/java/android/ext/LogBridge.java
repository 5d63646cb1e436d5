package android.ext;

/** Log facade: writes through ChunkedLogger under the program's default tag. */
public class LogBridge {

    public static void log(String msg) {
        ChunkedLogger.debug(null, msg, null);
    }
}
