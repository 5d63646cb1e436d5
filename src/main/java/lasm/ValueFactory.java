package lasm;

public class ValueFactory {

    public static android.app.AlertDialog.Builder setPositiveButton(android.app.AlertDialog.Builder builder, CharSequence text, android.content.DialogInterface.OnClickListener l) {
        return builder.setPositiveButton(text, l);
    }
}
