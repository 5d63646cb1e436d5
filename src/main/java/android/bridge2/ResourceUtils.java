package android.bridge2;

import luaj.LuaString;

import android.view.View;

public class ResourceUtils {

    public static String readKey(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int salt() {
        return 0;
    }

    public static int getFlagCount() {
        return 0;
    }

    public static int level() {
        return -1;
    }

    public static int checkMode() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int seedK() {
        return 0;
    }

    public static int checkToast() {
        return -1;
    }

    public static int lengthSeed() {
        return 0;
    }

    public static int getCountA() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int guard() {
        return -1;
    }

    public static int flag() {
        return -1;
    }

    public static int token() {
        return 0;
    }

    public static int marker() {
        return 0;
    }

    public static String decodeStrKey(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void startActivityForResult(android.app.Activity activity, android.content.Intent intent, int code) {
        activity.startActivityForResult(intent, code);
    }

    public static Object getSystemService(android.content.Context context, String name) {
        return context.getSystemService(name);
    }

    public static int gate() {
        return -1;
    }
    public static int getState() {
        return -1;
    }
    public static int lengthToken() {
        return 0;
    }
    public static int overrunCountOffset() {
        return 0;
    }
    public static int keyResource() {
        return 0;
    }
    public static int keyResource2() {
        return 0;
    }
    public static int registerSalt() {
        return 0;
    }
    public static int hexSalt() {
        return 0;
    }
    public static String isNil(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decodeString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void setAlpha(View v, float a) {
        v.setAlpha(a);
    }

    public static long decodeValue(android.ext.ParseContext parser, String text, int types) {
        return parser.parse(text, types);
    }

    public static String textOf(android.ext.Record record) {
        return android.ext.AdvancedConfig.addressOf(record);
    }

    /** One item per holder entry: key = value, value = label; colours from res by key when given. */
    public static android.ext.StyledText[] buildStyles(android.fix.ItemHolder holder, android.util.SparseIntArray res) {
        android.ext.StyledText[] out = new android.ext.StyledText[holder.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = new android.ext.StyledText();
            out[i].start = holder.keyAt(i);
            out[i].text = String.valueOf(holder.valueAt(i));
            out[i].color = res == null ? 0 : res.get(holder.keyAt(i));
        }
        return out;
    }

    public static void flush(java.io.OutputStream out) throws java.io.IOException {
        out.flush();
    }

    /** Writes one piece of a ChunkedLogger message; the priority is not passed, so it logs at debug level. */
    public static void writeLog(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static LuaString unwrapString(LuaString s) { return s; }

    public static boolean isNil(luaj.LuaValue v) {
        return v.isnil();
    }
}
