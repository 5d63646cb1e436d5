package android.kit;

public class ViewBridge {

    public static int indexSalt() {
        return 0;
    }
}
