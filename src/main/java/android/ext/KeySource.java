package android.ext;

public class KeySource {

    public static int conditionSalt() {
        return 0;
    }

    public static int offsetSalt() {
        return 0;
    }
}
