package android.ext;

public class ToolbarFragment {

    public static void init() {
    }
}
