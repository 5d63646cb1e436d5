package app.bridge;

public class Seed {

    public static int value() {
        return 0;
    }
}
