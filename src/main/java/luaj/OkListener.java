package luaj;

import android.content.DialogInterface;

/** The error dialog's OK button: closes the dialog. */
class OkListener implements DialogInterface.OnClickListener {
    final ErrorDialog owner;
    final ScriptInfo config;

    OkListener(ErrorDialog owner, ScriptInfo config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
