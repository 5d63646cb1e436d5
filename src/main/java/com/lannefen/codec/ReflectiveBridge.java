package com.lannefen.codec;

import android.view.LayoutInflater;

import luaj.LuaValue;

import android.view.ViewGroup;

import android.view.View;

import android.widget.CheckBox;

import android.view.Window;

import android.app.AlertDialog;

public class ReflectiveBridge {

    public static int labelSeed() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int token() {
        return 0;
    }

    public static int fileSuffixLengthSeed() {
        return 0;
    }

    public static int initModeKeySeed() {
        return 0;
    }

    public static int state() {
        return 1;
    }

    public static int getPatternFlag() {
        return 1;
    }

    public static int seed() {
        return 0;
    }

    public static int checkGate() {
        return 0;
    }

    public static int guardP() {
        return 1;
    }

    public static int checkCallbackRef() {
        return 1;
    }

    public static int gateFlag() {
        return 1;
    }

    public static int gate() {
        return -1;
    }

    public static int ready() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static android.content.Context context() {
        return android.ext.Tools.getContext();
    }

    /** Records the shown dialog so that dismissAll reaches it. */
    public static void showDialog(AlertDialog dialog) {
        android.ext.DialogManager.pruneDialogRefs(dialog);
    }

    public static void setWindowOption(Window window, int flags) {
        window.addFlags(flags);
    }

    public static int level() {
        return 1;
    }
    public static int stateCheck() {
        return 1;
    }
    public static int guardValue() {
        return 1;
    }
    public static int flag() {
        return 0;
    }
    public static int getIndexTwo() {
        return 1;
    }
    public static int isChecked() {
        return 0;
    }
    public static int getLevel() {
        return 1;
    }
    public static int check() {
        return 0;
    }
    public static int keySeed() {
        return 0;
    }
    public static int extraLengthLength() {
        return 0;
    }
    public static int key() {
        return 0;
    }
    public static int tag() {
        return 0;
    }
    public static int keyB() {
        return 0;
    }
    public static int keyReflective() {
        return 0;
    }
    public static int indexSalt() {
        return 0;
    }
    public static String castTo(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getInstance() { return 0; }

    public static boolean create(java.io.File dir) {
        return dir.mkdir();
    }

    /** The path field wraps onto at most that many lines. */
    public static void apply(android.ext.EditTextPath edit, int maxLines) {
        android.app.AppHelper.setMaxLinesOf(edit, maxLines);
    }

    public static android.content.Context getContext() {
        return android.ext.Tools.getContext();
    }

    /** Stores the saved language in the preferences. */
    public static void persist() {
        new android.ext.ConfirmParams().putString(android.ext.LocaleManager.getSysPropertyKey(), android.ext.LocaleManager.getSavedLanguage()).commit();
    }

    /** The box starts unchecked and clickable for the selection. */
    public static void attachSelection(CheckBox box, android.ext.RowCheckListener adapter) {
        box.setChecked(false);
        box.setClickable(true);
    }

    public static int[] createIdArray() {
        return new int[0];
    }

    public static void addView(ViewGroup g, View v) {
        g.addView(v);
    }

    public static String describe(Exception e) { return e.toString(); }

    public static String stackTraceOf(Exception e) { return android.util.Log.getStackTraceString(e); }

    public static void setLongClickListener(android.view.View v, android.view.View.OnLongClickListener l) {
        v.setOnLongClickListener(l);
    }

    public static LuaValue metaOf(LuaValue v) {
        return v.getmetatable();
    }

    public static int length() {
        return 0;
    }

    public static View inflate(LayoutInflater inflater, int layout, ViewGroup parent, boolean attach) {
        return inflater.inflate(layout, parent, attach);
    }

    /** Stand-in: the wrapper already holds the view. */
    public static void bindView(android.ext.Tools.ViewWrapper wrapper, android.view.View view) { }

    public static long getFilePointer(java.io.RandomAccessFile file) {
        try {
            return file.getFilePointer();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The first source of stored errors: the running service. */
    public static Object getErrorOne() {
        return android.ext.MainService.instance;
    }

    public static Object castTo(luaj.LuaValue v, Class type) {
        return v.checkuserdata(type);
    }
}
