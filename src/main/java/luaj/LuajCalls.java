package luaj;

public class LuajCalls {

    public static int guardX() {
        return 0;
    }

    public static int guardK() {
        return -1;
    }

    public static android.view.ViewParent getParent(android.view.View v) {
        return v.getParent();
    }

    public static void setVisibility(android.view.View v, int visibility) {
        v.setVisibility(visibility);
    }
}
