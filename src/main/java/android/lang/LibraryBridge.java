package android.lang;

import luaj.LuaString;

import luaj.lib.jse.CoerceJavaToLua;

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

public class LibraryBridge {

    public static int querySeed() {
        return 0;
    }

    public static int lengthSeed() {
        return 0;
    }

    public static int offsetSeed() {
        return 0;
    }

    public static int keySeed() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }

    public static int modeSuffixKeySeed() {
        return 0;
    }

    public static int getState() {
        return 1;
    }

    public static int state() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int shift() {
        return 0;
    }

    public static int seedA() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int guard() {
        return 1;
    }
    public static int checkState() {
        return 1;
    }
    public static int lengthToken() {
        return 0;
    }
    public static int marker() {
        return 0;
    }
    public static int directoryEndKey() {
        return 0;
    }
    public static int closeAfterOverrunLength() {
        return 0;
    }
    public static int doneOffset() {
        return 0;
    }
    public static int doneSavedLength() {
        return 0;
    }
    public static int startSeed() {
        return 0;
    }
    public static int key() {
        return 0;
    }
    public static int formatSalt() {
        return 0;
    }
    public static String applyCipher(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String buildName(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static Object get(java.util.List list, int index) {
        return list.get(index);
    }

    public static android.view.View findView(android.view.View v, int id) {
        return v.findViewById(id);
    }

    public static void setSelection(android.widget.ListView list, int position) {
        list.setSelection(position);
    }

    public static android.graphics.drawable.Drawable drawable(int id) {
        return android.ext.Tools.getContext().getResources().getDrawable(id);
    }

    public static StringBuilder append(StringBuilder sb, Object o) {
        return sb.append(o);
    }

    public static void setImageResource(android.widget.ImageView view, int id) {
        view.setImageResource(id);
    }

    /** The Lua library version. */
    public static String info() {
        return luaj.Lua._VERSION;
    }

    public static Object readValue(java.lang.reflect.Field field, Object receiver) throws IllegalAccessException {
        return field.get(receiver);
    }

    public static boolean dispatchTrackball(Window.Callback cb, MotionEvent e) {
        return cb.dispatchTrackballEvent(e);
    }

    public static void hide(android.ext.FloatingActionMode mode) {
        mode.hide();
    }

    public static int maskA() { return 0; }

    public static LuaValue wrap(Object o) {
        return CoerceJavaToLua.toLuaInstance(o);
    }

    public static Object listGet(java.util.ArrayList list, int i) {
        return list.get(i);
    }

    public static StringBuilder text(StringBuilder sb, Object o) {
        return sb.append(o);
    }

    public static String replace(String s, String target, String replacement) {
        return s.replace(target, replacement);
    }

    public static Object listItem(java.util.ArrayList list, int i) {
        return list.get(i);
    }

    public static StringBuilder appendView(StringBuilder sb, android.view.View view) { return sb.append(view); }

    public static StringBuilder appendConfig(StringBuilder sb, android.content.res.Configuration config) {
        return sb.append(config);
    }

    public static void seek(java.io.RandomAccessFile file, long pos) throws java.io.IOException {
        file.seek(pos);
    }

    /** Appends one header line "label value". */
    public static String join(String text, String label, String value) {
        return text + label + value + "\n";
    }

    /** Stand-in for the payload cipher: the input as is. */
    public static LuaString applyCipher(LuaString input, LuaString key) { return input; }
    public static LuaString wrapString(LuaString s) { return s; }
}
