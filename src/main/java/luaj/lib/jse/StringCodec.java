package luaj.lib.jse;

import android.widget.ListView;

import android.widget.AdapterView;

import android.view.SearchEvent;

import android.view.WindowManager;

import android.view.View;

import android.view.MenuItem;

import android.view.Menu;

import android.view.ActionMode;

import android.view.MotionEvent;

import android.view.KeyEvent;

import android.view.Window;

public class StringCodec {

    public static int seed() {
        return 0;
    }

    public static int altSeed() {
        return 0;
    }

    public static int offsetSeed() {
        return 0;
    }

    public static int lengthSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int fileErrorStartSeed() {
        return 0;
    }

    public static int flag() {
        return 1;
    }

    public static int codecSeed() {
        return 0;
    }

    public static int codecKey() {
        return 0;
    }

    public static int probe() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int getCount() {
        return 1;
    }

    public static int salt() {
        return 0;
    }

    public static int getLabelX() {
        return 0;
    }

    public static int mode() {
        return 0;
    }

    public static int level() {
        return 0;
    }

    public static int ready() {
        return 1;
    }

    public static int getState() {
        return 0;
    }

    public static String missingStateMessage(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int guardValue() { return 1; }
    public static int getLabelY() { return 0; }
    public static int key() { return 0; }

    /** Hides the floating icon while the main window is up. */
    public static void closeApp(android.ext.ShowApp app) {
        if (app != null) app.shown = false;
    }

    public static void logError(Throwable t) {
        android.ext.ChunkedLogger.debug(null, String.valueOf(t), t);
    }

    public static int span() {
        return 0;
    }

    public static int token() {
        return 0;
    }

    public static String decodeSlice(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static android.app.AlertDialog.Builder createView(android.content.Context context, android.view.View view) {
        return new android.app.AlertDialog.Builder(context).setView(view);
    }

    public static void logThrowable(Throwable e) {
        android.ext.ChunkedLogger.debug(null, android.util.Log.getStackTraceString(e), null);
    }

    public static void show(android.app.AlertDialog dialog) {
        dialog.show();
    }

    public static void showDialog(android.app.AlertDialog dialog) {
        dialog.show();
    }

    public static String unpack(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void report(Throwable t) {
        android.ext.ChunkedLogger.debug(null, String.valueOf(t), t);
    }

    public static String encode(StringBuilder sb) {
        return sb.toString();
    }

    public static String decode(StringBuilder sb) {
        return sb.toString();
    }

    public static String build(StringBuilder sb) {
        return sb.toString();
    }

    public static void reportError(Throwable t) {
        android.ext.ChunkedLogger.debug(null, String.valueOf(t), t);
    }

    public static View createPanelView(Window.Callback cb, int featureId) {
        return cb.onCreatePanelView(featureId);
    }

    public static void destroyActionMode(ActionMode.Callback cb, ActionMode mode) {
        cb.onDestroyActionMode(mode);
    }

    public static int closeAfterBufferOffset() { return 0; }
    public static int closeAfterDirectoryLength() { return 0; }
    public static int endSizeOffset() { return 0; }
    public static int eocdEndKey() { return 0; }
    public static int keyCodec() { return 0; }
    public static int marker() { return 0; }
    public static int tag() { return 0; }

    public static StringBuffer append(StringBuffer sb, String s) { return sb.append(s); }

    public static void setClickListener(android.view.View v, android.view.View.OnClickListener l) {
        v.setOnClickListener(l);
    }

    public static StringBuffer appendOutput(StringBuffer sb, String s) { return sb.append(s); }

    public static Class elementClass(Class c) {
        return c.getComponentType();
    }

    public static int waitProcess(Process p) throws InterruptedException {
        return p.waitFor();
    }

    public static String encode(Object o) {
        return String.valueOf(o);
    }

    public static void dispatchItemClick(AdapterView.OnItemClickListener l, ListView list, View v, int position, long id) {
        l.onItemClick(list, v, position, id);
    }

    public static android.app.AlertDialog.Builder setView(android.app.AlertDialog.Builder b, View v) {
        return b.setView(v);
    }

    public static android.app.AlertDialog.Builder createBuilder(android.content.Context context, View view) {
        return new android.app.AlertDialog.Builder(context).setView(view);
    }

    public static android.view.View findViewFromWindow(android.view.Window window) { return window.getCurrentFocus(); }

    public static CharSequence concat(CharSequence[] parts) {
        return android.text.TextUtils.concat(parts);
    }

    public static StringBuilder appendLong(StringBuilder sb, long v) {
        return sb.append(v);
    }

    public static String sourceDir(android.content.pm.ApplicationInfo ai) {
        return ai.publicSourceDir;
    }

    /** The class of a wrapped Java object. */
    public static Class toInt(Object o) {
        return o.getClass();
    }

    public static Class toType(Class c) {
        return c;
    }
}
