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

public class DecodeBufferCalls {

    public static int getSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getState() {
        return 1;
    }

    public static ByteBuffer order(ByteBuffer b, ByteOrder order) {
        return b.order(order);
    }

    public static int indexOfAny(LuaString s, LuaString chars) {
        return s.indexOfAny(chars);
    }

    public static void remove(java.util.Iterator it) {
        it.remove();
    }

    public static long min(long a, long b) {
        return Math.min(a, b);
    }

    public static void onDetachedFromWindow(Window.Callback cb) {
        cb.onDetachedFromWindow();
    }

    public static void setArrayElement(Object array, int i, Object value) {
        java.lang.reflect.Array.set(array, i, value);
    }
}
