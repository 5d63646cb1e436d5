package android.bridge2;

import luaj.LuaValue;

import luaj.Varargs;

public class ArgUtils {

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String unpack(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static LuaValue valueAt(Varargs args, int i) {
        return args.arg(i);
    }
}
