package android.bridge2;

import android.view.SearchEvent;

import android.view.WindowManager;

import android.view.View;

import android.view.MenuItem;

import android.view.Menu;

import android.view.ActionMode;

import android.view.MotionEvent;

import android.view.KeyEvent;

import android.widget.Toast;

import android.view.Window;

public class ViewBridge {

    public static int getSeed() {
        return 0;
    }

    public static int offsetSeed() {
        return 0;
    }

    public static int modeStartSeed() {
        return 0;
    }

    public static int fileErrorKeySeed() {
        return 0;
    }

    public static int seedW() {
        return 0;
    }

    public static int guardV() {
        return 0;
    }

    public static int gateD() {
        return 1;
    }

    public static int startSeed() {
        return 0;
    }

    public static int getFlagsB() {
        return 1;
    }

    public static int state() {
        return 1;
    }

    public static int getState() {
        return 1;
    }

    public static void setWindowBackground(Window window, int resId) {
        window.setBackgroundDrawableResource(resId);
    }

    public static android.app.AlertDialog.Builder setCancelable(android.app.AlertDialog.Builder builder, boolean cancelable) {
        return builder.setCancelable(cancelable);
    }

    public static int flag() {
        return 0;
    }
    public static int guard() {
        return 1;
    }
    public static int viewFlag() {
        return 1;
    }
    public static int probe() {
        return 0;
    }
    public static int status() {
        return -1;
    }
    public static int key3() {
        return 0;
    }
    public static int key() {
        return 0;
    }
    public static int shortReadCountOffset() {
        return 0;
    }
    public static int doneSavedKey() {
        return 0;
    }
    public static int seed() {
        return 0;
    }
    public static int seedH() {
        return 0;
    }
    public static int keyViewBridge() {
        return 0;
    }
    public static int keyViewBridge2() {
        return 0;
    }

    public static boolean dispatch(android.ext.DialogButtonHandler handler, android.content.DialogInterface dialog, int which) {
        return handler.handleClick(dialog, which);
    }

    public static void close(Toast toast) {
        toast.cancel();
    }

    public static int getCursor(android.widget.EditText edit) {
        return edit.getSelectionStart();
    }

    public static int size(android.util.SparseArray map) {
        return map.size();
    }

    public static boolean createPanelMenu(Window.Callback cb, int featureId, Menu menu) {
        return cb.onCreatePanelMenu(featureId, menu);
    }

    public static int viewId() { return 0; }

    /** The value type bits as text (e.g. "4"). */
    public static String typeName(int type) {
        return Integer.toString(type);
    }

    public static String describe(android.view.WindowManager.LayoutParams params) { return String.valueOf(params); }

    public static android.app.AlertDialog.Builder setPositiveButton(android.app.AlertDialog.Builder builder, int textId, android.content.DialogInterface.OnClickListener listener) { return builder.setPositiveButton(textId, listener); }
}
