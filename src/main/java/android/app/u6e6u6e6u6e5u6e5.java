package android.app;

import android.widget.CheckBox;

import luaj.LuaString;

import luaj.Varargs;

public class u6e6u6e6u6e5u6e5 {

    public static int _۟ۥۦۡۦ() {
        return 0;
    }

    public static int _۟ۥۢۡ۠() {
        return 0;
    }

    public static int ۦۨۢۧ() {
        return 0;
    }

    public static int _ۣۣ۠ۢ() {
        return 0;
    }

    public static String _ۣ۠۟۟(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _۟ۦۣۣۤ() {
        return 0;
    }

    public static int _۠ۨ۟ۨ() {
        return 1;
    }

    public static int _۟ۢۤ۠۠() {
        return 0;
    }

    public static int _۟ۨۥۣ() {
        return 0;
    }

    public static String _ۨۦۦۣ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String _ۧۡۦۨ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _۟ۤۡۦۣ() {
        return 0;
    }

    /** A colour resource, or the fallback when it is missing. */
    public static int _ۣ۠۠ۨ(int id, int fallback) {
        try {
            return android.ext.Tools.getContext().getResources().getColor(id);
        } catch (android.content.res.Resources.NotFoundException e) {
            return fallback;
        }
    }

    public static LuaString _ۣ۟ۢۧۡ(Varargs args, int i) {
        return args.checkstring(i);
    }

    public static void _ۣ۟ۦۥۧ(CheckBox box, Object holder) {
        box.setTag(holder);
    }

    public static java.util.regex.Matcher ۥ۟ۨۢ(java.util.regex.Pattern p, String s) {
        return p.matcher(s);
    }

    public static String _۟ۡۦۦ۟() {
        return android.os.Build.VERSION.RELEASE;
    }
}
