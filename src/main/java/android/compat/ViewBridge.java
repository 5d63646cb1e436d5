package android.compat;

public class ViewBridge {

    public static int level() {
        return 1;
    }
}
