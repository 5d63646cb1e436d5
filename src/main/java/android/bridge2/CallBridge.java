package android.bridge2;

import java.util.List;

import java.util.Iterator;

import android.view.Window;

public class CallBridge {

    public static int getSeed() {
        return 0;
    }

    public static int keySeed() {
        return 0;
    }

    public static int getKeySix() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }

    public static int state() {
        return 1;
    }

    public static int level() {
        return 1;
    }

    public static int seedS() {
        return 0;
    }

    public static int checkFlag() {
        return 1;
    }

    public static int guardA() {
        return 1;
    }

    public static int seed() {
        return 0;
    }

    public static int startSeed() {
        return 0;
    }

    public static int getSalt() {
        return 0;
    }

    public static int getOffset() {
        return 0;
    }

    public static int flag() {
        return 1;
    }
    public static int guard() {
        return 1;
    }
    public static int fileNameFlag() {
        return 0;
    }
    public static int getState() {
        return 1;
    }
    public static int key() {
        return 0;
    }
    public static int key2() {
        return 0;
    }
    public static int lengthToken() {
        return 0;
    }
    public static int seedC() {
        return 0;
    }
    public static int closeAfterDirectoryOffset() {
        return 0;
    }
    public static int bufferOffset() {
        return 0;
    }
    public static int getLabel() {
        return 0;
    }
    public static int indexSalt() {
        return 0;
    }
    public static int registerSalt() {
        return 0;
    }
    public static int patternSalt() {
        return 0;
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void setFlags(Window window, int flags) {
        window.setFlags(flags, flags);
    }

    public static void setNotifyOnChange(android.widget.ArrayAdapter adapter, boolean notify) {
        adapter.setNotifyOnChange(notify);
    }

    public static String format(String template, Object arg) {
        return String.format(template, arg);
    }

    public static android.app.AlertDialog show(android.app.AlertDialog.Builder builder) {
        android.app.AlertDialog dialog = builder.create();
        android.ext.DialogManager.showSafely(dialog);
        return dialog;
    }

    public static String[] getArray(android.content.Context context) {
        return context.getAssets().getLocales();
    }

    public static Object get(android.util.SparseArray map, int key) {
        return map.get(key);
    }

    /** Value of the app's version code. */
    public static int getValue() {
        try {
            android.content.Context c = android.ext.Tools.getContext();
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static android.app.AlertDialog showDialog(android.app.AlertDialog.Builder builder) {
        return builder.show();
    }

    public static char charAt(String s, int i) { return s.charAt(i); }

    public static void dispatchClick(android.content.DialogInterface.OnClickListener l, android.content.DialogInterface dialog, int which) {
        l.onClick(dialog, which);
    }

    public static Runtime runtime() {
        return Runtime.getRuntime();
    }

    public static Iterator wrapIterator(List list) {
        return list.iterator();
    }

    public static int labelOf(android.content.pm.PackageInfo pi) {
        return pi.versionCode;
    }
}
