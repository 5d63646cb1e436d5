package lasm;

import android.view.SearchEvent;

import android.view.WindowManager;

import android.view.View;

import android.view.MenuItem;

import android.view.Menu;

import android.view.ActionMode;

import android.view.MotionEvent;

import android.view.KeyEvent;

import android.view.Window;

import java.util.List;

import android.os.Looper;

import android.os.Handler;

public class DataAppender {

    public static int offsetSeed() {
        return 0;
    }

    public static int getKeyA() {
        return 0;
    }

    public static int getKeyB() {
        return 0;
    }

    public static int probe() {
        return -1;
    }

    public static int fileModeLengthSeed() {
        return 0;
    }

    public static int state() {
        return -1;
    }

    public static int guardJ() {
        return 0;
    }

    public static int guard() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int textGuard() {
        return -1;
    }

    public static int seed() {
        return 0;
    }

    public static int seedZ() {
        return 0;
    }

    public static int token() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int getSalt() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String fileErrorSuffix(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static android.os.IBinder getToken(android.view.View view) {
        return view.getWindowToken();
    }

    public static android.app.AlertDialog create(android.app.AlertDialog.Builder builder) {
        return builder.create();
    }

    public static int verify() {
        return -1;
    }
    public static int checkState() {
        return 0;
    }
    public static int getCheckValue() {
        return 0;
    }
    public static int isDone() {
        return 0;
    }
    public static int getLevel() {
        return -1;
    }
    public static int keySeed() {
        return 0;
    }
    public static int altKeySeed() {
        return 0;
    }
    public static int key() {
        return 0;
    }
    public static int length() {
        return 0;
    }
    public static int keyToken() {
        return 0;
    }
    public static int failureKey() {
        return 0;
    }
    public static int salt() {
        return 0;
    }
    public static int bitSalt() {
        return 0;
    }
    public static int typeSalt() {
        return 0;
    }
    public static int registerSalt() {
        return 0;
    }

    private static Handler uiHandler;

    /** The main-thread handler. */
    public static Handler getHandler() {
        if (uiHandler == null) uiHandler = new Handler(Looper.getMainLooper());
        return uiHandler;
    }

    public static boolean append(List list, Object o) {
        return list.add(o);
    }

    /** Wires the title bar's selection toggle to the adapter. */
    public static void attach(android.view.View titleBar, android.view.View.OnClickListener adapter) {
        titleBar.findViewById(android.ext.R.id.select_toggle).setOnClickListener(adapter);
    }

    public static android.ext.Fraction fromDouble(double value) {
        return android.ext.ValueSeries.toFraction(value);
    }

    public static ActionMode startActionMode(Window.Callback wc, ActionMode.Callback cb, int type) {
        return wc.onWindowStartingActionMode(cb, type);
    }

    public static void setOnClick(View v, View.OnClickListener l) {
        v.setOnClickListener(l);
    }

    public static String describe(android.ext.ConnectionInfo c) {
        return c.processName + " [" + c.pid + "]";
    }

    public static void prepare(android.view.View v) {
        v.setClickable(true);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void setOnLongClickListener(View v, View.OnLongClickListener l) {
        v.setOnLongClickListener(l);
    }

    /** Creates and shows the builder's dialog. */
    public static android.app.AlertDialog showDialog(android.app.AlertDialog.Builder b) {
        android.app.AlertDialog dialog = b.create();
        android.ext.DialogManager.showSafely(dialog);
        return dialog;
    }

    public static double abs(double v) {
        return Math.abs(v);
    }

    public static String nameOf(android.ext.ConnectionInfo info) {
        return info.processName;
    }
}
