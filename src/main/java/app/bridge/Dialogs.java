package app.bridge;

public class Dialogs {

    public static int check() {
        return -1;
    }

    /** Shows the dialog through DialogManager (window setup, its keyboard, Enter presses OK) with the focus on its field. */
    public static void show(android.app.AlertDialog dialog, android.widget.EditText focus) {
        android.ext.DialogManager.attachEnterAction(dialog, focus);
        focus.requestFocus();
    }
}
