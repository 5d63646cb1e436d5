package lasm;

public class DialogButtons {

    public static int token() {
        return 0;
    }

    public static int token2() {
        return 0;
    }

    public static android.app.AlertDialog.Builder setPositiveButton(android.app.AlertDialog.Builder builder, CharSequence text, android.content.DialogInterface.OnClickListener listener) {
        return builder.setPositiveButton(text, listener);
    }
}
