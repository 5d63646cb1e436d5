package android.bridge;

public class BridgeKeys {

    public static int key() {
        return 0;
    }
}
