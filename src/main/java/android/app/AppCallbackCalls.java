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

public class AppCallbackCalls {

    public static int getSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getState() {
        return -1;
    }

    /** Runs the task on the UI thread. */
    public static void post(Runnable r) {
        lasm.DataAppender.getHandler().post(r);
    }

    public static void setCurrentLocale(Object unused, java.util.Locale locale) {
        android.ext.LocaleManager.setCurrentLocale(locale);
    }

    public static void close(java.io.InputStream in) throws java.io.IOException {
        in.close();
    }

    /** Debug log line with the stack of its caller. */
    public static void logDebug(String msg, Throwable where) {
        android.ext.ChunkedLogger.debug(null, msg, where);
    }

    public static boolean onPreparePanel(Window.Callback cb, int featureId, View v, Menu menu) {
        return cb.onPreparePanel(featureId, v, menu);
    }

    public static boolean onCreateActionMode(ActionMode.Callback cb, ActionMode mode, Menu menu) {
        return cb.onCreateActionMode(mode, menu);
    }

    public static boolean isToggled(android.ext.AdvancedConfig config) {
        return config.toggled;
    }

    public static android.ext.AdvancedConfig toAdvancedConfig(android.ext.SettingsPanel panel, android.ext.Record record) {
        return panel.toAdvancedConfig(record);
    }
}
