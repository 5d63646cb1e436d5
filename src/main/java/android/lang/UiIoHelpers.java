package android.lang;

import luaj.Varargs;

import android.graphics.drawable.Drawable;

public class UiIoHelpers {

    public static int keySeed() {
        return 0;
    }

    public static int patternKeySeed() {
        return 0;
    }

    public static int token() {
        return 0;
    }

    public static String readKey(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int salt() {
        return 0;
    }

    public static int strLengthSeed() {
        return 0;
    }

    public static int modeSuffixStartSeed() {
        return 0;
    }

    public static int modeSuffixLengthSeed() {
        return 0;
    }

    public static int binaryLengthSeed() {
        return 0;
    }

    public static int getSign() {
        return -1;
    }

    public static int level() {
        return 0;
    }

    public static int gateC() {
        return 0;
    }

    public static int guard() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int mode() {
        return 0;
    }

    public static int stage() {
        return 0;
    }

    public static int gate() {
        return 1;
    }

    public static int marker() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return -1;
    }

    public static String missingFunctionsMessage(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int flag() {
        return -1;
    }
    public static int check() {
        return -1;
    }
    public static int readFlag() {
        return 0;
    }
    public static int writerFlag() {
        return -1;
    }
    public static int state() {
        return 0;
    }
    public static int canUse() {
        return -1;
    }
    public static int key() {
        return 0;
    }
    public static int secondKey() {
        return 0;
    }
    public static int directoryEndOffset() {
        return 0;
    }
    public static int nameLengthKey() {
        return 0;
    }
    public static int shortReadOffset() {
        return 0;
    }
    public static int closeAfterEndKey() {
        return 0;
    }
    public static int terminateKeySeed() {
        return 0;
    }
    public static int keyIo() {
        return 0;
    }
    public static int bitFieldSalt() {
        return 0;
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    /** The poller threads stop once interrupted. */
    public static boolean isStopped() {
        return Thread.currentThread().isInterrupted();
    }

    public static void bindMenuButton(android.widget.ImageButton button) {
        button.refreshDrawableState();
    }

    public static Drawable getDrawable(int id) {
        return android.ext.Tools.getContext().getDrawable(id);
    }

    public static String toDisplay(String s) {
        return s;
    }

    public static boolean sendTextRecord(byte seq, String text, int types, int sign, int option, long start, long end, long step) {
        return android.ext.SearchOptionsDialog.sendTextPacket(seq, text, types, sign, option, start, end, step);
    }

    public static byte[] readBytes(java.io.InputStream in) throws java.io.IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    public static Varargs skip(Varargs v, int start) { return v.subargs(start); }

    /** The views under root down to the given depth. */
    public static java.util.List<android.view.View> children(android.view.View root, int depth) {
        java.util.List<android.view.View> out = new java.util.ArrayList<>();
        if (depth > 0 && root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.add(g.getChildAt(i));
                out.addAll(children(g.getChildAt(i), depth - 1));
            }
        }
        return out;
    }

    public static int visibility(android.view.View v) {
        return v.getVisibility();
    }

    public static Varargs arg(Varargs args, int i) {
        return args.subargs(i);
    }

    public static int checkInt(Varargs args, int i) {
        return args.checkint(i);
    }

    /** The program's default log tag. */
    public static String getLogTag() {
        return android.ext.ChunkedLogger.checkedTag(null);
    }

    public static int length(Object array) {
        return java.lang.reflect.Array.getLength(array);
    }
}
