package android.app;

import android.widget.TextView;

import android.view.SearchEvent;

import android.view.WindowManager;

import android.view.View;

import android.view.MenuItem;

import android.view.Menu;

import android.view.ActionMode;

import android.view.MotionEvent;

import android.view.KeyEvent;

import android.view.Window;

import java.nio.ByteBuffer;

public class UiCalls {

    public static int getState() {
        return 1;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getSeed() {
        return 0;
    }

    public static void setImageDrawable(android.widget.ImageView view, android.graphics.drawable.Drawable d) {
        view.setImageDrawable(d);
    }

    public static boolean isUpperCase(char c) {
        return Character.isUpperCase(c);
    }

    public static long getLong(ByteBuffer b, int index) {
        return b.getLong(index);
    }

    public static android.app.AlertDialog.Builder setNegativeButton(android.app.AlertDialog.Builder builder, int text, android.content.DialogInterface.OnClickListener listener) {
        return builder.setNegativeButton(text, listener);
    }

    public static boolean dispatchKeyEvent(Window.Callback cb, KeyEvent e) {
        return cb.dispatchKeyEvent(e);
    }

    public static void onContentChanged(Window.Callback cb) {
        cb.onContentChanged();
    }

    public static long parseStep(android.ext.Searcher searcher) {
        return searcher.parseStep();
    }

    public static void setSelection(android.widget.Spinner spinner, int position) {
        spinner.setSelection(position);
    }

    /** Shows a string resource as a toast. */
    public static void notifyLong(int id) {
        lasm.AssemblerGuard.notify(id, android.widget.Toast.LENGTH_LONG);
    }

    /** Makes the links of the text clickable. */
    public static void addWebLinks(TextView tv) {
        android.text.util.Linkify.addLinks(tv, android.text.util.Linkify.WEB_URLS);
    }

    public static int windowType(android.view.WindowManager.LayoutParams params) { return params.type; }
}
