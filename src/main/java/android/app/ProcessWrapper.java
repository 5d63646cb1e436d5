package android.app;

import android.view.View;

import java.io.InputStream;

import luaj.Varargs;

import lasm.LasmException;

import android.view.MenuItem;

import android.view.Menu;

public class ProcessWrapper {

    public static int keySeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int luaKeySeed() {
        return 0;
    }

    public static int stateLengthSeed() {
        return 0;
    }

    public static int seedC() {
        return 0;
    }

    public static int checkState() {
        return 1;
    }

    public static int getPid() {
        return 0;
    }

    public static int seedR() {
        return 0;
    }

    public static int seedI() {
        return 0;
    }

    public static int gate() {
        return 1;
    }

    public static int check() {
        return 1;
    }
    public static int guard() {
        return 1;
    }
    public static int state() {
        return 1;
    }
    public static int isReady() {
        return 0;
    }
    public static int getState() {
        return 0;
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
    public static int offset() {
        return 0;
    }
    public static int seed() {
        return 0;
    }
    public static int salt() {
        return 0;
    }
    public static int overrunStartKey() {
        return 0;
    }
    public static int doneSizeLength() {
        return 0;
    }
    public static int closeAfterFailureOffset() {
        return 0;
    }

    public static MenuItem getItem(Menu menu, int i) {
        return menu.getItem(i);
    }

    public static String describe(LasmException e) {
        return e.getMessage();
    }

    public static Object toArrayIfUserdata(Varargs args, int i) {
        return args.checkuserdata(i);
    }

    public static InputStream getInputStream(Process p) {
        return p.getInputStream();
    }

    public static Object checkUserdata(Varargs args, int i) {
        return args.checkuserdata(i);
    }

    public static int token() {
        return 0;
    }

    public static void setVisibility(View v, int visibility) {
        v.setVisibility(visibility);
    }
}
