package android.ext;

public class Logger {

    public static int logDebugTaggedError(String tag, String text, Throwable t) {
        return ChunkedLogger.debug(tag, text, t);
    }

    /** Copies the process's output to the debug log, line by line. */
    public static void redirectProcessOutput(Process process, java.io.InputStream in) {
        try {
            java.io.BufferedReader r = new java.io.BufferedReader(new java.io.InputStreamReader(in));
            for (String line; (line = r.readLine()) != null; ) {
                DebugLog.debug(line);
            }
        } catch (java.io.IOException e) {
            DebugLog.debug(e.toString());
        }
    }
}
