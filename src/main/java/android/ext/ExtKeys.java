package android.ext;

public class ExtKeys {

    public static int lasmErrorLengthSeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int token() {
        return 0;
    }

    public static int marker() {
        return 0;
    }
}
