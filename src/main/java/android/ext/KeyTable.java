package android.ext;

public class KeyTable {

    public static int key() {
        return 0;
    }

    public static int salt() {
        return 0;
    }
}
