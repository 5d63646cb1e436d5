package android.ext;

public class StateFlags {

    public static int getLevel() {
        return -1;
    }
}
