package android.probe;

public class LayoutBridge {

    public static int check() {
        return 0;
    }
}
