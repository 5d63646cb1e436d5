package lasm;

import luaj.LuaThread;

import java.util.Map;

import android.view.SearchEvent;

import android.view.WindowManager;

import android.view.View;

import android.view.MenuItem;

import android.view.Menu;

import android.view.ActionMode;

import android.view.MotionEvent;

import android.view.KeyEvent;

import android.view.Window;

import android.content.Context;

import android.app.AlertDialog;

import android.ext.MainService;

public class AssemblerGuard {

    public static int getSeed() {
        return 0;
    }

    public static int lengthSeed() {
        return 0;
    }

    public static int seed() {
        return -1;
    }

    public static String readKey(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int probe() {
        return 0;
    }

    public static int binaryKeySeed() {
        return 0;
    }

    public static int check() {
        return 0;
    }

    public static int guardY() {
        return 0;
    }

    public static int getCountB() {
        return -1;
    }

    public static int mode() {
        return -1;
    }

    public static String fileErrorMessage(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    /** A dialog whose window token failed: shown again as an overlay window. */
    public static void recoverDialog(AlertDialog dialog) {
        dialog.getWindow().setType(android.bridge2.ApiBridge.windowType());
        dialog.show();
    }

    public static void show(android.app.AlertDialog dialog) {
        android.ext.DialogManager.showSafely(dialog);
    }

    public static int ready() {
        return -1;
    }
    public static int guard() {
        return 0;
    }
    public static int assemblerLevel() {
        return 0;
    }
    public static int getState() {
        return -1;
    }
    public static int getLevel() {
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
    public static int length() {
        return 0;
    }
    public static int badStartKey() {
        return 0;
    }
    public static int readFailKey() {
        return 0;
    }
    public static int shortReadLength() {
        return 0;
    }
    public static int shortReadCountLength() {
        return 0;
    }
    public static int salt() {
        return 0;
    }
    public static int conditionSalt() {
        return 0;
    }
    public static int bitSalt() {
        return 0;
    }
    public static int widthSalt() {
        return 0;
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String append(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static boolean isValid(String path) {
        return path.length() > 0;
    }

    /** The running main service (null when none runs). */
    public static MainService getService() {
        return MainService.instance;
    }

    public static void addView(android.view.ViewGroup parent, android.view.View child) {
        parent.addView(child);
    }

    public static void showDialog(android.app.AlertDialog dialog) {
        android.ext.DialogManager.showSafely(dialog);
    }

    public static Object nextOf(java.util.Iterator it) {
        return it.next();
    }

    public static boolean find(java.util.regex.Matcher m) {
        return m.find();
    }

    public static void panelClosed(Window.Callback cb, int featureId, Menu menu) {
        cb.onPanelClosed(featureId, menu);
    }

    public static void windowAttributesChanged(Window.Callback cb, WindowManager.LayoutParams attrs) {
        cb.onWindowAttributesChanged(attrs);
    }

    public static void showSafely(android.app.AlertDialog dialog) {
        android.ext.DialogManager.showSafely(dialog);
    }

    public static boolean isShown(android.ext.DownloadProgressDialog d) {
        return d.isShowing();
    }

    public static void dismissDialog(AlertDialog dialog) {
        dialog.dismiss();
    }

    public static Context context() {
        return android.ext.Tools.getContext();
    }

    public static Object cached(java.util.Map map, Object key) {
        return map.get(key);
    }


    /** A short notice (toast) of the string. */
    public static void notify(int messageId, int duration) {
        android.widget.Toast.makeText(android.ext.Tools.getContext(), messageId, duration).show();
    }

    public static String boundText(android.ext.AdvancedConfig config, boolean lower) {
        return lower ? config.lower : config.upper;
    }

    public static Object lookup(Map m, Object key) {
        return m.get(key);
    }

    public static void openMenu(android.ext.MenuActionHandler handler, String value) {
        handler.open(value);
    }

    public static Object next(java.util.ListIterator it) {
        return it.next();
    }

    /** Marks the view as the focused row while the window shows it. */
    public static void setFocusHighlight(android.view.Window window, android.view.View view, boolean focused) {
        view.setSelected(focused);
    }

    public static void setKeyboard(android.ext.InternalKeyboard view, android.inputmethodservice.Keyboard keyboard) {
        view.setKeyboard(keyboard);
    }

    /** The session of the process the tool is attached to, or null. */
    public static Object currentSession() {
        return android.ext.ConnectionInfo.current;
    }

    public static LuaThread.State frameOf(LuaThread t) { return t.state; }

    public static Object get(java.util.Map m, Object key) {
        return m.get(key);
    }

    public static StringBuffer append(StringBuffer sb, Object o) {
        return sb.append(o);
    }
}
