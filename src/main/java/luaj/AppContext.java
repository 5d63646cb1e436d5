package luaj;

import android.view.SearchEvent;

import android.view.WindowManager;

import android.view.View;

import android.view.MenuItem;

import android.view.Menu;

import android.view.ActionMode;

import android.view.MotionEvent;

import android.view.KeyEvent;

import android.view.Window;

public class AppContext {

    public static int seedF() { return 0; }
    public static int seedG() { return 0; }

    public static ActionMode startActionMode(Window.Callback wc, ActionMode.Callback cb) {
        return wc.onWindowStartingActionMode(cb);
    }

    public static android.content.Context getContext() {
        return android.ext.Tools.getContext();
    }
}
