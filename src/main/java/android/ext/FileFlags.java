package android.ext;

import luaj.Globals;

import luaj.JseGlobals;

public class FileFlags {

    public static int getSeed() {
        return 0;
    }

    public static int streamLengthSeed() {
        return 0;
    }

    public static int seedR() {
        return 0;
    }

    public static int check() {
        return -1;
    }

    public static int checkA() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int guardValue() { return 0; }
    public static int state() { return -1; }
    public static int key() { return 0; }

    public static int lengthToken() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int guard() {
        return -1;
    }
    public static int getLevel() {
        return 0;
    }

    public static int tabIndex(MainService service) {
        return service.tabHost.getCurrentTab();
    }

    public static boolean hasNext(java.util.Iterator it) {
        return it.hasNext();
    }

    public static void select(android.widget.EditText edit, String text) {
        edit.setText(text);
    }

    public static int level() { return 0; }

    public static String getSearcherTitle(Searcher searcher) {
        return searcher.title;
    }

    public static long getRangeLow(RangeResult r) {
        return r.low;
    }

    public static android.app.AlertDialog.Builder createBuilder(android.content.Context context, String title) {
        return new android.app.AlertDialog.Builder(context).setTitle(title);
    }

    public static void close(java.io.BufferedReader reader) throws java.io.IOException { reader.close(); }

    public static Globals.Loader loaderOf(JseGlobals g) {
        return ((Globals) g).loader;
    }

    public static android.app.AlertDialog.Builder setTitle(android.app.AlertDialog.Builder b, String title) {
        return b.setTitle(title);
    }
}
