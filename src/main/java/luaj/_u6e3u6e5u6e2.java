package luaj;

public class _u6e3u6e5u6e2 {

    public static int _ۣ۠۟۟() {
        return 0;
    }

    public static int ۥ۟ۡۡ() {
        return 0;
    }

    public static String _ۣۣ۟ۡۤ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _ۣۣۧۨ() {
        return 0;
    }

    public static int _۟ۢ۟ۦۥ() {
        return 0;
    }

    public static int _ۧۨۢۡ() {
        return 0;
    }

    public static int ۦۣۤۥ() {
        return -1;
    }

    public static android.app.AlertDialog.Builder _ۨ۟ۥ۟() {
        return new android.app.AlertDialog.Builder(android.ext.Tools.getContext());
    }

    public static int _۟ۧ۟۟۠() {
        return 0;
    }

    public static Object _۟ۦۤۥ۟(java.util.LinkedList list) {
        return list.removeLast();
    }

    public static android.ext.ConfirmParams _ۣ۠۠ۤ(android.ext.ConfirmParams params, String key, String value) {
        return params.putString(key, value);
    }

    /** The activity's context (null when none runs). */
    public static android.content.Context _۟ۧۢۨۧ() {
        return android.ext.MainActivity.getInstance();
    }

    public static String _۟ۢۧۥۤ(android.ext.SettingsPanel panel) {
        return panel.name();
    }

    public static void _ۣ۟ۧۤ۠(android.widget.TextView view, CharSequence text) {
        view.setText(text);
    }
}
