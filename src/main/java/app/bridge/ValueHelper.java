package app.bridge;

import android.view.LayoutInflater;

import android.content.Context;

import android.widget.Button;

import android.view.View;

import android.content.DialogInterface;

import android.app.AlertDialog;

import java.util.List;

public class ValueHelper {

    public static int getSeed() {
        return 0;
    }

    public static int state() {
        return -1;
    }

    public static int level() {
        return 0;
    }

    public static int check() {
        return 0;
    }

    public static int seed() {
        return -1;
    }

    public static int altSeed() {
        return 0;
    }

    public static int guard() {
        return -1;
    }

    public static int salt() {
        return 0;
    }

    public static int getState() {
        return -1;
    }

    public static int sizeOf(List list) {
        return list.size();
    }

    /** Gives the dialog the window setup and tracking of DialogManager's dialogs (Enter in the field presses OK). */
    public static void configureDialog(AlertDialog dialog, android.widget.EditText edit) {
        android.ext.DialogManager.attachEnterAction(dialog, edit);
    }

    public static int guardZ8() {
        return 0;
    }
    public static int limit() {
        return -1;
    }
    public static int keySeed() {
        return 0;
    }
    public static int mask() {
        return 0;
    }
    public static int extraLengthOffset() {
        return 0;
    }
    public static int closeAfterErrorKey() {
        return 0;
    }
    public static int key() {
        return 0;
    }
    public static int getSeedThree() {
        return 0;
    }
    public static int getSeedFour() {
        return 0;
    }
    public static int specifierSalt() {
        return 0;
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String wrapText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static Object get(android.widget.Adapter adapter, int position) {
        return adapter.getItem(position);
    }

    public static android.view.LayoutInflater inflater(android.content.Context context) {
        return android.view.LayoutInflater.from(context);
    }

    /** Shows the dialog with the focus on its field. */
    public static void register(android.app.AlertDialog dialog, android.view.View focus) {
        android.ext.DialogManager.showSafely(dialog);
        focus.requestFocus();
    }

    /** Routes a dialog button's clicks to a View.OnClickListener (the dialog then stays open). */
    public static void configure(android.content.DialogInterface dialog, int which, Object tag, android.view.View.OnClickListener listener) {
        android.widget.Button button = ((android.app.AlertDialog) dialog).getButton(which);
        button.setTag(tag);
        button.setOnClickListener(listener);
    }

    public static int size(java.util.List list) {
        return list.size();
    }

    /** Tags the dialog's button with the id and sends its clicks to the listener when it is a View.OnClickListener. */
    public static void setButton(DialogInterface d, int which, Integer tag, Object listener) {
        Button b = ((AlertDialog) d).getButton(which);
        if (b == null) return;
        b.setTag(tag);
        if (listener instanceof View.OnClickListener) b.setOnClickListener((View.OnClickListener) listener);
    }

    public static void show(android.app.AlertDialog dialog, String title) {
        dialog.setTitle(title);
        android.ext.DialogManager.showSafely(dialog);
    }

    /** With a single item there is nothing to ask: it is picked at once. */
    public static void configure(android.content.DialogInterface.OnClickListener listener, android.content.DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }

    public static boolean isArray(Class c) {
        return c.isArray();
    }

    public static LayoutInflater inflaterOf(Context c) {
        return LayoutInflater.from(c);
    }

    /** Shows the soft keyboard with the dialog for its edit field. */
    public static void showKeyboard(AlertDialog dialog, android.widget.EditText edit) {
        dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public static String pathOf(java.io.File f) {
        return f.getPath();
    }
}
