package app.bridge;

public class KeySeeds {

    public static int countKeySalt() {
        return 0;
    }

    public static int indexKeySalt() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int mark() {
        return 0;
    }
}
