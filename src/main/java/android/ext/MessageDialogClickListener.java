package android.ext;

import android.content.DialogInterface;

/** The OK button of MessageDialogTask's dialog; the dialog closes itself. */
class MessageDialogClickListener implements DialogInterface.OnClickListener {
    final MessageDialogTask owner;

    MessageDialogClickListener(MessageDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
