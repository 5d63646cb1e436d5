package luaj.crypto;

import android.content.DialogInterface;

import android.app.AlertDialog;

public class _u33d {

    public static int _̾() {
        return 0;
    }

    public static int _̪() {
        return 0;
    }

    public static int _͒() {
        return 1;
    }

    public static int _̔() {
        return 0;
    }

    public static int _̘() {
        return 0;
    }

    public static int _͚() {
        return 0;
    }

    public static String _̅(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _̙(android.view.View v) {
        return v.getId();
    }

    public static android.view.View _̶(int layout, android.view.ViewGroup root) {
        return android.view.LayoutInflater.from(android.ext.Tools.getContext()).inflate(layout, root);
    }

    public static Character _̷(char c) {
        return c;
    }

    public static android.content.SharedPreferences.Editor _ͨ(android.content.SharedPreferences.Editor editor, String key, boolean value) {
        return editor.putBoolean(key, value);
    }

    public static void _̒(android.widget.CompoundButton b, boolean checked) {
        b.setChecked(checked);
    }

    public static AlertDialog.Builder _̗(AlertDialog.Builder b, String text, DialogInterface.OnClickListener l) {
        return b.setNeutralButton(text, l);
    }

    public static byte[] _͈(String s) {
        return s.getBytes();
    }
}
