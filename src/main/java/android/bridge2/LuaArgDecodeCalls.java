package android.bridge2;

import luaj.LuaValue;

import luaj.Varargs;

public class LuaArgDecodeCalls {

    public static int getSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getState() {
        return 0;
    }

    public static boolean isDigit(char c) {
        return Character.isDigit(c);
    }

    public static String intToString(int i) {
        return Integer.toString(i);
    }

    public static LuaValue arg(Varargs args, int i) {
        return args.arg(i);
    }
}
