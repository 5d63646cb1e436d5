package android.app;

import luaj.LuaValue;

import luaj.lib.TrackingInputStream;

import android.view.Menu;

import android.view.ActionMode;

public class UiHelper {

    public static int lengthSeed() {
        return 0;
    }

    public static String decodeA(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int state() {
        return 0;
    }

    public static int guardC() {
        return 1;
    }

    public static int seedD() {
        return 0;
    }

    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String decodeTextAlt(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decodeStreamKey(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static android.app.AlertDialog.Builder setNegativeButton(android.app.AlertDialog.Builder builder, int textId, android.content.DialogInterface.OnClickListener listener) {
        return builder.setNegativeButton(textId, listener);
    }

    public static int probe() {
        return 0;
    }
    public static int flag() {
        return 0;
    }
    public static int canShow() {
        return 0;
    }
    public static int key() {
        return 0;
    }
    public static int secondKey() {
        return 0;
    }
    public static int guardValue() {
        return 0;
    }
    public static int offsetToken() {
        return 0;
    }
    public static int salt() {
        return 0;
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static long computeAge(long time) {
        return time;
    }

    public static void applyValue(android.widget.TextView edit, String text) {
        edit.setText(text);
    }

    public static void show(String text, boolean longTime) {
        android.widget.Toast.makeText(android.ext.Tools.getContext(), text, longTime ? 1 : 0).show();
    }

    public static java.util.regex.Matcher matcher(java.util.regex.Pattern p, String s) {
        return p.matcher(s);
    }

    public static void logFailure(String msg, Throwable t) {
        android.ext.ChunkedLogger.debug(null, msg, t);
    }

    public static boolean prepareActionMode(ActionMode.Callback cb, ActionMode mode, Menu menu) {
        return cb.onPrepareActionMode(mode, menu);
    }

    /** Cancels the running download (MainService.controller) and tells the user with the given message. */
    public static void dismissCurrent(int messageId) {
        java.util.concurrent.Future<?> controller = lasm.AssemblerGuard.getService().controller;
        if (controller != null) controller.cancel(true);
        lasm.AssemblerGuard.notify(messageId, android.widget.Toast.LENGTH_SHORT);
    }

    public static long positionOf(TrackingInputStream t) {
        return t.position;
    }

    public static LuaValue toLuaValue(String s) {
        return LuaValue.valueOf(s);
    }

    public static int getType(android.view.WindowManager.LayoutParams params) { return params.type; }

    public static luaj.LuaValue valueOf(String s) {
        return luaj.LuaValue.valueOf(s);
    }
}
