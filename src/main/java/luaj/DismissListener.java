package luaj;

import android.content.DialogInterface;

/** Called when the error dialog goes away; the first commit gives it nothing to do then. */
class DismissListener implements DialogInterface.OnDismissListener {
    final ErrorDialog owner;
    final ScriptInfo config;

    DismissListener(ErrorDialog owner, ScriptInfo config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
