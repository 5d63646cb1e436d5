package android.ext;

import android.view.accessibility.AccessibilityEvent;

import android.view.Window;

public class MiscHelpers {

    public static boolean dispatchPopulateAccessibility(Window.Callback cb, AccessibilityEvent e) {
        return cb.dispatchPopulateAccessibilityEvent(e);
    }
}
