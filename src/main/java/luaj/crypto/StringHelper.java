package luaj.crypto;

import java.io.InputStream;

import luaj.LuaValue;

import luaj.JseGlobals;

import android.view.SearchEvent;

import android.view.WindowManager;

import android.view.View;

import android.view.MenuItem;

import android.view.Menu;

import android.view.ActionMode;

import android.view.MotionEvent;

import android.view.KeyEvent;

import android.view.Window;

import android.widget.ListView;

import android.widget.AdapterView;

import android.app.AlertDialog;

public class StringHelper {

    public static int getSeedTwo() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }

    public static int probe() {
        return -1;
    }

    public static int binarySuffixLengthSeed() {
        return 0;
    }

    public static int seedI() {
        return 0;
    }

    public static int getCode() {
        return 0;
    }

    public static int getMode() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int seedX() {
        return 0;
    }

    public static int seedJ() {
        return 0;
    }

    public static String decodeString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int flag() { return -1; }
    public static int getSeedOne() { return 0; }

    public static boolean isShowing(AlertDialog dialog) {
        return dialog.isShowing();
    }

    public static void setOnItemClick(ListView list, AdapterView.OnItemClickListener l) {
        list.setOnItemClickListener(l);
    }

    public static int lengthToken() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int mask() {
        return 0;
    }

    public static int key() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    private static boolean initialized;

    /** Sets up the string helpers once; later calls do nothing. */
    public static synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static int startSeed() {
        return 0;
    }

    public static int check() {
        return 0;
    }
    public static int mode() {
        return 0;
    }

    public static int ready() {
        return -1;
    }

    public static void focus(android.widget.EditText edit) {
        edit.requestFocus();
    }

    public static String toStringValue(int value) {
        return String.valueOf(value);
    }

    public static boolean menuItemSelected(Window.Callback cb, int featureId, MenuItem item) {
        return cb.onMenuItemSelected(featureId, item);
    }

    public static void removeView(View v) {
        ((WindowManager) v.getContext().getSystemService(android.content.Context.WINDOW_SERVICE)).removeView(v);
    }

    public static int closeAfterLengthsLength() { return 0; }
    public static int closeAfterOverrunKey() { return 0; }
    public static int nameLengthLength() { return 0; }

    /** Shows a parse error as a toast (with the dialog's title when given). */
    public static void logError(Throwable e, String title) {
        android.app.UiHelper.show((title == null ? "" : title + ": ") + e.getMessage(), true);
    }

    public static String decodeShort(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String prefixAt(char c) {
        return String.valueOf(c);
    }

    public static LuaValue loadChunk(JseGlobals g, InputStream in, String chunkname, String mode, LuaValue env) {
        return g.loadWithEnvironment(in, chunkname, mode, env);
    }

    public static void writeString(android.os.Parcel p, String s) {
        p.writeString(s);
    }

    public static void refresh(android.widget.EditText edit) {
        edit.invalidate();
    }

    public static String pathOf(android.ext.ZipEntryInfo info) {
        return info.path;
    }
}
