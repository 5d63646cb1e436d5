package android.bridge2;

import luaj.LuaValue;

import luaj.Varargs;

public class _u6e8u6e5u6e0 {

    public static int _ۣۨۨۢ() {
        return 0;
    }

    public static int ۦۨۢۨ() {
        return 0;
    }

    public static String _ۢ۟ۡ۟(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String _۟ۤۤ۟ۢ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String _۟ۦۢۧۢ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _۟۠ۧۨۦ() {
        return 0;
    }

    public static boolean _ۧ۟۠ۥ(char c) {
        return Character.isDigit(c);
    }

    public static String _ۣ۠ۡ(int i) {
        return Integer.toString(i);
    }

    public static LuaValue _۟ۥۦۤۦ(Varargs args, int i) {
        return args.arg(i);
    }
}
