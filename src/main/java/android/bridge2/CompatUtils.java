package android.bridge2;

import android.widget.Toast;

import android.view.View;

public class CompatUtils {

    public static int seedC() {
        return 0;
    }

    public static int getState() {
        return 1;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int check() {
        return 1;
    }
    public static int flag() {
        return 1;
    }
    public static int guard() {
        return 0;
    }
    public static int state() {
        return 1;
    }
    public static int getLevel() {
        return 1;
    }
    public static int guardValue() {
        return 0;
    }
    public static int lengthToken() {
        return 0;
    }
    public static int badCountLength() {
        return 0;
    }
    public static int closeAfterFieldsLength() {
        return 0;
    }
    public static int overrunPositionKey() {
        return 0;
    }
    public static int overrunEndOffset() {
        return 0;
    }
    public static int startSeed() {
        return 0;
    }
    public static int seedZ() {
        return 0;
    }
    public static String buildString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decodeSegment(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void setView(Toast toast, View view) {
        toast.setView(view);
    }

    public static int getFlagMask(android.ext.RangeResult r) {
        return r.flagMask;
    }

    public static String getString(android.content.SharedPreferences p, String key, String def) {
        return p.getString(key, def);
    }
}
