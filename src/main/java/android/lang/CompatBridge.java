package android.lang;

import java.lang.reflect.Method;

import android.view.WindowManager;

import android.view.View;

import android.graphics.drawable.Drawable;

import android.widget.TextView;

public class CompatBridge {

    public static int token() {
        return 0;
    }

    public static String decodeString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int loadErrorKeySeed() {
        return 0;
    }

    public static int modeKeySeed() {
        return 0;
    }

    public static int state() {
        return -1;
    }

    public static int level() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int guardH() {
        return 0;
    }

    public static int gateA() {
        return -1;
    }

    public static int seed() {
        return -1;
    }

    public static int salt() {
        return 0;
    }

    public static int getState() {
        return -1;
    }

    public static int guard() {
        return -1;
    }
    public static int isReady() {
        return -1;
    }
    public static int key() {
        return 0;
    }
    public static int length() {
        return 0;
    }
    public static int count() {
        return 0;
    }
    public static int badCountOffset() {
        return 0;
    }
    public static int registerSalt() {
        return 0;
    }
    public static int indexSalt() {
        return 0;
    }
    public static String get(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static int hash(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
    public static int keyOf(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
    public static int xorHash(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
    public static int hashOf(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
    public static int getLevel(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
    public static int lookup(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public static String stringOf(CharSequence s) {
        return String.valueOf(s);
    }

    public static String getText(CharSequence text) {
        return text.toString();
    }

    public static Drawable[] getRelativeDrawables(TextView tv) {
        return tv.getCompoundDrawablesRelative();
    }

    public static String slice(String s, int start, int end) {
        return s.substring(start, end);
    }

    public static boolean contains(java.util.List list, Object item) {
        return list.contains(item);
    }

    public static String substring(String s, int start, int end) {
        return s.substring(start, end);
    }

    public static String asString(CharSequence s) {
        return s.toString();
    }

    public static int keyHash(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public static void addView(View v, WindowManager.LayoutParams lp) {
        ((WindowManager) v.getContext().getSystemService(android.content.Context.WINDOW_SERVICE)).addView(v, lp);
    }

    public static boolean dispatchMode(int types, long start, long end, long step) {
        return android.ext.SearchOptionsDialog.sendSearch(types, start, end, step);
    }

    /** The sign as its bit in hex. */
    public static String formatMode(int mode, int sign) {
        return Integer.toHexString(sign);
    }

    public static String decodeCompat(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static Class type() {
        return Short.TYPE;
    }

    /** The parameter types of a method, for its Lua function. */
    public static Class[] methodName(Method m) {
        return m.getParameterTypes();
    }

    public static void applyParams(android.ext.Tools.ViewWrapper wrapper, android.view.WindowManager.LayoutParams params) { android.ext.MainService.instance.n.updateViewLayout(wrapper.view, params); }

    public static luaj.LuaValue get(luaj.LuaValue t, String key) {
        return t.get(key);
    }
}
