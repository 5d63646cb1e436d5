package luaj.crypto;

import android.view.ViewGroup;

import android.view.View;

public class UiHelper {

    public static int seedO() {
        return 0;
    }

    public static int token() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return 0;
    }

    public static int keyF() { return 0; }
    public static int getKeyTwo() { return 0; }

    public static String formatMessage(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int lengthSeed() {
        return 0;
    }

    public static int check() {
        return 1;
    }

    public static void setBackgroundColor(View v, int color) {
        v.setBackgroundColor(color);
    }

    public static void removeAllViews(ViewGroup g) {
        g.removeAllViews();
    }

    public static int doneLength() { return 0; }
    public static int eocdLengthLength() { return 0; }
    public static int keyUi() { return 0; }
    public static int keyUi2() { return 0; }
    public static int seed() { return 0; }

    public static int getViewId(android.view.View v) {
        return v.getId();
    }

    public static android.view.View inflate(int layout, android.view.ViewGroup root) {
        return android.view.LayoutInflater.from(android.ext.Tools.getContext()).inflate(layout, root);
    }

    public static int getMask(android.ext.ParseContext parser) {
        return parser.mask;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String decodeChunk(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    /** Shows the text in a message dialog. */
    public static void show(String text) {
        android.ext.DialogManager.applyBuilder(android.ext.DialogManager.createDefaultBuilder().setMessage(text)
                .setPositiveButton(android.ext.R.string.ok, null));
    }

    public static int flag() {
        return 1;
    }

    public static void prepareView(android.view.View view) { view.requestLayout(); }

    public static int indexOf(String s, String part, int from) {
        return s.indexOf(part, from);
    }
}
