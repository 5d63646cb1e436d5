package android.calls;

public class DialogCalls {

    public static int check() {
        return 1;
    }

    public static android.app.AlertDialog.Builder setPositiveButton(android.app.AlertDialog.Builder builder, int text, android.content.DialogInterface.OnClickListener listener) {
        return builder.setPositiveButton(text, listener);
    }
}
