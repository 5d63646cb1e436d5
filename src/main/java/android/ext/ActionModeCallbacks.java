package android.ext;

import android.view.MenuItem;

import android.view.ActionMode;

public class ActionModeCallbacks {

    public static int lengthSeed() {
        return 0;
    }

    public static boolean actionItemClicked(ActionMode.Callback cb, ActionMode mode, MenuItem item) {
        return cb.onActionItemClicked(mode, item);
    }
}
