package android.bridge;

public class BridgeState {

    public static int getLevel() {
        return 0;
    }
}
