package app.bridge;

import android.view.View;

public class ScriptBridge {

    public static String decodeChars(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int flag() {
        return -1;
    }

    public static int getCount() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int lengthMask() {
        return 0;
    }

    public static int level() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int seedL() {
        return 0;
    }

    public static int ready() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int limit() {
        return -1;
    }
    public static int guardValue() {
        return -1;
    }
    public static int stage() {
        return -1;
    }
    public static int getLevel() {
        return 0;
    }
    public static int state() {
        return 0;
    }
    public static String buildName(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void registerActivityLifecycleCallbacks(android.app.Application app, android.app.Application.ActivityLifecycleCallbacks callbacks) {
        app.registerActivityLifecycleCallbacks(callbacks);
    }

    public static Object getTag(View v, int key) {
        return v.getTag(key);
    }

    /** The value of a colour resource. */
    public static int resolveId(int id) {
        return android.ext.Tools.getContext().getColor(id);
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static double random() { return Math.random(); }

    public static void writeInt(android.ext.InOut out, int v) {
        out.writeInt(v);
    }

    public static void replaceRange(android.text.Editable text, int start, int end, String with) {
        text.replace(start, end, with);
    }

    public static double nextRandom() {
        return Math.random();
    }
}
