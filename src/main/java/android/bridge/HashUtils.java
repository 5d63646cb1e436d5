package android.bridge;

public class HashUtils {

    public static int hashCodeOf(int value) {
        return value;
    }
}
