package android.ext;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/** Base of the search dialogs: a main-view action (title and icon), the searcher input and the shown dialog. */
public abstract class ScriptDialog extends BaseDialog implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    Searcher searcher;
    WeakReference<android.app.AlertDialog> dialogRef = new WeakReference<>(null);

    public ScriptDialog(int titleRes, int iconRes) {
        super(iconRes, titleRes);
    }

    public static String normalizeInput(String text) {
        return text.trim();
    }

    public void onChoice(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        onChoice(dialog, which);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialogRef = new WeakReference<>(null);
    }
}
