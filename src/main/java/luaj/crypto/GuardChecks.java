package luaj.crypto;

public class GuardChecks {

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return 0;
    }
}
