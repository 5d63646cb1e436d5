package android.bridge2;

public class BridgeState {

    public static int level() {
        return 1;
    }
}
