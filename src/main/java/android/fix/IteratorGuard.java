package android.fix;

import java.io.InputStream;

import luaj.LuaString;

import java.io.OutputStream;

import android.view.SearchEvent;

import android.view.WindowManager;

import android.view.MenuItem;

import android.view.Menu;

import android.view.ActionMode;

import android.view.MotionEvent;

import android.view.KeyEvent;

import android.view.Window;

import android.widget.Toast;

import android.view.View;

public class IteratorGuard {

    public static int keySeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int fileModeStartSeed() {
        return 0;
    }

    public static int flag() {
        return -1;
    }

    public static int keySalt() {
        return 0;
    }

    public static int seedE() {
        return 0;
    }

    public static int startSeed() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int seedT() {
        return 0;
    }

    public static int checkGate() {
        return 0;
    }

    public static int state() {
        return -1;
    }

    public static int keyW() {
        return 0;
    }

    public static int guard() {
        return -1;
    }

    public static int getSeed() {
        return 0;
    }

    public static int getSalt() {
        return 0;
    }

    public static String valueOf(Object o) {
        return String.valueOf(o);
    }

    public static void restoreSelection(android.widget.EditText edit, int position) {
        edit.setSelection(position);
    }

    public static int guardValue() {
        return 0;
    }
    public static int checkState() {
        return 0;
    }
    public static int check() {
        return -1;
    }
    public static int canCloseZip() {
        return 0;
    }
    public static int getLevel() {
        return -1;
    }
    public static int checkValue() {
        return 0;
    }
    public static int getToken() {
        return 0;
    }
    public static int tooShortLength() {
        return 0;
    }
    public static int bufferKey() {
        return 0;
    }
    public static int eocdLengthOffset() {
        return 0;
    }
    public static int closeAfterFailureKey() {
        return 0;
    }
    public static int key() {
        return 0;
    }
    public static int keyIter() {
        return 0;
    }
    public static int keyIter2() {
        return 0;
    }
    public static int specifierSalt() {
        return 0;
    }
    public static int patternSalt() {
        return 0;
    }
    public static String toValue(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String prepare(String s) {
        return String.valueOf(s);
    }

    public static View getView(Toast toast) {
        return toast.getView();
    }

    public static String normalize(String s) {
        return String.valueOf(s);
    }

    public static String getPrefix(String s) {
        return String.valueOf(s);
    }

    public static void windowFocusChanged(Window.Callback cb, boolean hasFocus) {
        cb.onWindowFocusChanged(hasFocus);
    }

    public static ActionMode startActionMode(Window.Callback wc, ActionMode.Callback cb) {
        return wc.onWindowStartingActionMode(cb);
    }

    public static String unwrap(String s) { return s; }

    public static OutputStream getOutputStream(Process p) {
        return p.getOutputStream();
    }

    public static String decode(String s) {
        return s;
    }

    public static String asString(String s) {
        return s;
    }

    public static void setLength(java.io.RandomAccessFile file, long length) throws java.io.IOException {
        file.setLength(length);
    }

    public static String copyString(String s) {
        return String.valueOf(s);
    }

    public static double unbox(Double d) {
        return d;
    }

    public static String decodeResource(String s) {
        return s;
    }

    public static InputStream toValue(LuaString s) { return s.toInputStream(); }
}
