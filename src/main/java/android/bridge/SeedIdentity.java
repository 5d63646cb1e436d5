package android.bridge;

public class SeedIdentity {

    public static int toKey(int seed) {
        return seed;
    }

    public static int getState() {
        return 1;
    }
}
