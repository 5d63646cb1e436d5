package android.ext;

import android.view.ViewGroup;

public class ExtGuards {

    public static void setDescendantFocusability(ViewGroup g, int focusability) {
        g.setDescendantFocusability(focusability);
    }

    public static int guardZ() {
        return -1;
    }
}
