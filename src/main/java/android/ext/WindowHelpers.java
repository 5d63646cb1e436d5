package android.ext;

import android.view.Window;

import java.util.Iterator;

public class WindowHelpers {

    public static boolean hasNextItem(Iterator it) {
        return it.hasNext();
    }

    public static int getSeed() {
        return 0;
    }

    /** Time stamp used to space out the pruning of dialog references. */
    public static long elapsed(Window window) {
        return System.currentTimeMillis();
    }

    public static Window.Callback getKeyboard(Window window) {
        return window.getCallback();
    }
}
