package android.app;

import android.widget.CompoundButton;

import android.widget.CheckBox;

public class LocaleWidgetCalls {

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return 1;
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String toText(CharSequence s) {
        return s.toString();
    }

    public static java.util.Locale usLocale() {
        return java.util.Locale.US;
    }

    public static String getString(int id) {
        return android.ext.StringResources.getStringById(id);
    }

    /** The option bits of Config. */
    public static int configFlags() {
        return android.ext.Config.flags;
    }

    public static String localeName(java.util.Locale locale) {
        return locale.toString();
    }

    public static void setOnCheckedChangeListener(CheckBox box, CompoundButton.OnCheckedChangeListener l) {
        box.setOnCheckedChangeListener(l);
    }

    public static void setEnabled(android.view.View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static String trim(String s) {
        return s.trim();
    }

    public static void setAdapter(android.widget.AbsSpinner spinner, android.widget.SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    public static boolean containsText(String text, String part) {
        return text != null && text.contains(part);
    }

    public static byte[] digest(java.security.MessageDigest md) {
        return md.digest();
    }
}
