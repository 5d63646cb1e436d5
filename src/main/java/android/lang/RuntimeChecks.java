package android.lang;

public class RuntimeChecks {

    public static int probe() {
        return 0;
    }
}
