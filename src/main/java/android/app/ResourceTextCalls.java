package android.app;

import android.widget.CheckBox;

import luaj.LuaString;

import luaj.Varargs;

public class ResourceTextCalls {

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getState() {
        return 1;
    }

    public static int getSeed() {
        return 0;
    }

    /** A colour resource, or the fallback when it is missing. */
    public static int getColor(int id, int fallback) {
        try {
            return android.ext.Tools.getContext().getResources().getColor(id);
        } catch (android.content.res.Resources.NotFoundException e) {
            return fallback;
        }
    }

    public static LuaString checkString(Varargs args, int i) {
        return args.checkstring(i);
    }

    public static void setTag(CheckBox box, Object holder) {
        box.setTag(holder);
    }

    public static java.util.regex.Matcher matcher(java.util.regex.Pattern p, String s) {
        return p.matcher(s);
    }

    public static String androidRelease() {
        return android.os.Build.VERSION.RELEASE;
    }
}
