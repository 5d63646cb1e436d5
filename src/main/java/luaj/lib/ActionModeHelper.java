package luaj.lib;

import android.view.SearchEvent;

import android.view.WindowManager;

import android.view.View;

import android.view.MenuItem;

import android.view.Menu;

import android.view.ActionMode;

import android.view.MotionEvent;

import android.view.KeyEvent;

import android.view.Window;

public class ActionModeHelper {

    public static void onActionModeFinished(Window.Callback cb, ActionMode mode) {
        cb.onActionModeFinished(mode);
    }

    public static Menu menuOf(ActionMode mode) {
        return mode.getMenu();
    }
}
