package android.ext;

public class SeedTable {

    public static int seed() {
        return 0;
    }
}
