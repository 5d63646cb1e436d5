package android.lang;

public class DialogListeners {

    public static void setOnShowListener(android.app.AlertDialog dialog, android.content.DialogInterface.OnShowListener l) {
        dialog.setOnShowListener(l);
    }
}
