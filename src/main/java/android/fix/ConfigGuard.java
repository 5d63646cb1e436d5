package android.fix;

import android.graphics.drawable.Drawable;

import android.widget.TextView;

import android.app.AlertDialog;

public class ConfigGuard {

    public static int seed() {
        return 0;
    }

    public static int altSeed() {
        return 0;
    }

    public static int offsetSeed() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }

    public static int getIndexFive() {
        return 0;
    }

    public static int getGate() {
        return 0;
    }

    public static int ready() {
        return 1;
    }

    public static int guardN() {
        return 1;
    }

    public static int salt() {
        return 0;
    }

    public static int seedU() {
        return 0;
    }

    public static int check() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static void dismissDialog(android.content.DialogInterface dialog) {
        dialog.dismiss();
    }

    public static int flag() {
        return 0;
    }
    public static int isConfigured() {
        return 1;
    }
    public static int getState() {
        return 1;
    }
    public static int getLevel() {
        return 1;
    }
    public static int guardValue() {
        return 0;
    }
    public static int directorySizeKey() {
        return 0;
    }
    public static int lengthSeed() {
        return 0;
    }
    public static int keySeed() {
        return 0;
    }
    public static int key() {
        return 0;
    }
    public static int getKeyEleven() {
        return 0;
    }
    public static int getKeyTen() {
        return 0;
    }
    public static String getMethod(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static java.io.File getParentFile(java.io.File f) {
        return f.getParentFile();
    }

    /** The view a dialog shows for an input field. */
    public static android.view.View dialogView(android.view.View input, boolean scroll) {
        return input;
    }

    /** One directory level up (of the absolute path). */
    public static java.io.File guard(java.io.File dir) {
        return dir.getAbsoluteFile().getParentFile();
    }

    /** Number of entries in a directory (0 for a file). */
    public static long count(java.io.File f) {
        String[] names = f.list();
        return names == null ? 0 : names.length;
    }

    public static android.view.View inflate(android.view.View view, boolean scroll) {
        return view;
    }

    /** dp to pixels. */
    public static float dp(int dp) {
        return dp * android.ext.Tools.getContext().getResources().getDisplayMetrics().density;
    }

    public static Drawable[] getCompoundDrawablesOf(TextView tv) {
        return tv.getCompoundDrawables();
    }

    public static java.lang.reflect.Method getMethod(Class cls, String name, Class[] params) throws NoSuchMethodException {
        return cls.getMethod(name, params);
    }

    public static Long wrapValue(long v) {
        return Long.valueOf(v);
    }

    public static void setup(int[] values, CharSequence[] names, int[] colors) {
    }

    public static void dismissQuietly(android.content.DialogInterface d) {
        try {
            d.dismiss();
        } catch (Throwable t) {
            android.util.Log.w("AndroidExt", t);
        }
    }

    public static String readLine(java.io.BufferedReader reader) throws java.io.IOException { return reader.readLine(); }

    public static void release(android.content.DialogInterface dialog) {
        dialog.dismiss();
    }

    /** Puts the text on the clipboard. */
    public static void copy(String text) {
        android.content.ClipboardManager cm = (android.content.ClipboardManager) android.ext.Tools.getContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(android.content.ClipData.newPlainText(text, text));
    }

    /** Adds the value to the service's saved list under the label. */
    public static void save(android.ext.MainService service, Long itemId, String value, String label) {
        service.Q.save(itemId, value, label);
    }

    public static void dismiss(android.content.DialogInterface d) {
        d.dismiss();
    }

    public static void setThreadValue(ThreadLocal tl, Object v) {
        tl.set(v);
    }

    public static byte[] update(javax.crypto.Cipher cipher, byte[] b) {
        return cipher.update(b);
    }

    /** A file related to f that must go before f is rewritten; none here. */
    public static java.io.File checkFile(java.io.File f) {
        return null;
    }
}
