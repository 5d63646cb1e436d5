package android.bridge;

public class KeyMixer {

    public static int flag() {
        return 1;
    }

    public static int mix(int value) {
        return value;
    }
}
