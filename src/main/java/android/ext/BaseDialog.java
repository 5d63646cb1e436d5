package android.ext;

import android.view.View;

/** A main-window menu action: an icon (drawable id) and a title (string id) run on click. */
public abstract class BaseDialog implements ActionButton {

    final int iconId;
    final int titleId;

    BaseDialog(int iconId, int titleId) {
        this.iconId = iconId;
        this.titleId = titleId;
    }
}
