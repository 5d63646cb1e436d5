package lasm;

public class DialogTools {

    public static int offsetSeed() {
        return 0;
    }

    public static void setVisibility(android.view.View v, int visibility) {
        v.setVisibility(visibility);
    }

    /** Makes a shown dialog's button call the handler and keep the dialog open until it closes it. */
    public static void setupButton(android.content.DialogInterface dialog, int which, Object tag, final android.ext.DialogButtonHandler handler, android.widget.EditText edit) {
        final android.app.AlertDialog d = (android.app.AlertDialog) dialog;
        final int button = which;
        d.getButton(which).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                handler.onClick(d, button);
            }
        });
    }

    public static android.app.AlertDialog create(android.app.AlertDialog.Builder b) {
        return b.create();
    }
}
