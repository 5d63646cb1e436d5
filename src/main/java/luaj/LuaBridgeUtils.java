package luaj;

import java.util.Map;

import android.content.DialogInterface;

import android.app.AlertDialog;

import android.content.res.Configuration;

import android.content.Context;

public class LuaBridgeUtils {

    public static int lengthSeed() {
        return 0;
    }

    public static int guard() {
        return -1;
    }

    public static int seed() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int nonce() {
        return 0;
    }

    public static int flag() {
        return -1;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String decodeErr(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int selectionStart(android.widget.EditText edit) {
        return edit.getSelectionStart();
    }

    public static int status() { return 0; }

    public static int key() {
        return 0;
    }

    public static int check() {
        return -1;
    }

    public static Configuration resolveContext(Context context) {
        return context.getResources().getConfiguration();
    }

    public static android.content.res.Resources toResources(android.content.Context context) {
        return context.getResources();
    }

    public static int closeAfterEndLength() { return 0; }
    public static int doneSavedOffset() { return 0; }

    public static Object cache(java.util.HashMap map, String key, Object value) {
        return map.put(key, value);
    }

    public static AlertDialog.Builder makeDialog(AlertDialog.Builder b, CharSequence[] items, int checked, DialogInterface.OnClickListener l) {
        return b.setSingleChoiceItems(items, checked, l);
    }

    public static String slice(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void startActivity(android.content.Context context, android.content.Intent intent) { context.startActivity(intent); }

    public static void updateDigest(java.security.MessageDigest md, byte[] b) {
        md.update(b);
    }

    public static void register(Map m, Object key, Object value) {
        m.put(key, value);
    }

    public static void put(Map m, Object key, Object value) {
        m.put(key, value);
    }

    public static boolean equalsKey(LuaValue a, LuaValue b) {
        return a.raweq(b);
    }
}
