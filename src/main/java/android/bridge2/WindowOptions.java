package android.bridge2;

public class WindowOptions {

    /** Window flags every dialog window gets (FLAG_LAYOUT_IN_SCREEN). */
    public static int getOptionFlags() {
        return 256;
    }
}
