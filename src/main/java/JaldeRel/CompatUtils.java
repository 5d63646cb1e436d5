package JaldeRel;

import luaj.Prototype;

import luaj.ScriptState;

import java.lang.reflect.InvocationTargetException;

import java.util.Collections;

import java.util.HashMap;

import java.util.Map;

import java.io.InputStream;

import android.view.SearchEvent;

import android.view.WindowManager;

import android.view.View;

import android.view.MenuItem;

import android.view.Menu;

import android.view.ActionMode;

import android.view.MotionEvent;

import android.view.KeyEvent;

import android.view.Window;

import java.util.Iterator;

import android.content.Context;

public class CompatUtils {

    public static int lasmLengthSeed() {
        return 0;
    }

    public static int level() {
        return 1;
    }

    public static int guardY() {
        return 0;
    }

    public static int ready() {
        return 1;
    }

    public static int selectionEnd(android.widget.EditText edit) {
        return edit.getSelectionEnd();
    }

    public static int stateCheck() { return 1; }
    public static int key() { return 0; }

    public static Context getContext() {
        return android.ext.Tools.getContext();
    }

    public static Context currentContext() {
        return android.ext.Tools.getContext();
    }

    public static Object next(Iterator it) {
        return it.next();
    }

    public static android.content.Context context() {
        return android.ext.Tools.getContext();
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int rangeSalt() {
        return 0;
    }

    public static int getState() {
        return 1;
    }

    public static String[] split(String s, String separator) {
        return s.split(separator);
    }

    public static Object nextElement(java.util.Iterator it) {
        return it.next();
    }

    public static boolean searchRequested(Window.Callback cb) {
        return cb.onSearchRequested();
    }

    public static void refreshKeyboard(android.ext.InternalKeyboard keyboard) {
        keyboard.refresh();
    }

    public static void showError(String tag, Throwable e, boolean toast) {
        android.ext.ChunkedLogger.debug(tag, String.valueOf(e), e);
    }

    public static int expectedEndKey() { return 0; }
    public static int keyDust() { return 0; }
    public static int openModeLength() { return 0; }
    public static int readResultLength() { return 0; }
    public static int seed() { return 0; }

    public static int exitValue(Process process) { return process.exitValue(); }

    public static int available(InputStream in) {
        try {
            return in.available();
        } catch (java.io.IOException e) {
            return 0;
        }
    }

    public static Map wrap(HashMap m) {
        return Collections.synchronizedMap(m);
    }

    public static Throwable targetOf(InvocationTargetException e) {
        return e.getTargetException();
    }

    public static void writeByte(android.ext.InOut out, byte b) {
        out.writeByte(b);
    }

    public static String appLabel(android.content.pm.PackageInfo pi) {
        return pi.versionName;
    }

    public static Prototype loadBinary(ScriptState s, InputStream in, String name) {
        try { return s.undump(in, name); } catch (java.io.IOException e) { throw new luaj.LuaError(e); }
    }
}
