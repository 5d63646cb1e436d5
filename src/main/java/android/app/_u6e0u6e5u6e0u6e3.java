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

public class _u6e0u6e5u6e0u6e3 {

    public static int _ۣ۟ۦۦۢ() {
        return 0;
    }

    public static int _۟ۥۣ۠ۢ() {
        return 0;
    }

    public static int _ۢۥ۟۠() {
        return 0;
    }

    public static int _ۣۤۤۢ() {
        return 0;
    }

    public static int _۟۠ۧ۟ۨ() {
        return 0;
    }

    public static int _۟ۧۢۤ۟() {
        return 0;
    }

    public static String _ۣۡۧ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _ۧۡ۟۟() {
        return 1;
    }

    public static int _ۣ۟ۡۥ() {
        return 0;
    }

    public static int _۟ۦۥ۠ۡ() {
        return 0;
    }

    public static int ۥۧۦ() {
        return 0;
    }

    public static String _۟ۧۢۡۥ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _۟۟ۧۡۢ() {
        return 0;
    }

    public static void _ۣ۟۠ۨۧ(android.widget.ImageView view, android.graphics.drawable.Drawable d) {
        view.setImageDrawable(d);
    }

    public static boolean _ۣۡۧۢ(char c) {
        return Character.isUpperCase(c);
    }

    public static long _۠ۨۥۨ(ByteBuffer b, int index) {
        return b.getLong(index);
    }

    public static android.app.AlertDialog.Builder _۠ۨۦۡ(android.app.AlertDialog.Builder builder, int text, android.content.DialogInterface.OnClickListener listener) {
        return builder.setNegativeButton(text, listener);
    }

    public static boolean _ۣۢ۠۟(Window.Callback cb, KeyEvent e) {
        return cb.dispatchKeyEvent(e);
    }

    public static void _۟ۢ۟ۡ(Window.Callback cb) {
        cb.onContentChanged();
    }

    public static long _ۡۡۡۧ(android.ext.Searcher searcher) {
        return searcher.parseStep();
    }

    public static void _۟۟ۧۢۧ(android.widget.Spinner spinner, int position) {
        spinner.setSelection(position);
    }

    /** Shows a string resource as a toast. */
    public static void _ۣ۟ۥۥۨ(int id) {
        lasm.AssemblerGuard.notify(id, android.widget.Toast.LENGTH_LONG);
    }

    /** Makes the links of the text clickable. */
    public static void _۟ۢۨۨۥ(TextView tv) {
        android.text.util.Linkify.addLinks(tv, android.text.util.Linkify.WEB_URLS);
    }

    public static int _ۢۨۤ۟(android.view.WindowManager.LayoutParams params) { return params.type; }
}
