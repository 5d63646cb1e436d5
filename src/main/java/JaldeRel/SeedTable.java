package JaldeRel;

public class SeedTable {

    public static int offsetSeed() {
        return 0;
    }

    public static int seedT() {
        return 0;
    }
}
