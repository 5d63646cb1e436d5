package android.app;

import android.view.SearchEvent;

import android.view.WindowManager;

import android.view.View;

import android.view.MenuItem;

import android.view.Menu;

import android.view.ActionMode;

import android.view.MotionEvent;

import android.view.KeyEvent;

import android.view.Window;

import luaj.LuaString;

import java.nio.ByteOrder;

import java.nio.ByteBuffer;

public class _u6dfu6e3u6e6u6dfu6e0 {

    public static int _۟ۡۦۧۤ() {
        return 0;
    }

    public static String _ۨۤۢۧ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String _۟۟ۥۦ۟(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String _۟۠ۡۧۥ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _۟ۤ۟ۧۡ() {
        return 1;
    }

    public static int _ۣ۟ۢ۠ۨ() {
        return 0;
    }

    public static int _ۣ۟ۧۨۦ() {
        return 0;
    }

    public static int _ۣ۟ۨۢ۠() {
        return 0;
    }

    public static int _۟ۢۢۡۢ() {
        return 0;
    }

    public static int _ۣۣ۟ۦۡ() {
        return 0;
    }
    public static int _ۣۣۡۢ() {
        return 0;
    }

    public static ByteBuffer _ۣ۟ۤۤ(ByteBuffer b, ByteOrder order) {
        return b.order(order);
    }

    public static int _ۡۦۣ(LuaString s, LuaString chars) {
        return s.indexOfAny(chars);
    }

    public static void _ۣ۟ۥ۟۠(java.util.Iterator it) {
        it.remove();
    }

    public static long _۟ۥۥۥۧ(long a, long b) {
        return Math.min(a, b);
    }

    public static void _ۢۧۦۡ(Window.Callback cb) {
        cb.onDetachedFromWindow();
    }

    public static void _ۧۦ۟ۢ(Object array, int i, Object value) {
        java.lang.reflect.Array.set(array, i, value);
    }
}
