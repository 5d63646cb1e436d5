package android.probe;

public class ViewBridge {

    public static int check() {
        return 1;
    }
}
