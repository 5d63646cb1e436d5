package android.bridge;

public class Hashing {

    public static int hashOf(int value) {
        return value;
    }
}
