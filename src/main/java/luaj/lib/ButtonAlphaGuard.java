package luaj.lib;

import android.content.DialogInterface;

import android.app.AlertDialog;

import android.view.Window;

public class ButtonAlphaGuard {

    public static int lengthSeed() {
        return 0;
    }

    public static int offsetSeed() {
        return 0;
    }

    public static int getKeyFifteen() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decodeRange(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int threadStartSeed() {
        return 0;
    }

    public static int state() {
        return 0;
    }

    public static int token() {
        return 0;
    }

    public static int flag() {
        return 1;
    }

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return 1;
    }

    public static String decodeSpan(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int guardValue() { return 0; }
    public static int key6() { return 0; }
    public static int guardZ6() { return 1; }

    public static void setKeyboardCallback(Window window, Window.Callback cb) {
        window.setCallback(cb);
    }

    public static int length() {
        return 0;
    }

    public static int lengthToken() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static String decode2(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String sliceChars(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int key() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static String decodeChars(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int check() {
        return 1;
    }

    public static void pause(long ms) throws InterruptedException {
        Thread.sleep(ms);
    }

    public static StringBuilder append(StringBuilder sb, float f) {
        return sb.append(f);
    }

    public static AlertDialog.Builder wrapGuard(AlertDialog.Builder b, String[] items, DialogInterface.OnClickListener l) {
        return b.setItems(items, l);
    }

    public static String toText(Object o) {
        return String.valueOf(o);
    }

    public static int alphaKey() { return 0; }
    public static int closeAfterOverrunOffset() { return 0; }
    public static int endMismatchLength() { return 0; }
    public static int getKeySixteen() { return 0; }
    public static int keyButton() { return 0; }
    public static int keyButton2() { return 0; }
    public static int level() { return 0; }
    public static int overrunCountLength() { return 0; }

    public static android.view.View getLayout(android.ext.Searcher searcher) {
        return searcher.getLayout();
    }

    public static long getMaskValue(android.ext.ParseContext parser) {
        return parser.maskValue;
    }

    public static String decodeShort(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void showToast(int messageId) {
        lasm.AssemblerGuard.notify(messageId, android.widget.Toast.LENGTH_SHORT);
    }

    public static void sleep(int millis) throws InterruptedException { Thread.sleep(millis); }

    public static String pathOf(java.io.File file) { return file.getAbsolutePath(); }

    public static int compare(String a, String b) {
        return a.compareTo(b);
    }

    public static void flushQuietly(java.io.Writer w) {
        try {
            w.flush();
        } catch (java.io.IOException e) {
        }
    }

    public static StringBuilder appendFloat(StringBuilder sb, float f) {
        return sb.append(f);
    }

    public static int enabledFlag() {
        return 1;
    }

    public static String chunkNameOf(String name) { return name; }
}
