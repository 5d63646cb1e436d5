package app.bridge;

public class KeySource {

    public static int seed() {
        return 0;
    }
}
