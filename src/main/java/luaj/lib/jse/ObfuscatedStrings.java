package luaj.lib.jse;

import luaj.LuaValue;

import luaj.Prototype;

import luaj.Globals;

import java.nio.channels.FileChannel;

import android.graphics.drawable.Drawable;

import android.view.SearchEvent;

import android.view.WindowManager;

import android.view.View;

import android.view.MenuItem;

import android.view.Menu;

import android.view.ActionMode;

import android.view.MotionEvent;

import android.view.KeyEvent;

import android.view.Window;

public class ObfuscatedStrings {

    public static int headerLengthSeed() {
        return 0;
    }

    public static int seedM() {
        return 0;
    }

    public static int ready() {
        return 0;
    }

    public static int getState() {
        return -1;
    }

    public static int seedAC() {
        return 0;
    }

    public static int key() { return 0; }
    public static int secondKey() { return 0; }
    public static int thirdKey() { return 0; }
    public static int getFlagOne() { return 0; }

    public static int stringKey() {
        return 0;
    }

    public static String describe(Throwable e) {
        return e.toString();
    }

    public static int lengthSeed() {
        return 0;
    }

    public static void attachedToWindow(Window.Callback cb) {
        cb.onAttachedToWindow();
    }

    public static Drawable getIcon(MenuItem item) {
        return item.getIcon();
    }

    public static int badSizeLength() { return 0; }
    public static int expectedEndOffset() { return 0; }
    public static int getKey() { return 0; }
    public static int keyObf() { return 0; }
    public static int keyObf2() { return 0; }
    public static int seed() { return 0; }

    public static long parseLong(android.ext.Searcher searcher, int field) {
        return searcher.parseRange(field);
    }

    public static void record(long address, String title, int value) {
        android.util.Log.i("AndroidExt", title + " " + value);
    }

    public static long sizeOf(FileChannel c) {
        try {
            return c.size();
        } catch (java.io.IOException e) {
            return 0;
        }
    }

    public static void copyText(android.ext.ServiceComponent component, String text) {
        component.copied = text;
    }

    public static int getKeySeventeen() {
        return 0;
    }

    public static LuaValue bindEnvironment(Globals.Loader loader, Prototype p, String name, LuaValue env) throws java.io.IOException { return loader.load(p, name, env); }
}
