package android.bridge;

public class CompatBridge {

    public static int guardValue() {
        return 0;
    }
}
