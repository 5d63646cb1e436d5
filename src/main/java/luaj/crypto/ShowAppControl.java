package luaj.crypto;

public class ShowAppControl {

    public static int getLevel() {
        return 1;
    }

    /** Stops showing the floating icon once no dialog is left. */
    public static void stopShowApp(android.ext.ShowApp app) {
        if (app != null) app.shown = false;
    }
}
