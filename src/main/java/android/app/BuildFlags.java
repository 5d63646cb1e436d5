package android.app;

import luaj.Varargs;

import java.io.InputStream;

import android.graphics.drawable.Drawable;

import android.widget.ListView;

import android.view.View;

import android.app.AlertDialog;

public class BuildFlags {

    public static int state() {
        return -1;
    }

    public static int keySeed() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }

    public static int startSeed() {
        return 0;
    }

    public static int flag() {
        return -1;
    }

    public static String decodeThirdKey(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    /** Creates the dialog of a builder, binds Enter to its edit field and shows it. */
    public static AlertDialog showBuilder(AlertDialog.Builder builder, android.widget.EditText editText) {
        return android.ext.DialogManager.attachEnterAction(builder.create(), editText);
    }

    public static void postToUi(Runnable r) {
        lasm.DataAppender.getHandler().post(r);
    }

    /** Hides the soft keyboard of the window that holds the view. */
    public static void hideView(View v) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) v.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static ListView findListView(AlertDialog dialog) {
        return dialog.getListView();
    }

    public static int key() {
        return 0;
    }
    public static int guardValue() {
        return 0;
    }
    public static int seed() {
        return 0;
    }
    public static int overrunEndLength() {
        return 0;
    }
    public static int endMismatchOffset() {
        return 0;
    }
    public static int trimStartSeed() {
        return 0;
    }
    public static int salt() {
        return 0;
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    /** Called once from the application's static block; there are no build flags to set up here. */
    public static void init() {
    }

    /** An address as hex digits, two per byte of width. */
    public static String format(long value, int width) {
        return String.format("%0" + (width * 2) + "X", value);
    }

    public static void logError(String msg, Throwable t) {
        android.ext.ChunkedLogger.debug(null, msg, t);
    }

    /** The app's version name. */
    public static String getLabelValue() {
        try {
            android.content.Context c = android.ext.Tools.getContext();
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Drawable getBackground(View v) {
        return v.getBackground();
    }

    /** Flags of the action bar window: not focusable, not touch-modal, laid out in the screen. */
    public static int windowFlags() {
        return 8 | 32 | 256;
    }

    public static void setAllCaps(android.widget.Button b, boolean allCaps) {
        b.setAllCaps(allCaps);
    }

    public static boolean post(Runnable r) {
        return lasm.DataAppender.getHandler().post(r);
    }

    public static void log(String msg, Throwable t) {
        android.ext.ChunkedLogger.debug(null, msg, t);
    }

    public static void closeStream(InputStream in) throws java.io.IOException {
        in.close();
    }

    public static boolean optBoolean(Varargs args, int i, boolean def) {
        return args.optboolean(i, def);
    }

    /** Stand-in: nothing is tracked for a view once it is in the window. */
    public static void removeView(android.view.View view) { }

    public static int readBytes(java.io.RandomAccessFile file, byte[] b) throws java.io.IOException {
        return file.read(b);
    }

    public static String titleOf(android.ext.ZipEntryInfo info) {
        return info.title;
    }

    public static Process execArray(Runtime rt, String[] cmdarray) throws java.io.IOException {
        return rt.exec(cmdarray);
    }

    /** Stand-in for the Lua assembler, which this build does not hold: every input is refused. */
    public static luaj.Prototype assemble(lasm.LasmReader reader) throws lasm.LasmException {
        throw new lasm.LasmException("assembler not available");
    }
}
