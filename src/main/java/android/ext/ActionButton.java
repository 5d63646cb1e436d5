package android.ext;

import android.view.View;

/** A menu action bound to a button: the view's click runs it. */
public interface ActionButton extends View.OnClickListener {
}
