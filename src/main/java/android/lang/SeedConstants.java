package android.lang;

public class SeedConstants {

    public static int getSeed() {
        return 0;
    }
}
