package android.bridge2;

public class SeedTable {

    public static int functionsLengthSeed() {
        return 0;
    }
}
