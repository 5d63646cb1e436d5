package android.ext;

import java.lang.reflect.Method;

public class CompatHelper {

    public static int seed() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int getToken() { return 0; }
    public static int state() { return 1; }
    public static int flag() { return 1; }
    public static int seedB() { return 0; }
    public static int checkFlag() { return 1; }
    public static int keyD() { return 0; }
    public static int keyE() { return 0; }

    public static int keyToken() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static boolean contentEquals(String a, String b) {
        return a.contentEquals(b);
    }

    public static int check() {
        return 1;
    }
    public static int guard() {
        return 0;
    }
    public static int hasFeature() {
        return 1;
    }
    public static int getLevel() {
        return 1;
    }

    public static boolean matches(String a, String b) {
        return a.equals(b);
    }

    public static String wrapSource(long v, String prefix) {
        return (prefix == null ? "" : prefix) + Long.toHexString(v).toUpperCase();
    }

    public static int keyCompatHelper() { return 0; }

    public static String decodeString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static Class type() {
        return Character.TYPE;
    }

    public static Object invoke(Method m, Object target, Object[] args) throws java.lang.reflect.InvocationTargetException, IllegalAccessException {
        return m.invoke(target, args);
    }

    public static void addView(android.view.WindowManager wm, android.view.View view, android.view.WindowManager.LayoutParams params) { wm.addView(view, params); }

    /** Passes the memory level on to MemoryTrimmer; -1 means low memory. */
    public static void setLevel(int level) {
        MemoryTrimmer.trim(level);
    }
}
