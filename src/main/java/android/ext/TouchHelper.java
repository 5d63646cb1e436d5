package android.ext;

import android.view.MotionEvent;

import android.view.Window;

public class TouchHelper {

    public static boolean dispatchTouch(Window.Callback cb, MotionEvent e) {
        return cb.dispatchTouchEvent(e);
    }
}
