package android.bridge;

import luaj.Varargs;

import luaj.LuaValue;

import android.view.View;

import java.util.List;

import android.view.Window;

public class ScriptBridge {

    public static String decodeWithKey(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int eofStartSeed() {
        return 0;
    }

    public static int headerKeySeed() {
        return 0;
    }

    public static int fileModeKeySeed() {
        return 0;
    }

    public static int initModeStartSeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int seedY() {
        return 0;
    }

    /** Shows the soft keyboard for the window of the token. */
    public static void showInput(android.view.inputmethod.InputMethodManager imm, android.os.IBinder token, int hideFlags) {
        imm.toggleSoftInputFromWindow(token, android.view.inputmethod.InputMethodManager.SHOW_FORCED, hideFlags);
    }

    public static void setSoftInputMode(Window window, int mode) {
        window.setSoftInputMode(mode);
    }

    public static Object getItem(List list, int i) {
        return list.get(i);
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
    public static int mask() {
        return 0;
    }
    public static int tooShortKey() {
        return 0;
    }
    public static int closeAfterShortOffset() {
        return 0;
    }
    public static int endStartLength() {
        return 0;
    }
    public static int sizeDetailLength() {
        return 0;
    }
    public static int closeAfterSizeLength() {
        return 0;
    }
    public static int closeAfterErrorLength() {
        return 0;
    }
    public static int offsetSalt() {
        return 0;
    }
    public static int indexSalt() {
        return 0;
    }
    public static String unpack(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decodeWith(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String[] emptyNames() {
        return new String[0];
    }

    public static void setBackgroundColor(android.view.View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setOnClick(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static Object get(java.util.List list, int i) {
        return list.get(i);
    }

    public static int getTextId(android.ext.HistoryEditText text) {
        return text.getDataType();
    }

    public static int sizeOf(java.util.List list) {
        return list.size();
    }

    public static String decodeString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    /** The default speed list. */
    public static String getDefault() {
        return new android.ext.ValueSeries().serialize();
    }

    public static void setTint(android.widget.ImageView view, int color) {
        view.setColorFilter(color);
    }

    public static void setBackground(View v, int color) {
        v.setBackgroundColor(color);
    }

    /** Languages the app itself is translated to. */
    public static String[] getDefaultNames() {
        return new String[]{"en"};
    }

    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void setSeekListener(android.widget.SeekBar bar, android.widget.SeekBar.OnSeekBarChangeListener l) {
        bar.setOnSeekBarChangeListener(l);
    }

    public static boolean hasText(android.widget.EditText edit) {
        return edit.length() > 0;
    }

    /** The value type names for the type spinner. */
    public static android.widget.SpinnerAdapter typeAdapter() {
        return new android.widget.ArrayAdapter<String>(android.ext.Tools.getContext(), android.R.layout.simple_spinner_item,
                new String[] {"1", "2", "4", "8", "16", "32", "64"});
    }

    public static Varargs pairUp(LuaValue a, LuaValue b) {
        return LuaValue.varargsOf(a, b);
    }

    public static Object listGet(java.util.List list, int i) {
        return list.get(i);
    }

    public static void setOnClickListener(View v, View.OnClickListener l) {
        v.setOnClickListener(l);
    }

    /** The speed list used when none is saved. */
    public static String defaultValues() {
        return "1";
    }
}
