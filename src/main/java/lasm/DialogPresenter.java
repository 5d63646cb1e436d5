package lasm;

public class DialogPresenter {

    public static void show(android.app.AlertDialog dialog) {
        android.ext.DialogManager.showSafely(dialog);
    }
}
