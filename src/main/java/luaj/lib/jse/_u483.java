package luaj.lib.jse;

import android.content.DialogInterface;

public class _u483 {

    public static int _̕() {
        return 0;
    }

    public static int _̎() {
        return 0;
    }

    public static int _͍() {
        return 0;
    }

    public static int _ͤ() {
        return 0;
    }

    public static String _̿(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _͋() {
        return 1;
    }

    public static int _ͮ() {
        return 0;
    }

    public static int _͘() {
        return 0;
    }

    public static String _͌(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String _̙(String format, long value) {
        return String.format(format, value);
    }

    public static int _̯() {
        return 0;
    }

    /** Upper-case hex digits of a boxed int. */
    public static String _̻(Object value, java.util.Locale locale) {
        return String.format(locale, "%X", value);
    }

    public static java.util.Locale _͔() {
        return java.util.Locale.getDefault();
    }

    /** Path of the app's own APK. */
    public static String _͏(android.content.Context context) {
        return context.getPackageCodePath();
    }

    public static String _̘(Class cls) {
        return cls.getName();
    }

    public static void _̗(android.widget.TextView view, CharSequence text) {
        view.setText(text);
    }

    /** No listener: the button only closes the dialog. */
    public static DialogInterface.OnClickListener _͂() {
        return null;
    }
}
