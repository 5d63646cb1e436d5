package android.bridge2;

public class BridgeHelpers {

    public static int key() {
        return 0;
    }
    public static int salt() {
        return 0;
    }
}
