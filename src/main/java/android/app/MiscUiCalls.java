package android.app;

import android.widget.TextView;

public class MiscUiCalls {

    public static int getState() {
        return -1;
    }

    public static int getSeed() {
        return 0;
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static boolean endsWith(String s, String suffix) {
        return s.endsWith(suffix);
    }

    public static void addSuggestion(String text, int type) {
        android.ext.SuggestionCache.addEntry(text, type);
    }

    public static java.util.Locale systemLocale() {
        return android.content.res.Resources.getSystem().getConfiguration().locale;
    }

    public static Object[] toArray(java.util.List list, Object[] array) {
        return list.toArray(array);
    }

    public static int toKind(int kind) {
        return kind;
    }

    public static int valueTypeOf(android.ext.AdvancedConfig config) {
        return config.valueType;
    }

    public static void setText(TextView tv, String text) {
        tv.setText(text);
    }

    /** Hides the soft keyboard shown for view's window. */
    public static void hideView(android.view.View view) {
        BuildFlags.hideView(view);
    }

    public static String valueOf(Object o) {
        return String.valueOf(o);
    }

    public static String emptyString() {
        return "";
    }

    public static void closeWriter(java.io.Writer w) throws java.io.IOException {
        w.close();
    }
}
