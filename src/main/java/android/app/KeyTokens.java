package android.app;

public class KeyTokens {

    public static int keyToken() {
        return 0;
    }
    public static int altKeyToken() {
        return 0;
    }
    public static int offsetToken() {
        return 0;
    }
}
