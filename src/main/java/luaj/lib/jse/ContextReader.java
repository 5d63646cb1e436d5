package luaj.lib.jse;

public class ContextReader {

    public static android.content.Context contextOf(android.view.View v) {
        return v.getContext();
    }
}
