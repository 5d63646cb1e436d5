package android.common;

import android.content.DialogInterface;

import android.app.AlertDialog;

public class ViewBridge {

    public static AlertDialog.Builder setButton(AlertDialog.Builder b, int textId, DialogInterface.OnClickListener l) {
        return b.setNeutralButton(textId, l);
    }
}
