package android.lang;

import android.content.DialogInterface;

import android.app.AlertDialog;

public class DialogCompat {

    public static void show(AlertDialog dialog, DialogInterface.OnShowListener l) {
        dialog.setOnShowListener(l);
        android.ext.DialogManager.showSafely(dialog);
    }
}
