package lasm;

public class ViewWrapper {

    public static int getKey() {
        return 0;
    }

    public static String wrap(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static android.app.AlertDialog.Builder wrap(android.app.AlertDialog.Builder builder, String text, android.content.DialogInterface.OnClickListener listener) {
        return builder.setPositiveButton(text, listener);
    }
}
