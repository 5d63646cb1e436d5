package android.app;

import android.widget.LinearLayout;

import android.view.View;

public class AppHelper2 {

    public static int getKey() {
        return 0;
    }

    public static int keyV() {
        return 0;
    }

    public static int seedL() {
        return 0;
    }

    public static String decodeSpanB(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int flag() {
        return 1;
    }
    public static int getLevel() {
        return 0;
    }
    public static int state() {
        return 0;
    }
    public static int getState() {
        return 1;
    }
    public static int seed() {
        return 0;
    }
    public static int salt() {
        return 0;
    }
    public static int badStartLength() {
        return 0;
    }
    public static int directorySizeLength() {
        return 0;
    }
    public static int overflowLimitOffset() {
        return 0;
    }
    public static int closeAfterOverflowOffset() {
        return 0;
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String unpack(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String decodeMessage(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void setShowApp(android.ext.ShowApp showApp) {
        android.ext.AppState.showApp = showApp;
    }

    public static String decodeText(String s) {
        return s;
    }

    public static void setWeight(View v, float weight) {
        v.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight));
    }

    public static String decodeChars(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String toKey(String id) {
        return id;
    }

    public static String messageOf(ClassNotFoundException e) {
        return e.getMessage();
    }

    public static void remove(java.util.ListIterator it) {
        it.remove();
    }

    public static String titleOf(String s) {
        return s;
    }

    /** Takes view out of the window (ViewRemoveTask's one call). */
    public static void addViewToWindow(android.view.WindowManager wm, android.view.View view) { wm.removeView(view); }

    public static void readFully(java.io.RandomAccessFile file, byte[] b) throws java.io.IOException {
        file.readFully(b);
    }

    public static void install(luaj.LuaValue table, luaj.LuaValue key, luaj.LuaValue value) {
        table.rawset(key, value);
    }

    public static void setElement(Object array, int i, Object value) {
        java.lang.reflect.Array.set(array, i, value);
    }
}
