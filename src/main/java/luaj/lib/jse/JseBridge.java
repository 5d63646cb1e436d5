package luaj.lib.jse;

import android.view.SearchEvent;

import android.view.WindowManager;

import android.view.View;

import android.view.MenuItem;

import android.view.Menu;

import android.view.ActionMode;

import android.view.MotionEvent;

import android.view.KeyEvent;

import android.view.Window;

import android.content.res.Configuration;

public class JseBridge {

    public static int seed() {
        return 0;
    }

    /** Rows are laid out per screen orientation. */
    public static int toRowKind(Configuration c) {
        return c.orientation;
    }

    public static boolean dispatchGenericMotion(Window.Callback cb, MotionEvent e) {
        return cb.dispatchGenericMotionEvent(e);
    }
}
