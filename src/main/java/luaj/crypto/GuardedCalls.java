package luaj.crypto;

import luaj.LuaUserdata;

import luaj.lib.jse.CoerceJavaToLua;

import luaj.LuaValue;

import luaj.lib.jse.LuajavaLib;

import java.lang.reflect.Method;

public class GuardedCalls {

    /**
     * Stand-in for the decoder of the program's hidden strings (README, "Hidden strings"). The
     * seeds that would place and unmask a slice of the table are not here, so nothing is decoded: the call gets a
     * name computed from the values it passes, the same for the same call site and different between sites. Every
     * missing {@code decode(short[], int, int, int)} of the glue forwards here.
     */
    public static String decode(short[] table, int start, int count, int key) {
        return Integer.toString(start ^ count ^ key);
    }

    public static int keySeed() {
        return 0;
    }

    public static int keyOf(int v) {
        return v;
    }

    public static int combine(int a, int b) {
        return Math.max(a, b);
    }

    public static int flag() { return 1; }

    public static int errorKey() {
        return 0;
    }

    public static String xorChars(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getSize() { return 0; }
    public static int overrunPositionLength() { return 0; }
    public static int readResultKey() { return 0; }

    public static String decodeString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    /** The modifiers of a method, for its Lua function. */
    public static int signature(Method m) {
        return m.getModifiers();
    }

    public static boolean shouldWrapResult() {
        return LuajavaLib.wrapNextResult;
    }

    public static LuaValue toLuaValue(Object o) {
        return CoerceJavaToLua.toLuaValue(o);
    }

    public static Object arrayOf(LuaUserdata u) {
        return u.m_instance;
    }

    public static int guard() {
        return 0;
    }

    public static long lengthOf(java.io.File file) {
        return file.length();
    }
}
