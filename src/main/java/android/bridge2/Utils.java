package android.bridge2;

import luaj.FunctionLoader;

import luaj.JseGlobals;

import luaj.LuaTable;

import luaj.LuaValue;

import android.view.SearchEvent;

import android.view.WindowManager;

import android.view.View;

import android.view.MenuItem;

import android.view.Menu;

import android.view.ActionMode;

import android.view.MotionEvent;

import android.view.KeyEvent;

import android.view.Window;

import java.lang.reflect.Field;

import android.widget.Toast;

import android.content.Context;

public class Utils {

    public static int getSeed() {
        return 0;
    }

    public static int getLevel() {
        return -1;
    }

    public static int lengthSeed() {
        return 0;
    }

    public static int lasmErrorKeySeed() {
        return 0;
    }

    public static int state() {
        return -1;
    }

    public static int isEnabled() {
        return -1;
    }

    public static int guardG() {
        return -1;
    }

    public static int seedJ() {
        return 0;
    }

    public static int ready() {
        return 0;
    }

    public static int salt() {
        return -1;
    }

    public static int seed() {
        return 0;
    }

    public static String toText(Object o) {
        return String.valueOf(o);
    }

    public static int flag() {
        return -1;
    }
    public static int check() {
        return -1;
    }
    public static int guard() {
        return -1;
    }
    public static int checkState() {
        return 0;
    }
    public static int getState() {
        return -1;
    }
    public static int key() {
        return 0;
    }
    public static int secondKey() {
        return 0;
    }
    public static int guardValue() {
        return 0;
    }
    public static int checkValue() {
        return 0;
    }
    public static int directoryStartOffset() {
        return 0;
    }
    public static int eocdLengthKey() {
        return 0;
    }
    public static int tag() {
        return 0;
    }
    public static int keyUtils() {
        return 0;
    }
    public static int hexSalt() {
        return 0;
    }
    public static int minusSalt() {
        return 0;
    }
    public static int rangeSalt() {
        return 0;
    }
    public static int specifierSalt() {
        return 0;
    }

    /** Attaches a tool button to its field(s): the button finds them in its tag. */
    public static void attach(android.view.View button, Object target) {
        button.setTag(target);
    }

    public static String toLowerCase(String s, java.util.Locale locale) {
        return s.toLowerCase(locale);
    }

    public static void setTag(android.view.View view, Object tag) {
        view.setTag(tag);
    }

    public static void setHolder(android.view.View view, Object holder) {
        view.setTag(holder);
    }

    public static Object box(int i) {
        return i;
    }

    public static Toast makeToast(Context context, String text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Field[] fieldsOf(Class cls) {
        return cls.getDeclaredFields();
    }

    public static String getString(android.content.res.Resources res, int id) {
        return res.getString(id);
    }

    public static String asString(Object o) {
        return (String) o;
    }

    public static void onActionModeStarted(Window.Callback cb, ActionMode mode) {
        cb.onActionModeStarted(mode);
    }

    public static android.widget.Button getButton(android.app.AlertDialog dialog, int which) {
        return dialog.getButton(which);
    }

    public static String getId(android.ext.Searcher searcher) {
        return searcher.getText();
    }

    public static void setTitle(android.ext.Searcher searcher, String title) {
        searcher.setTitle(title);
    }

    public static int pick(LuaValue key, int hashMask) { return LuaTable.hashSlot(key, hashMask); }

    public static String toHexString(int i) { return Integer.toHexString(i); }

    public static String format(int id) {
        return "0x" + Integer.toHexString(id);
    }

    public static void setTagOnView(View v, Object tag) {
        v.setTag(tag);
    }

    public static char separator() {
        return java.text.DecimalFormatSymbols.getInstance().getDecimalSeparator();
    }

    public static double ceil(double v) {
        return Math.ceil(v);
    }

    public static FunctionLoader functionsOf(JseGlobals g) { return g.functions; }
}
