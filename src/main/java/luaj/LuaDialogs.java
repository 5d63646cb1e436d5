package luaj;

import android.content.DialogInterface;

import android.app.AlertDialog;

public class LuaDialogs {

    public static int getDefaultLevel() {
        return -1;
    }

    public static void setDismissHolder(AlertDialog dialog, DialogInterface.OnDismissListener l) {
        dialog.setOnDismissListener(l);
    }
}
