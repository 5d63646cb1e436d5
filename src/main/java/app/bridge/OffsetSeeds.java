package app.bridge;

public class OffsetSeeds {

    public static int offsetSeed() {
        return 0;
    }
}
