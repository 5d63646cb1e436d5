package android.ext;

public class ExtValues {

    public static int key() {
        return 0;
    }
}
