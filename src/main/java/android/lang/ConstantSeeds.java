package android.lang;

public class ConstantSeeds {

    public static int getState() {
        return -1;
    }
    public static int getSeed() {
        return 0;
    }
}
