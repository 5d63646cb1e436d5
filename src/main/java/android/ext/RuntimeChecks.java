package android.ext;

public class RuntimeChecks {

    public static int token() {
        return 0;
    }

    public static int level() {
        return 0;
    }
}
