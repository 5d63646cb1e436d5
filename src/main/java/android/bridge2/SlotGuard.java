package android.bridge2;

public class SlotGuard {

    public static int getState() {
        return 0;
    }
}
