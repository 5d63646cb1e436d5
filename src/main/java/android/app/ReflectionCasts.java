package android.app;

import java.io.InputStream;

import android.graphics.drawable.ColorDrawable;

import java.util.List;

import java.util.Iterator;

public class ReflectionCasts {

    public static int loadErrorStartSeed() {
        return 0;
    }

    public static int state() {
        return -1;
    }

    public static int guardT() {
        return 0;
    }

    public static int seedAB() {
        return 0;
    }

    public static int flag() {
        return -1;
    }

    public static android.text.Editable editableOf(android.widget.EditText edit) {
        return edit.getText();
    }

    public static int check() {
        return -1;
    }
    public static int guard() {
        return 0;
    }
    public static int getState() {
        return -1;
    }
    public static int key() {
        return 0;
    }
    public static int keyToken() {
        return 0;
    }
    public static int closeAfterBufferLength() {
        return 0;
    }
    public static int failureOffset() {
        return 0;
    }
    public static int closeAfterErrorOffset() {
        return 0;
    }
    public static int salt() {
        return 0;
    }
    public static int seed() {
        return 0;
    }

    public static Iterator iteratorOf(List list) {
        return list.iterator();
    }

    public static android.text.Editable getTextValue(android.widget.EditText edit) {
        return edit.getText();
    }

    /** Saves a text in the named preferences under the key. */
    public static void writeString(String value, String file, String key, String unused) {
        android.ext.Tools.getContext().getSharedPreferences(file, 0).edit().putString(key, value).apply();
    }

    public static int unbox(Integer i) {
        return i.intValue();
    }

    public static int toInt(Integer i) {
        return i.intValue();
    }

    public static int getColor(ColorDrawable d) {
        return d.getColor();
    }

    public static int readInto(InputStream in, byte[] buf) {
        try {
            return in.read(buf);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static ClassLoader classLoaderOf(Class c) {
        return c.getClassLoader();
    }

    public static int asInt(Integer i) {
        return i.intValue();
    }

    public static int count() {
        return 0;
    }
}
