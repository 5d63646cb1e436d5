package app.bridge;

public class Seeds {

    public static int seed() {
        return 0;
    }
}
