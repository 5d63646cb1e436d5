package app.bridge;

public class NativeBridge {

    public static int key() {
        return 0;
    }
    public static int salt() {
        return 0;
    }
    public static int seed() {
        return 0;
    }
    public static int token() {
        return 0;
    }
}
