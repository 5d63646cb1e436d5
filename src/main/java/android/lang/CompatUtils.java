package android.lang;

import luaj.LuaValue;

import java.lang.reflect.Field;

import android.widget.TextView;

public class CompatUtils {

    public static int offsetSeed() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }

    public static int getKeyC() {
        return 0;
    }

    public static String readKey(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int flag() {
        return -1;
    }

    public static int getValue() {
        return -1;
    }

    public static int seedB() {
        return 0;
    }

    public static int gateB() {
        return -1;
    }

    public static int keySeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static String decodeRange(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int checkState() {
        return 0;
    }
    public static int checkFlag() {
        return -1;
    }
    public static int canHide() {
        return 0;
    }
    public static int getToken() {
        return 0;
    }
    public static int typeKey() {
        return 0;
    }
    public static int sizeDetailKey() {
        return 0;
    }

    public static android.view.ViewParent getParent(android.view.View view) {
        return view.getParent();
    }

    public static int getProgress(android.widget.ProgressBar bar) {
        return bar.getProgress();
    }

    public static java.util.ListIterator listIterator(java.util.List list) {
        return list.listIterator();
    }

    public static boolean hasNext(java.util.Iterator it) {
        return it.hasNext();
    }

    public static int indexOf(java.util.List list, Object o) {
        return list.indexOf(o);
    }

    public static void applyStyle(TextView tv, int style) {
        tv.setTextAppearance(style);
    }

    public static Object getValue(Field f, Object o) throws IllegalAccessException {
        return f.get(o);
    }

    public static String getStringRes(android.content.res.Resources res, int id) {
        return res.getString(id);
    }

    public static int indexOf(String s, int ch) {
        return s.indexOf(ch);
    }

    public static int mask() { return 0; }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static LuaValue nilArg() {
        return LuaValue.NONE;
    }

    /** Offers the text to other apps. */
    public static void share(String text) {
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, text);
        android.ext.Tools.getContext().startActivity(android.content.Intent.createChooser(send, null)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void writeByte(android.os.Parcel p, byte b) {
        p.writeByte(b);
    }

    /** Shows the built dialog; anchor is the floating window's current view (unused here). */
    public static android.app.AlertDialog show(android.app.AlertDialog.Builder builder, android.view.View anchor) {
        android.app.AlertDialog dialog = builder.create();
        android.ext.DialogManager.showSafely(dialog);
        return dialog;
    }
}
