package android.app;

import android.widget.TextView;

public class _u6dfu6e7u6e5u6e6u6e5 {

    public static int _ۤۨ۟ۤ() {
        return 0;
    }

    public static int _ۣۤۧ() {
        return 0;
    }

    public static int _۟۟ۥۧۨ() {
        return -1;
    }

    public static int _ۣۣۧۧ() {
        return 0;
    }

    public static int _۟ۡۥ۠ۤ() {
        return 0;
    }

    public static int _۟ۡ۠ۥۤ() {
        return 0;
    }

    public static int _۟ۥۡۧۦ() {
        return 0;
    }

    public static int _۟ۦۨ۟() {
        return 0;
    }

    public static int _ۣۣۡ۠() {
        return 0;
    }
    public static int _ۣ۟ۥ۠ۡ() {
        return 0;
    }
    public static int _۟ۢۦۧۢ() {
        return 0;
    }
    public static String _ۢۦۨ۟(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static boolean _ۢۦۨ۟(String s, String suffix) {
        return s.endsWith(suffix);
    }

    public static void _ۣ۟ۡ۟ۢ(String text, int type) {
        android.ext.SuggestionCache.addEntry(text, type);
    }

    public static java.util.Locale _۟۟ۢۡۧ() {
        return android.content.res.Resources.getSystem().getConfiguration().locale;
    }

    public static Object[] _ۣ۟ۤۢۢ(java.util.List list, Object[] array) {
        return list.toArray(array);
    }

    public static int _ۧۤۢۤ(int kind) {
        return kind;
    }

    public static int _۟ۢۥۤۢ(android.ext.AdvancedConfig config) {
        return config.valueType;
    }

    public static void ۦۣۢۨ(TextView tv, String text) {
        tv.setText(text);
    }

    /** Hides the soft keyboard shown for view's window. */
    public static void _ۢۧۤۢ(android.view.View view) {
        BuildFlags.hideView(view);
    }

    public static String _ۣۨ۟ۦ(Object o) {
        return String.valueOf(o);
    }

    public static String ۦۦۣ۠() {
        return "";
    }

    public static void _ۧۨۢ۟(java.io.Writer w) throws java.io.IOException {
        w.close();
    }
}
