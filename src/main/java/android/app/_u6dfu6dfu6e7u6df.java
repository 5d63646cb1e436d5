package android.app;

import android.widget.CompoundButton;

import android.widget.CheckBox;

public class _u6dfu6dfu6e7u6df {

    public static int _۟۟۟۟ۧ() {
        return 0;
    }

    public static int _ۤ۠ۢۧ() {
        return 0;
    }

    public static int _ۡۢ۟ۢ() {
        return 0;
    }

    public static int ۥۨۤۡ() {
        return 1;
    }

    public static int _۟ۤ۟ۡ۟() {
        return 0;
    }

    public static int _ۢۧۤۨ() {
        return 0;
    }

    public static int _۟ۥۦۢۤ() {
        return 0;
    }

    public static int _ۨۦ۟ۦ() {
        return 0;
    }

    public static int _ۨ۟ۢۥ() {
        return 0;
    }
    public static int _ۢ۠ۦۥ() {
        return 0;
    }
    public static String _ۤ۟ۢۤ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String _ۤ۟ۢۤ(CharSequence s) {
        return s.toString();
    }

    public static java.util.Locale _ۣ۟ۤ() {
        return java.util.Locale.US;
    }

    public static String _۟ۢۥۢۨ(int id) {
        return android.ext.StringResources.getStringById(id);
    }

    /** The option bits of Config. */
    public static int ۦۥۨۡ() {
        return android.ext.Config.flags;
    }

    public static String _۟۟ۦۢۡ(java.util.Locale locale) {
        return locale.toString();
    }

    public static void ۦۣ۟ۧ(CheckBox box, CompoundButton.OnCheckedChangeListener l) {
        box.setOnCheckedChangeListener(l);
    }

    public static void _ۣ۟ۤ۠ۦ(android.view.View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static String ۦ۟ۨۥ(String s) {
        return s.trim();
    }

    public static void _۠ۦۡ۟(android.widget.AbsSpinner spinner, android.widget.SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    public static boolean _ۣ۟ۢ۟ۥ(String text, String part) {
        return text != null && text.contains(part);
    }

    public static byte[] _ۣۣۣ۟ۧ(java.security.MessageDigest md) {
        return md.digest();
    }
}
