package luaj.crypto;

import android.content.DialogInterface;

import android.app.AlertDialog;

public class ViewPrefsCalls {

    public static int getState() {
        return 1;
    }

    public static int getSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getId(android.view.View v) {
        return v.getId();
    }

    public static android.view.View inflate(int layout, android.view.ViewGroup root) {
        return android.view.LayoutInflater.from(android.ext.Tools.getContext()).inflate(layout, root);
    }

    public static Character boxChar(char c) {
        return c;
    }

    public static android.content.SharedPreferences.Editor putBoolean(android.content.SharedPreferences.Editor editor, String key, boolean value) {
        return editor.putBoolean(key, value);
    }

    public static void setChecked(android.widget.CompoundButton b, boolean checked) {
        b.setChecked(checked);
    }

    public static AlertDialog.Builder setNeutralButton(AlertDialog.Builder b, String text, DialogInterface.OnClickListener l) {
        return b.setNeutralButton(text, l);
    }

    public static byte[] getBytes(String s) {
        return s.getBytes();
    }
}
