package app.bridge;

public class NpValues {

    public static int first() {
        return 0;
    }
    public static int second() {
        return 0;
    }
    public static int third() {
        return 0;
    }
}
