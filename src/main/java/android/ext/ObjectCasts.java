package android.ext;

import luaj.LuaTable;

import luaj.Varargs;

public class ObjectCasts {

    public static int filterSeed() {
        return 0;
    }

    public static int offsetSeed() {
        return 0;
    }

    public static int keySeed() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static String decodeString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decodeChars(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int flag() {
        return -1;
    }

    public static int checkSign() {
        return -1;
    }

    public static int keyY() {
        return 0;
    }

    public static String decodeAt(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int key() { return 0; }

    public static int length() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static String xorChars(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String buildString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int check() {
        return -1;
    }
    public static int guard() {
        return -1;
    }
    public static int canEdit() {
        return -1;
    }
    public static int state() {
        return -1;
    }
    public static int getState() {
        return -1;
    }

    public static Integer boxInt(int i) {
        return Integer.valueOf(i);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean cast(ConfirmParams params) {
        return params.commit();
    }

    public static void writeEntry(ScriptRunner runner, String text) {
        runner.write(text);
    }

    public static int level() { return 0; }

    public static void prepareWrite(java.lang.ref.WeakReference ref) {
    }

    /** Closes the search dialog once the search is sent. */
    public static void finishWrite(java.lang.ref.WeakReference ref) {
        DialogSupport.dismiss(ref);
    }

    public static void write(ScriptRunner recorder, String text) {
        recorder.write(text);
    }

    public static Class type() {
        return Float.TYPE;
    }

    public static LuaTable checkTable(Varargs args, int i) {
        return args.checktable(i);
    }

    public static int read(java.io.RandomAccessFile file, byte[] b, int off, int len) {
        try {
            return file.read(b, off, len);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static String decodeChunk(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String formatDate(java.text.SimpleDateFormat f, java.util.Date d) {
        return f.format(d);
    }

    public static Class forName(String name, boolean init, ClassLoader loader) throws ClassNotFoundException {
        return Class.forName(name, init, loader);
    }
}
