package android.bridge2;

import android.app.AlertDialog;

public class DialogOptions {

    public static AlertDialog.Builder setCancelable(AlertDialog.Builder b, boolean cancelable) {
        return b.setCancelable(cancelable);
    }
}
