package luaj.lib.jse;

public class ViewBridgeLua {

    public static void setText(java.io.Writer w, String s) throws java.io.IOException {
        w.write(s);
    }

    public static String getString(int id) {
        return android.app.ActivityThread.currentApplication().getString(id);
    }
}
