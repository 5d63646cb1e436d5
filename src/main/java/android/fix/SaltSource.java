package android.fix;

public class SaltSource {

    public static int salt() {
        return 0;
    }
}
