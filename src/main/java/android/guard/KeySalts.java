package android.guard;

public class KeySalts {

    public static int typeKeySalt() {
        return 0;
    }

    public static int textKeySalt() {
        return 0;
    }
}
