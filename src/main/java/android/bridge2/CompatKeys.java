package android.bridge2;

public class CompatKeys {

    public static int key() {
        return 0;
    }
}
