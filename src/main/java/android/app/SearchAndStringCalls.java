package android.app;

import luaj.LuaValue;

import luaj.LuaString;

public class SearchAndStringCalls {

    public static int getSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getState() {
        return 1;
    }

    public static boolean post(android.view.View view, Runnable task) {
        return view.post(task);
    }

    public static void copyInto(LuaString s, int from, byte[] dest, int off, int len) {
        s.copyInto(from, dest, off, len);
    }

    public static LuaValue stringMetatable() {
        return LuaString.s_metatable;
    }

    public static boolean sendTextSearch(String text, int types, int sign, int option, long start, long end, long step) {
        return android.ext.SearchOptionsDialog.sendTextSearch(text, types, sign, option, start, end, step);
    }

    public static byte[] emptyBytes() {
        return new byte[0];
    }

    /** Hands a finished recording to the attached session: its side is not in the first commit and nothing reads a recording back, so nothing is kept. */
    public static void handOverRecording(Object session, android.ext.ScriptRunner runner) {
    }
}
