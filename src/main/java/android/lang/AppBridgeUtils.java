package android.lang;

import luaj.Varargs;

import luaj.LuaValue;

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

import android.graphics.drawable.Drawable;

import android.widget.TextView;

public class AppBridgeUtils {

    public static int getSeed() {
        return 0;
    }

    public static int token() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decodeRange(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int seedA() {
        return 0;
    }

    public static int guardU() {
        return -1;
    }

    public static int probe() {
        return -1;
    }

    public static int flag() {
        return -1;
    }

    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String loadErrorPrefix(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static android.content.Context getContext() {
        return android.ext.Tools.getContext();
    }

    public static boolean postDelayed(android.os.Handler handler, Runnable task, long delay) {
        return handler.postDelayed(task, delay);
    }

    public static int flag2() {
        return -1;
    }
    public static int guard() {
        return 0;
    }
    public static int getIndexSix() {
        return -1;
    }
    public static int check() {
        return 0;
    }
    public static int key() {
        return 0;
    }
    public static int size() {
        return 0;
    }
    public static int keyToken() {
        return 0;
    }
    public static int seed() {
        return 0;
    }
    public static int directoryEndLength() {
        return 0;
    }
    public static int shortReadCountKey() {
        return 0;
    }
    public static int messageSalt() {
        return 0;
    }
    public static String appendCause(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String wrap(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String emptyName() {
        return "";
    }

    public static void add(android.widget.ArrayAdapter adapter, Object item) {
        adapter.add(item);
    }

    public static android.view.View find(android.view.View v, int id) {
        return v.findViewById(id);
    }

    public static void setImageResource(android.widget.ImageView view, int id) {
        view.setImageResource(id);
    }

    public static void setDrawablesRelative(TextView tv, Drawable s, Drawable t, Drawable e, Drawable b) {
        tv.setCompoundDrawablesRelative(s, t, e, b);
    }

    public static Context currentContext() {
        return android.ext.Tools.getContext();
    }

    public static android.content.Context getHostContext() {
        return android.ext.Tools.getContext();
    }

    public static String getEmpty() {
        return "";
    }

    public static String replace(String s, String target, String with) {
        return s.replace(target, with);
    }

    public static String getTag() {
        return "AndroidExt";
    }

    public static String wrap(String s) {
        return s;
    }

    public static boolean searchRequested(Window.Callback cb, SearchEvent e) {
        return cb.onSearchRequested(e);
    }

    public static void requestLayout(View v) {
        v.requestLayout();
    }

    /** The value types chosen in the searcher. */
    public static int getMode(android.ext.Searcher searcher) {
        return searcher.getTypes();
    }

    public static int indexOf(String s, int ch) {
        return s.indexOf(ch);
    }

    /** Drops the integer types the value does not fit (byte 1, word 2, dword 4, xor 8). */
    public static int mergeBits(int flags, long value, long mask) {
        if (value < -128 || value > 255) flags &= ~1;
        if (value < -32768 || value > 65535) flags &= ~2;
        if (value < Integer.MIN_VALUE || value > 0xFFFFFFFFL) flags &= ~(4 | 8);
        return flags;
    }

    public static String empty() {
        return "";
    }

    public static LuaValue none() { return LuaValue.NONE; }

    public static String emptyString() { return ""; }

    public static byte[] toByteArray(java.io.ByteArrayOutputStream stream) { return stream.toByteArray(); }

    public static int toInt(LuaValue v) {
        return v.toint();
    }

    public static LuaValue nil() {
        return LuaValue.NIL;
    }

    public static Varargs subArgs(Varargs args, int start) {
        return args.subargs(start);
    }

    public static int lengthOf(Object array) {
        return java.lang.reflect.Array.getLength(array);
    }

    /** The name an entry has when it has none. */
    public static String fallbackText() {
        return "";
    }

    public static int gate() {
        return 0;
    }

    public static String defaultText() {
        return "";
    }

    public static byte[] toBytes(java.io.ByteArrayOutputStream out) {
        return out.toByteArray();
    }

    public static StringBuilder append(StringBuilder sb, Double d) {
        return sb.append(d);
    }

    public static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }

    public static String titleKey() {
        return "";
    }

    public static StringBuilder appendCause(StringBuilder sb, Exception e) { return sb.append(e.getMessage()); }
}
