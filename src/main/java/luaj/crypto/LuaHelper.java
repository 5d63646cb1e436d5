package luaj.crypto;

import java.lang.reflect.Method;

import luaj.LuaValue;

import android.os.Message;

import android.os.Handler;

import java.util.List;

public class LuaHelper {

    public static int keySeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int strKeySeed() {
        return 0;
    }

    public static int luaLengthSeed() {
        return 0;
    }

    public static int threadLengthSeed() {
        return 0;
    }

    public static int flag() {
        return 0;
    }

    public static int guardO() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int seedP() {
        return 0;
    }

    public static int checkCallback() {
        return 1;
    }

    public static int colorGuard() {
        return 1;
    }

    public static int seed() {
        return 0;
    }

    public static int token() {
        return 0;
    }

    public static int seedValue() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static String decodeString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int key() { return 0; }
    public static int getCode() { return 0; }

    public static void clear(List list) {
        list.clear();
    }

    public static int lengthToken() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int mask() {
        return 0;
    }

    public static String unmask(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    /** Makes the writer the service's active recorder (null: none). */
    public static void register(android.ext.MainService service, android.ext.ScriptRunner writer) {
        service.scriptRunner = writer;
    }

    public static int check() {
        return 0;
    }
    public static int count() {
        return 1;
    }

    public static boolean isSet(boolean b) {
        return b;
    }

    public static int color(int r, int g, int b) {
        return android.graphics.Color.rgb(r, g, b);
    }

    /** A handler on the same looper whose message handling never throws. */
    public static Handler wrapHandler(final Handler h) {
        return new Handler(h.getLooper()) {
            @Override
            public void dispatchMessage(Message msg) {
                try {
                    h.dispatchMessage(msg);
                } catch (Throwable t) {
                    android.util.Log.w("AndroidExt", t);
                }
            }
        };
    }

    public static int badLengthsOffset() { return 0; }
    public static int doneSizeOffset() { return 0; }
    public static int getSeedSix() { return 0; }
    public static int keyLua() { return 0; }
    public static int keyLua2() { return 0; }
    public static int overrunSizeLength() { return 0; }

    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String asString(StringBuffer sb) { return sb.toString(); }

    public static LuaValue valueOf(String s) {
        return LuaValue.valueOf(s);
    }

    public static void joinThread(Thread t) throws InterruptedException {
        t.join();
    }

    public static Method[] methodsOf(Class c) {
        return c.getMethods();
    }

    public static int getIndexSeven() { return 0; }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    public static Double valueOf(double v) {
        return v;
    }

    public static Double valueOf(CharSequence s) {
        return Double.valueOf(s.toString());
    }

    /** The text of a buffer. */
    public static String hash(StringBuffer sb) {
        return sb.toString();
    }

    public static String toText(StringBuffer sb) {
        return sb.toString();
    }
}
