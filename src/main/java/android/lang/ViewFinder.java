package android.lang;

import luaj.LuaString;

import android.view.View;

public class ViewFinder {

    public static int getMode() {
        return 1;
    }

    public static int seed() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int seedQ() {
        return 0;
    }

    public static int seedK() {
        return 0;
    }

    public static int seedN() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static View findViewById(View v, int id) {
        return v.findViewById(id);
    }

    public static StringBuilder appendObject(StringBuilder sb, Object o) {
        return sb.append(o);
    }

    public static int flag() {
        return 0;
    }
    public static int check() {
        return 1;
    }

    public static StringBuilder describe(StringBuilder sb, android.view.InputEvent event) {
        return sb.append(event);
    }

    public static StringBuilder appendView(StringBuilder sb, Object o) {
        return sb.append(o);
    }

    public static StringBuilder append(StringBuilder sb, LuaString s) { return sb.append(s); }

    public static void seek(java.io.RandomAccessFile file, long pos) {
        try {
            file.seek(pos);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static StringBuilder append(StringBuilder sb, String s) {
        return sb.append(s);
    }
}
