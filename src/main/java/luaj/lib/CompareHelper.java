package luaj.lib;

import luaj.Varargs;

import luaj.LuaThread;

public class CompareHelper {

    public static int seedG() {
        return 0;
    }

    public static int checkEnabled() {
        return 0;
    }

    public static int checkAvailable() {
        return 0;
    }

    public static int seedQ() {
        return 0;
    }

    public static int level() {
        return 0;
    }

    public static int ready() {
        return 1;
    }

    public static String modeSuffix(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int seedJ() { return 0; }
    public static int flag() { return -1; }

    public static int compareKey() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void setText(android.widget.TextView tv, CharSequence text) {
        tv.setText(text);
    }

    public static int key() {
        return 0;
    }

    public static String decodeChars(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int check() {
        return -1;
    }
    public static int isLoaded() {
        return 0;
    }

    public static int lastIndexOf(String s, char c, int from) {
        return s.lastIndexOf(c, from);
    }

    public static int closeAfterBufferKey() { return 0; }
    public static int getKeyFourteen() { return 0; }
    public static int overrunEntryOffset() { return 0; }

    public static void write(java.io.ByteArrayOutputStream stream, int b) { stream.write(b); }

    public static int state() {
        return 0;
    }

    public static Varargs invokeThread(LuaThread.State s, Varargs args) { return s.lua_yield(args); }

    public static void writeByte(java.io.ByteArrayOutputStream bos, int b) {
        bos.write(b);
    }
}
