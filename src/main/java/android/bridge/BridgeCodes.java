package android.bridge;

public class BridgeCodes {

    public static int seedX() {
        return 0;
    }
}
