package android.ext;

public class FlagTable {

    public static int key() {
        return 0;
    }
}
