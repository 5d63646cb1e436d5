package android.ext;

public class ServiceQueue {

    /** The part [start, end) of the entry's text. */
    public static DisplayText resolveEntry(ScriptRunner source, String text, int start, int end) {
        return new DisplayText(text.substring(start, end));
    }
}
