package app.bridge;

public class Dialogs {

    public static int check() {
        return -1;
    }

    public static void show(android.app.AlertDialog dialog, android.widget.EditText focus) {
        ValueHelper.register(dialog, focus);
    }
}
