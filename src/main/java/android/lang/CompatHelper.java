package android.lang;

import luaj.LuaValue;

import android.view.View;

import android.view.Window;

import android.content.DialogInterface;

import android.app.AlertDialog;

public class CompatHelper {

    public static int querySeed() {
        return 0;
    }

    public static int checkIndex() {
        return 1;
    }

    public static int state() {
        return 1;
    }

    public static int getState() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static String decodeChars(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String decodeString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void setDismissHandler(AlertDialog dialog, DialogInterface.OnDismissListener l) {
        dialog.setOnDismissListener(l);
    }

    /** Binds the keyboard to the window and to the window's callback, which refreshes it when the focus changes. */
    public static void attachKeyboard(android.ext.InternalKeyboard keyboard, Window window) {
        keyboard.attach(window);
        ((android.ext.KeyboardWindowCallback) window.getCallback()).setKeyboard(keyboard);
    }

    public static int guard() {
        return 1;
    }
    public static int guardValue() {
        return 0;
    }
    public static int check() {
        return 1;
    }
    public static int checkValue() {
        return 0;
    }
    public static int overrunEndKey() {
        return 0;
    }
    public static int seed() {
        return 0;
    }
    public static int level() {
        return 0;
    }
    public static int patternSalt() {
        return 0;
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String buildMessage(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void setDismissListener(android.app.Dialog dialog, android.content.DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public static String decodeRange(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    /** Most input-history entries kept. */
    public static int capacityLimit() {
        return 100;
    }

    /** A runnable that logs what the wrapped one throws. */
    public static Runnable wrapRunnable(final Runnable r) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    r.run();
                } catch (Throwable t) {
                    android.util.Log.w("AndroidExt", t);
                }
            }
        };
    }

    /** The number in hex, zero-padded to the width. */
    public static String formatId(int width, int value) {
        return String.format("%0" + width + "x", value);
    }

    public static void setOnClickListener(View v, View.OnClickListener l) {
        v.setOnClickListener(l);
    }

    public static int currentKey() { return 0; }

    public static void attachCancelListener(android.app.AlertDialog dialog, android.content.DialogInterface.OnDismissListener l) {
        dialog.setCanceledOnTouchOutside(false);
    }

    public static void bindButton(android.widget.Button button, android.view.View.OnClickListener l) {
        button.setOnClickListener(l);
    }

    /** Passes a dialog button press on as a click of the button, tagged with its index (-1). */
    public static void dispatchDialogResult(android.view.View.OnClickListener l, android.view.View button) {
        button.setTag(-1);
        l.onClick(button);
    }

    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void attachClickListener(android.view.View v, android.view.View.OnClickListener l) {
        v.setOnClickListener(l);
    }

    public static LuaValue nameKey() {
        return LuaValue.LEN;
    }

    /** Goes to the address that the hex offset text gives from the calculator's base. */
    public static void loadWithReferrer(android.ext.OffsetCalculator calc, String offsetHex) {
        android.ext.OffsetCalculator.goTo(calc, Long.parseLong(offsetHex.trim(), 16));
    }

    public static void setOnShowListener(AlertDialog dialog, DialogInterface.OnShowListener l) {
        dialog.setOnShowListener(l);
    }

    public static void close(java.io.RandomAccessFile file) throws java.io.IOException {
        file.close();
    }

    /** The little-endian int of a zip record. */
    public static int readInt(java.io.RandomAccessFile file) throws java.io.EOFException {
        return android.ext.ZipFixer.readIntLE(file);
    }
}
