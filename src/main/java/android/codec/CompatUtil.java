package android.codec;

import android.widget.ImageView;

import java.io.File;

import luaj.JseGlobals;

import luaj.LuaString;

import android.view.ActionMode;

import java.lang.reflect.Field;

import android.view.View;

import android.app.AlertDialog;

public class CompatUtil {

    public static int lengthSeed() {
        return 0;
    }

    public static String readKey(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int luaStartSeed() {
        return 0;
    }

    public static int initStartSeed() {
        return 0;
    }

    public static int check() {
        return 0;
    }

    public static int state() {
        return 1;
    }

    public static int flag() {
        return 0;
    }

    public static int level() {
        return 1;
    }

    public static int checkSet() {
        return 1;
    }

    public static int getCode() {
        return 0;
    }

    public static int seedU() {
        return 0;
    }

    public static int seedP() {
        return 0;
    }

    public static int stage() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int getState() {
        return 0;
    }

    public static StringBuilder append(StringBuilder sb, String s) {
        return sb.append(s);
    }

    public static void applyDialogWindow(AlertDialog dialog) {
        dialog.show();
    }

    public static int guard() {
        return 0;
    }
    public static int probe() {
        return 1;
    }
    public static int isRunning() {
        return 1;
    }
    public static int getLevel() {
        return 1;
    }
    public static int key() {
        return 0;
    }
    public static int guardValue() {
        return 0;
    }
    public static int overrunEntryLength() {
        return 0;
    }
    public static int keySeed() {
        return 0;
    }
    public static int getLabelOne() {
        return 0;
    }
    public static int seedF() {
        return 0;
    }
    public static int minusSalt() {
        return 0;
    }
    public static String appendTo(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static StringBuilder appendTo(StringBuilder sb, String s) {
        return sb.append(s);
    }

    public static android.widget.ImageView prepareImage(android.widget.ImageView view) {
        return view;
    }

    public static String readString(android.content.SharedPreferences prefs, String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public static void setVisible(View v, int visibility) {
        v.setVisibility(visibility);
    }

    public static void makeAccessible(Field f, boolean b) {
        f.setAccessible(b);
    }

    public static void setField(Field f, Object o, Object value) throws IllegalAccessException {
        f.set(o, value);
    }

    /** The app's chosen language code (empty: the system's). */
    public static String getSystemLanguage() {
        return android.ext.LocaleManager.getSystemProperty();
    }

    public static void setDefault(java.util.Locale locale) {
        java.util.Locale.setDefault(locale);
    }

    public static StringBuilder appendText(StringBuilder sb, String s) {
        return sb.append(s);
    }

    public static boolean getBoolean(android.content.SharedPreferences prefs, String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public static String decodeString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    /** Nothing is held for a started mode (ModeBridge.registerMode only builds its bar), so nothing is released. */
    public static void unregisterMode(ActionMode mode) {
    }

    public static void setVisibility(View v, int visibility) {
        v.setVisibility(visibility);
    }

    public static StringBuilder appendLabel(StringBuilder sb, String label) {
        return sb.append(label);
    }

    public static void showMessage(String text) {
        android.app.UiHelper.show(text, true);
    }

    public static LuaString wrapBytes(byte[] b) {
        return LuaString.valueUsing(b);
    }

    public static boolean isInitialized(JseGlobals g) {
        return g.initialized;
    }

    public static File scriptDir(JseGlobals g) {
        return g.resolveFile("").getAbsoluteFile();
    }

    public static Class type() {
        return Double.TYPE;
    }

    public static ImageView wrapImage(ImageView v) {
        return v;
    }

    public static String getExceptionMessage(Exception e) { return e.getMessage(); }

    public static StringBuilder concat(StringBuilder sb, String s) {
        return sb.append(s);
    }

    public static java.io.File dirOf(android.content.Context context) {
        return new java.io.File(context.getApplicationInfo().nativeLibraryDir);
    }
}
