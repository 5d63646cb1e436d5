package android.ext;

public class TextReporter {

    public static void report(String tag, String title, String text) {
        ChunkedLogger.debug(tag, title + ": " + text, null);
    }
}
