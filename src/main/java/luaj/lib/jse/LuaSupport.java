package luaj.lib.jse;

import java.io.IOException;

import luaj.LuaError;

import luaj.Prototype;

import luaj.JseGlobals;

import luaj.LuaValue;

import luaj.Varargs;

import java.io.BufferedInputStream;

import java.io.InputStream;

public class LuaSupport {

    public static int keySeed() {
        return 0;
    }

    public static int getKeyThree() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int functionsStartSeed() {
        return 0;
    }

    public static int headerStartSeed() {
        return 0;
    }

    public static int guardD() {
        return 1;
    }

    public static int lengthSeed() {
        return 0;
    }

    public static int seedN() {
        return 0;
    }

    public static int ready() {
        return 0;
    }

    public static int mask() {
        return 1;
    }

    public static int instance() {
        return 0;
    }

    public static String threadError(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int state() {
        return 0;
    }

    public static int measure(String s) {
        return s.length();
    }

    public static void handleClick(android.content.DialogInterface.OnClickListener listener, android.content.DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }

    public static int guardValue() { return 0; }
    public static int checkValue() { return 1; }
    public static int seedB() { return 0; }
    public static int seedC() { return 0; }
    public static int getLabel24() { return 0; }
    public static int flag() { return 1; }
    public static int seed() { return 0; }
    public static int getAutoJoinValue() { return 0; }
    public static int getReferenceValue() { return 0; }

    public static int salt() {
        return 0;
    }

    public static int shift() {
        return 0;
    }

    public static String decodeChars(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int key() {
        return 0;
    }

    public static int token() {
        return 0;
    }

    public static int lengthOf(String s) {
        return s.length();
    }

    public static int check() {
        return 1;
    }

    public static int readFailLength() { return 0; }

    public static int length(String s) { return s.length(); }

    public static void unlock(java.util.concurrent.locks.Lock lock) { lock.unlock(); }

    public static InputStream wrapStream(InputStream in) {
        return in.markSupported() ? in : new BufferedInputStream(in);
    }

    public static InputStream getProcessErrorStream(Process p) {
        return p.getErrorStream();
    }

    public static LuaValue luaArg(Varargs args, int i) {
        return args.checkvalue(i);
    }

    /** Wakes whoever waits on the task's monitor for it to finish. */
    public static void release(Object task) { task.notifyAll(); }

    public static void initCipher(javax.crypto.Cipher cipher, int mode, java.security.PrivateKey key) throws java.security.InvalidKeyException {
        cipher.init(mode, key);
    }

    public static void write(java.io.OutputStream out, int b) throws java.io.IOException {
        out.write(b);
    }

    public static String format(double v) {
        return android.ext.ValueSeries.format(v);
    }

    public static String intern(String s) {
        return s;
    }

    public static void setValue(android.ext.ValueSeries series, double v) {
        series.setValue(v);
    }

    public static Prototype loadPrototype(JseGlobals g, InputStream in, String name) {
        try { return g.compiler.compile(in, name); } catch (IOException e) { throw new LuaError(e); }
    }
}
