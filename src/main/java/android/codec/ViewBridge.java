package android.codec;

public class ViewBridge {

    public static int salt() {
        return 0;
    }
}
