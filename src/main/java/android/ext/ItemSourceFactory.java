package android.ext;

public class ItemSourceFactory {

    /** The source the name and text derive from. */
    public static ScriptRunner derive(ScriptRunner source, String name, String text) {
        return source;
    }
}
