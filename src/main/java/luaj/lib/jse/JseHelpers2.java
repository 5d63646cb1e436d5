package luaj.lib.jse;

import luaj.Varargs;

import luaj.LuaValue;

import android.content.ContextWrapper;

import android.content.Context;

import java.util.List;

import android.os.Handler;

public class JseHelpers2 {

    public static int seed() {
        return 0;
    }

    public static int keySeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int checkGate() {
        return 1;
    }

    public static int probe() {
        return 1;
    }

    public static int seedS() {
        return 0;
    }

    public static int guardZ2() { return 1; }
    public static int getKey() { return 0; }

    public static boolean postTask(Handler h, Runnable r) {
        return h.post(r);
    }

    public static void clearList(List list) {
        list.clear();
    }

    /** Puts the text into the field with the cursor at its end. */
    public static void setSelection(android.widget.EditText edit, String text) {
        edit.setText(text);
        edit.setSelection(text.length());
    }

    public static void removeCallbacks(Handler h, Runnable r) {
        h.removeCallbacks(r);
    }

    public static Context wrapContext(Context context) {
        return new ContextWrapper(context);
    }

    /** Schedules the periodic task one period from now. */
    public static void setListener(Runnable task) {
        lasm.DataAppender.getHandler().postDelayed(task, 60000L);
    }

    public static int[] toIntArray(java.util.ArrayList list) {
        int[] out = new int[list.size()];
        for (int i = 0; i < out.length; i++) out[i] = (Integer) list.get(i);
        return out;
    }

    public static int badLengthsLength() { return 0; }
    public static int keyJse() { return 0; }

    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static long toLongValue(LuaValue v) { return v.tolong(); }

    public static String format(Object[] entries) { return java.util.Arrays.toString(entries); }

    public static LuaValue valueAtIndex(int i) { return LuaValue.valueOf(i); }

    public static Varargs call(LuaValue f, Varargs args) {
        return f.invoke(args);
    }

    public static Object elementAt(Object array, int i) {
        return java.lang.reflect.Array.get(array, i);
    }

    public static void setText(android.widget.EditText edit, String text) {
        edit.setText(text);
    }

    public static void applyText(android.widget.EditText edit, String text) {
        edit.setText(text);
    }

    public static Object get(Object array, int i) {
        return java.lang.reflect.Array.get(array, i);
    }
}
