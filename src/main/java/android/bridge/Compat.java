package android.bridge;

import android.text.TextWatcher;

import android.widget.TextView;

import android.content.DialogInterface;

import android.app.AlertDialog;

public class Compat {

    public static int getSeed() {
        return 0;
    }

    public static int token() {
        return 0;
    }

    public static int getKeyA() {
        return 0;
    }

    public static int getKeyB() {
        return 0;
    }

    public static int ignoredValueSalt() {
        return 0;
    }

    public static int textKeySalt() {
        return 0;
    }

    public static int getStateFlag() {
        return 1;
    }

    public static int level() {
        return 1;
    }

    public static int seed() {
        return 0;
    }

    public static int tableGuard() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int getState() {
        return 1;
    }

    public static int flag() {
        return 1;
    }
    public static int check() {
        return 1;
    }
    public static int checkState() {
        return 1;
    }
    public static int state() {
        return 1;
    }
    public static int openModeOffset() {
        return 0;
    }
    public static int shortReadKey() {
        return 0;
    }
    public static int keyCompat() {
        return 0;
    }
    public static int quadSalt() {
        return 0;
    }
    public static int hexSalt() {
        return 0;
    }

    public static void addListenerHolder(AlertDialog dialog, DialogInterface.OnShowListener l) {
        dialog.setOnShowListener(l);
    }

    public static Object getTag(android.view.View view) {
        return view.getTag();
    }

    public static android.view.View inflate(android.view.LayoutInflater inflater, int id, android.view.ViewGroup root) {
        return inflater.inflate(id, root);
    }

    public static void setAdapter(android.widget.ListView list, android.widget.ListAdapter adapter) {
        list.setAdapter(adapter);
    }

    public static String trim(String s) {
        return s.trim();
    }

    /** The path as typed, without surrounding blanks. */
    public static String decodeText(String text) {
        return text.trim();
    }

    public static android.content.Context getContext() {
        return android.ext.Tools.getContext();
    }

    public static android.content.SharedPreferences getPreferences() {
        return android.ext.Tools.getSharedPreferences();
    }

    public static java.util.regex.Pattern compilePattern(String regex) {
        return java.util.regex.Pattern.compile(regex);
    }

    public static android.content.SharedPreferences getPrefs() {
        return android.ext.Tools.getSharedPreferences();
    }

    /** Theme of the program's dialogs. */
    public static int compatFlag() {
        return android.R.style.Theme_DeviceDefault_Dialog_Alert;
    }

    public static void addWatcher(android.widget.TextView view, android.text.TextWatcher w) {
        view.addTextChangedListener(w);
    }

    public static String clean(String s) {
        return s.trim();
    }

    public static android.content.Context getPrefix() {
        return android.ext.Tools.getContext();
    }

    public static String wrap(String s) {
        return s;
    }

    public static String trimName(String s) {
        return s == null ? "" : s.trim();
    }

    public static void setTextWatcher(TextView tv, TextWatcher w) {
        tv.addTextChangedListener(w);
    }

    public static boolean removeItem(java.util.List list, Object o) {
        return list.remove(o);
    }

    public static int readInt(android.os.Parcel p) {
        return p.readInt();
    }

    public static android.content.SharedPreferences preferences() {
        return android.ext.Tools.getSharedPreferences();
    }
}
