package luaj;

public class ContextCalls {

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return -1;
    }

    public static android.app.AlertDialog.Builder newDialogBuilder() {
        return new android.app.AlertDialog.Builder(android.ext.Tools.getContext());
    }

    public static Object removeLast(java.util.LinkedList list) {
        return list.removeLast();
    }

    public static android.ext.ConfirmParams putString(android.ext.ConfirmParams params, String key, String value) {
        return params.putString(key, value);
    }

    /** The activity's context (null when none runs). */
    public static android.content.Context getMainActivity() {
        return android.ext.MainActivity.getInstance();
    }

    public static String panelName(android.ext.SettingsPanel panel) {
        return panel.name();
    }

    public static void setText(android.widget.TextView view, CharSequence text) {
        view.setText(text);
    }
}
