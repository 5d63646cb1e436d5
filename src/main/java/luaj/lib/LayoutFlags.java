package luaj.lib;

import android.content.DialogInterface;

import android.view.Window;

import android.app.AlertDialog;

public class LayoutFlags {

    public static int getKeyB() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decodeB(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int modeLengthSeed() {
        return 0;
    }

    public static int readerKeySeed() {
        return 0;
    }

    public static int state() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }

    public static int getFlagsA() {
        return 0;
    }

    public static int seed() {
        return 1;
    }

    public static int ready() {
        return 0;
    }

    public static String binaryChunkMessage(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static Window getWindow(AlertDialog dialog) {
        return dialog.getWindow();
    }

    public static int seedI() { return 0; }
    public static int key() { return 0; }
    public static int secondKey() { return 0; }

    public static int offset() {
        return 0;
    }

    public static String decodeChars(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decodeName(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int lengthSeed() {
        return 0;
    }

    public static int check() {
        return 1;
    }
    public static int isFlagged() {
        return 1;
    }

    public static void logError(String msg, Throwable t) {
        android.ext.ChunkedLogger.debug(null, msg, t);
    }

    /** Toasts get their own wrapped context. */
    public static boolean flagEnabled() {
        return true;
    }

    public static int badSizeKey() { return 0; }
    public static int closeAfterEndOffset() { return 0; }
    public static int readFailOffset() { return 0; }

    public static String toLongKey(long v) {
        return Long.toString(v);
    }

    public static int getFlags(android.ext.RangeResult r) {
        return r.sign;
    }

    public static String decodeLayout(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void navigateTo(android.ext.PageHistoryDialog d, DialogInterface dialog, int which) {
        d.onClick(dialog, which);
    }

    public static String textOf(Object o) {
        return String.valueOf(o);
    }

    public static StringBuffer append(StringBuffer sb, int i) { return sb.append(i); }

    public static Object getValue(ThreadLocal tl) {
        return tl.get();
    }

    public static void warn(String message, Throwable t) {
        android.util.Log.w("AndroidExt", message, t);
    }

    public static double pow(double a, int b) {
        return Math.pow(a, b);
    }

    public static StringBuffer scrambleChar(StringBuffer sb, int c) {
        return sb.append((char) c);
    }
}
