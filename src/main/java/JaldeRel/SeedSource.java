package JaldeRel;

public class SeedSource {

    public static int keyMask() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }
}
