package android.app;

import luaj.LuaString;

import luaj.Varargs;

public class ArgStrings {

    public static int guard() {
        return 1;
    }

    public static LuaString checkString(Varargs args, int i) {
        return args.checkstring(i);
    }
}
