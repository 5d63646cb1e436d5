package android.lang;

public class RuntimeFlags {

    public static int state() {
        return 0;
    }
}
