package android.glue;

public class KeyProvider {

    public static int getKeyNine() {
        return 0;
    }

    public static int getIndexFour() {
        return 0;
    }
}
