package luaj;

import android.content.DialogInterface;

/** The error dialog's OK button: closes the dialog. */
class OkListener implements DialogInterface.OnClickListener {
    final ErrorDialog owner;
    final Settings2 config;

    OkListener(ErrorDialog owner, Settings2 config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
