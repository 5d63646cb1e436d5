package app.bridge;

public class NpKeys {

    public static int seed() {
        return 0;
    }

    public static int salt() {
        return 0;
    }
}
