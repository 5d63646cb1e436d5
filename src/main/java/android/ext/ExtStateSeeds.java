package android.ext;

public class ExtStateSeeds {

    public static int getSeed() {
        return 0;
    }
    public static int getState() { return 1; }
}
