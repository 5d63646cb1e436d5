package app.bridge;

public class NpSeeds {

    public static int binaryStartSeed() {
        return 0;
    }
}
