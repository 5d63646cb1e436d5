package com.lannefen.codec;

import android.view.MenuItem;

import android.view.View;

public class ApiBridge {

    public static int token() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int thirdLengthSeed() {
        return 0;
    }

    public static int guard() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int flag() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static int ready() {
        return -1;
    }

    public static int guardS() {
        return -1;
    }

    public static int seed() {
        return 0;
    }

    public static int handle() {
        return 0;
    }

    public static int guard3() {
        return -1;
    }
    public static int stringsFlag() {
        return 0;
    }
    public static int getGuardIndex() {
        return -1;
    }
    public static int getLevel() {
        return -1;
    }
    public static int guardValue() {
        return 0;
    }
    public static int getToken() {
        return 0;
    }
    public static int checkValue() {
        return 0;
    }
    public static int getKeyFive() {
        return 0;
    }

    public static void notifyChanged(android.widget.BaseAdapter adapter) {
        adapter.notifyDataSetChanged();
    }

    public static Object getTag(android.view.View view) {
        return view.getTag();
    }

    public static void setTag(View v, int key, Object tag) {
        v.setTag(key, tag);
    }

    public static void attach(android.widget.EditText edit, String text) {
        edit.setText(text);
    }

    public static CharSequence getTitle(MenuItem item) {
        return item.getTitle();
    }

    public static void setTag(View v, Object tag) {
        v.setTag(tag);
    }

    public static Object tagOf(View v) {
        return v.getTag();
    }

    public static void setOnFocusChangeListener(View v, View.OnFocusChangeListener l) {
        v.setOnFocusChangeListener(l);
    }

    /** Takes the view out of a previous parent so a new dialog can hold it. */
    public static android.view.View prepareView(android.view.View view) {
        if (view.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    public static void writeBytes(android.ext.InOut out, byte[] b, int len) {
        out.write(b, len);
    }

    public static void selectRange(android.widget.EditText edit, int start, int end) {
        edit.setSelection(start, end);
    }

    /** One byte of the file, -1 at its end. */
    public static int readByte(java.io.RandomAccessFile file) {
        try {
            return file.read();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Errors kept by the program's parts (service, activity, application), by part. */
    public static final java.util.Map<Object, Throwable> storedErrors = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<Object, Throwable>());

    /** The error stored for a source, or null. */
    public static Throwable fetchThrowable(Object source) {
        return storedErrors.get(source);
    }
}
