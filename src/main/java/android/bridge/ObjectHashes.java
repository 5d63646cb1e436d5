package android.bridge;

public class ObjectHashes {

    public static int hashOf(int value) {
        return value;
    }
}
