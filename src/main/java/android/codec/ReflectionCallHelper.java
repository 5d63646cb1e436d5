package android.codec;

import android.widget.ProgressBar;

import android.view.SearchEvent;

import android.view.WindowManager;

import android.view.View;

import android.view.MenuItem;

import android.view.Menu;

import android.view.ActionMode;

import android.view.MotionEvent;

import android.view.KeyEvent;

import android.view.Window;

import java.util.List;

import java.lang.ref.WeakReference;

public class ReflectionCallHelper {

    public static int getSeed() {
        return 0;
    }

    public static int lengthSeed() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int check() {
        return 0;
    }

    public static int state() {
        return -1;
    }

    public static int keySeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int seedV() {
        return 0;
    }

    public static int level() {
        return 0;
    }

    public static int stage() {
        return 0;
    }

    public static int guard() {
        return -1;
    }

    public static int guardValue() {
        return 0;
    }
    public static int flag() {
        return 0;
    }
    public static int isBlocked() {
        return -1;
    }
    public static int key() {
        return 0;
    }
    public static int secondKey() {
        return 0;
    }
    public static int closeAfterLengthsOffset() {
        return 0;
    }
    public static int endExpectedKey() {
        return 0;
    }
    public static int seedE() {
        return 0;
    }
    public static int messageSalt() {
        return 0;
    }
    public static int offsetSalt() {
        return 0;
    }
    public static int patternSalt() {
        return 0;
    }

    public static Object unwrap(WeakReference ref) {
        return ref == null ? null : ref.get();
    }

    public static boolean addItem(List list, Object o) {
        return list.add(o);
    }

    public static int getSdkLevel() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String getName(java.io.File f) {
        return f.getName();
    }

    public static int sdkInt() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static Object get(java.lang.ref.WeakReference ref) {
        return ref.get();
    }

    public static void addLast(java.util.LinkedList list, Object entry) {
        list.addLast(entry);
    }

    /** Space between a list item's icon and its text, in pixels (8 dp). */
    public static int iconSpacing() {
        return (int) (8 * android.ext.Tools.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Object deref(WeakReference ref) {
        return ref.get();
    }

    /** The Android API level. */
    public static int number() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static boolean add(java.util.List list, Object item) {
        return list.add(item);
    }

    public static String getCountry(java.util.Locale locale) {
        return locale.getCountry();
    }

    public static String group(java.util.regex.Matcher m, int group) {
        return m.group(group);
    }

    public static void show(String text) {
        android.app.UiHelper.show(text, false);
    }

    public static int getSdkInt() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static boolean dispatchShortcut(Window.Callback cb, KeyEvent e) {
        return cb.dispatchKeyShortcutEvent(e);
    }

    public static boolean isMainThread() {
        return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
    }

    public static void setIndeterminate(ProgressBar bar, boolean b) {
        bar.setIndeterminate(b);
    }

    public static void setProgress(ProgressBar bar, int progress) {
        bar.setProgress(progress);
    }

    public static java.util.concurrent.locks.Lock lockOf(java.util.concurrent.locks.ReadWriteLock lock) { return lock.writeLock(); }

    /** The configuration last reported to the program's component callbacks. */
    public static android.content.res.Configuration defaults;

    public static void cacheDefaults(android.content.res.Configuration config) {
        defaults = config;
    }

    public static long length(java.io.RandomAccessFile file) {
        try {
            return file.length();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static long lengthOf(java.io.RandomAccessFile file) throws java.io.IOException {
        return file.length();
    }

    public static void writeLogWithThrowable(String tag, String msg, Throwable tr) {
        android.util.Log.d(tag, msg, tr);
    }

    public static void showMessage(String text) {
        android.app.UiHelper.show(text, true);
    }
}
