package android.app;

import luaj.LuaString;

import luaj.Varargs;

import luaj.JseGlobals;

import java.io.PrintStream;

import android.view.Menu;

public class ObjectHelpers {

    public static int lengthSeed() {
        return 0;
    }

    public static int suffixLengthSeed() {
        return 0;
    }

    public static int altSeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int countKeyOffsetSalt() {
        return 0;
    }

    public static int countKeyLengthSalt() {
        return 0;
    }

    public static int guard() {
        return 1;
    }

    public static int check() {
        return 1;
    }

    public static int test() {
        return 0;
    }
    public static int ready() {
        return 0;
    }
    public static int getState() {
        return 1;
    }
    public static int guardValue() {
        return 0;
    }
    public static int key() {
        return 0;
    }
    public static int keyToken() {
        return 0;
    }
    public static int altKeyToken() {
        return 0;
    }
    public static int closeAfterOverflowLength() {
        return 0;
    }
    public static int failureLength() {
        return 0;
    }
    public static int salt() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decodeNames(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void addAt(java.util.List list, int index, Object entry) {
        list.add(index, entry);
    }

    public static int size(Menu menu) {
        return menu.size();
    }

    public static String decodeChars(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static CharSequence getText(int id) {
        return android.ext.Tools.getContext().getText(id);
    }

    public static PrintStream outStream() {
        return System.out;
    }

    public static byte[] toBytes(String s) {
        return s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public static String resolveName(JseGlobals g, String filename) {
        return g.resolveFile(filename).getPath();
    }

    public static String messageOf(ClassNotFoundException e) {
        return e.getMessage();
    }

    public static byte[] toBytes(Varargs args, int i) {
        LuaString s = args.checkstring(i);
        byte[] b = new byte[s.length()];
        s.copyInto(0, b, 0, b.length);
        return b;
    }

    public static void write(java.io.OutputStream out, byte[] b) throws java.io.IOException {
        out.write(b);
    }

    /** Stand-in for the app's bundled init script: an empty chunk. */
    public static String bundledScript() { return ""; }
}
