package android.ext;

public class ItemSourceFactory {

    /** The source the name and text derive from. */
    public static ItemSource derive(ItemSource source, String name, String text) {
        return source;
    }
}
