package android.ext;

import android.view.View;

/** The menu action "record to file": its button's click opens a PathEditDialog. */
class PathDialogHost extends BaseDialog {
    PathDialogHost(int iconId, int titleId) {
        super(iconId, titleId);
    }

    @Override
    public void onClick(View button) {
        new PathEditDialog(this).onClick(button);
    }
}
