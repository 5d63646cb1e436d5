package luaj.lib.jse;

import android.content.DialogInterface;

public class FormatCalls {

    public static int getSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getState() {
        return 1;
    }

    public static String formatLong(String format, long value) {
        return String.format(format, value);
    }

    /** Upper-case hex digits of a boxed int. */
    public static String formatHex(Object value, java.util.Locale locale) {
        return String.format(locale, "%X", value);
    }

    public static java.util.Locale defaultLocale() {
        return java.util.Locale.getDefault();
    }

    /** Path of the app's own APK. */
    public static String getPackageCodePath(android.content.Context context) {
        return context.getPackageCodePath();
    }

    public static String className(Class cls) {
        return cls.getName();
    }

    public static void setText(android.widget.TextView view, CharSequence text) {
        view.setText(text);
    }

    /** No listener: the button only closes the dialog. */
    public static DialogInterface.OnClickListener noClickListener() {
        return null;
    }
}
