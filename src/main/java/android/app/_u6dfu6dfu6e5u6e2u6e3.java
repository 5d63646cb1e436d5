package android.app;

import luaj.LuaValue;

import luaj.LuaString;

public class _u6dfu6dfu6e5u6e2u6e3 {

    public static int _ۣۤۥۡ() {
        return 0;
    }

    public static int ۦۤۤ() {
        return 0;
    }

    public static int _۟ۤۡۢ۠() {
        return 0;
    }

    public static int _ۣ۟ۢ۠ۨ() {
        return 0;
    }

    public static int _ۣ۠۟۟() {
        return 0;
    }

    public static String _ۡ۟ۡۡ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _ۣۣ۟ۤ۟() {
        return 1;
    }

    public static int _۟ۦۥۤۤ() {
        return 0;
    }
    public static int _ۡۢ۠ۢ() {
        return 0;
    }

    public static boolean _۟۠ۨ۠ۧ(android.view.View view, Runnable task) {
        return view.post(task);
    }

    public static void _ۣ۟ۢ۠ۥ(LuaString s, int from, byte[] dest, int off, int len) {
        s.copyInto(from, dest, off, len);
    }

    public static LuaValue _۟ۢۢۥۤ() {
        return LuaString.s_metatable;
    }

    public static boolean _ۣ۟ۡ۠ۢ(String text, int types, int sign, int option, long start, long end, long step) {
        return android.ext.SearchOptionsDialog.sendTextSearch(text, types, sign, option, start, end, step);
    }

    public static byte[] _ۣ۟ۡۢۢ() {
        return new byte[0];
    }

    /** Hands a finished recording to the attached session: its side is not in the first commit and nothing reads a recording back, so nothing is kept. */
    public static void _ۣ۟ۢ۠ۤ(Object session, android.ext.ScriptRunner runner) {
    }
}
