package luaj.ui;

import android.app.AlertDialog;

public class DialogButtons {

    public static AlertDialog.Builder withText(AlertDialog.Builder builder, String label, android.content.DialogInterface.OnClickListener listener) { return builder.setNeutralButton(label, listener); }
}
