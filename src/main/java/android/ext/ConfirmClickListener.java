package android.ext;

import android.content.DialogInterface;

/** The OK button of ShowDialogClickListener's warning; the dialog closes itself. */
class ConfirmClickListener implements DialogInterface.OnClickListener {
    final ShowDialogClickListener owner;

    ConfirmClickListener(ShowDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
