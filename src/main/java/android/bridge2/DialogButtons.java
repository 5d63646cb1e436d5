package android.bridge2;

import android.content.DialogInterface;

import android.app.AlertDialog;

public class DialogButtons {

    public static AlertDialog.Builder setPositiveButton(AlertDialog.Builder b, int textId, DialogInterface.OnClickListener l) {
        return b.setPositiveButton(textId, l);
    }
}
