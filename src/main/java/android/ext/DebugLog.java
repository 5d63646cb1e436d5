package android.ext;

/** Debug log facade: writes through ChunkedLogger under the program's default tag. */
public class DebugLog {

    public static void debug(String msg) {
        ChunkedLogger.debug(null, msg, null);
    }

    public static int getSeed() {
        return 0;
    }
}
