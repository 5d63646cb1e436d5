package android.lang;

import luaj.Varargs;

import luaj.LuaValue;

import android.widget.TextView;

import android.view.ViewGroup;

import android.view.View;

public class LuaViewBridge {

    public static int lengthSeed() {
        return 0;
    }

    public static int keySeed() {
        return 0;
    }

    public static int offsetSeed() {
        return 0;
    }

    public static int strStartSeed() {
        return 0;
    }

    public static int probe() {
        return -1;
    }

    public static int level() {
        return 0;
    }

    public static int guardE() {
        return 0;
    }

    public static int guard() {
        return -1;
    }

    public static int seedV() {
        return 0;
    }

    public static int getShowState() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return -1;
    }

    /** True when the view or one of its children is a text editor (so a soft keyboard is wanted). */
    public static boolean hasKeyboardView(View v) {
        if (v.onCheckIsTextEditor()) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasKeyboardView(g.getChildAt(i))) return true;
        }
        return false;
    }

    public static void setEditorActionListener(android.widget.EditText edit, TextView.OnEditorActionListener l) {
        edit.setOnEditorActionListener(l);
    }

    public static int check() {
        return -1;
    }
    public static int checkState() {
        return -1;
    }
    public static int salt3() {
        return 0;
    }
    public static int offset() {
        return 0;
    }
    public static int endStartKey() {
        return 0;
    }
    public static int closeAfterEocdOffset() {
        return 0;
    }
    public static int sizeMismatchKey() {
        return 0;
    }
    public static int seedJ() {
        return 0;
    }
    public static int keyView() {
        return 0;
    }
    public static int conditionSalt() {
        return 0;
    }
    public static String raise(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String log(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void log(String message) {
        android.ext.ChunkedLogger.debug(null, message, null);
    }

    public static String replace(String s, char from, char to) {
        return s.replace(from, to);
    }

    public static double parseDouble(String s) {
        return Double.parseDouble(s.trim());
    }

    public static String normalize(String s) {
        return s.trim();
    }

    public static long getRangeHigh(android.ext.RangeResult r) {
        return r.high;
    }

    /** A byte count as a short size text (e.g. 1.5 MB). */
    public static String toStr(long size) {
        return android.text.format.Formatter.formatShortFileSize(android.ext.Tools.getContext(), size);
    }

    public static LuaValue raise(int iarg, String msg) { return LuaValue.argerror(iarg, msg); }

    public static LuaValue emptyFrom(Varargs v) { return v.arg1(); }

    public static Class type() {
        return Integer.TYPE;
    }

    public static Long toLong(String hex) {
        return Long.valueOf(Long.parseLong(hex.trim(), 16));
    }

    public static String convert(String s) {
        return s;
    }

    public static String toPath(String s) { return s; }

    public static void writeInt(android.os.Parcel p, int v) {
        p.writeInt(v);
    }

    public static Long box(long v) {
        return v;
    }

    public static void warn(String message) {
        android.ext.ChunkedLogger.error(null, message);
    }

    public static CharSequence trim(String s) {
        return s.trim();
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
}
