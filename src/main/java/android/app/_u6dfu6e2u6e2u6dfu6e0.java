package android.app;

import android.view.SearchEvent;

import android.view.WindowManager;

import android.view.View;

import android.view.MenuItem;

import android.view.Menu;

import android.view.ActionMode;

import android.view.MotionEvent;

import android.view.KeyEvent;

import android.view.Window;

public class _u6dfu6e2u6e2u6dfu6e0 {

    public static int _ۣ۟ۡۤ() {
        return 0;
    }

    public static int _۟۟ۥۨۡ() {
        return 0;
    }

    public static int _ۣ۟۠۟ۡ() {
        return 0;
    }

    public static String _ۣ۟ۡ۠ۡ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _۟ۧۦۡۢ() {
        return 0;
    }

    public static int ۦۥۣ۠() {
        return 0;
    }

    public static int ۦ۠ۢۨ() {
        return -1;
    }
    public static int _ۤۦۣۦ() {
        return 0;
    }
    public static int _ۤۦ۠ۧ() {
        return 0;
    }
    public static int _۟ۨ۟ۨ() {
        return 0;
    }

    /** Runs the task on the UI thread. */
    public static void _ۣۨۤ(Runnable r) {
        lasm.DataAppender.getHandler().post(r);
    }

    public static void _ۣ۟۟ۡ۠(Object unused, java.util.Locale locale) {
        android.ext.LocaleManager.setCurrentLocale(locale);
    }

    public static void _۟ۦ۠ۢۧ(java.io.InputStream in) throws java.io.IOException {
        in.close();
    }

    /** Debug log line with the stack of its caller. */
    public static void _ۣۤۢ۠(String msg, Throwable where) {
        android.ext.ChunkedLogger.debug(null, msg, where);
    }

    public static boolean _ۢ۠ۢ۠(Window.Callback cb, int featureId, View v, Menu menu) {
        return cb.onPreparePanel(featureId, v, menu);
    }

    public static boolean _۟ۧۦۥۦ(ActionMode.Callback cb, ActionMode mode, Menu menu) {
        return cb.onCreateActionMode(mode, menu);
    }

    public static boolean _۟۟ۨۢۥ(android.ext.AdvancedConfig config) {
        return config.toggled;
    }

    public static android.ext.AdvancedConfig _۟ۡۢۧۨ(android.ext.SettingsPanel panel, android.ext.Record record) {
        return panel.toAdvancedConfig(record);
    }
}
