package android.bridge;

import luaj.LuaString;

import android.content.Context;

import android.app.AlertDialog;

public class BridgeUtils {

    public static int keySeed() {
        return 0;
    }

    public static int key() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int check() {
        return 1;
    }

    public static int isAllowed() {
        return 1;
    }

    public static int state() {
        return 0;
    }

    public static int reference() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static android.app.AlertDialog.Builder newBuilder(android.content.Context context) {
        return new android.app.AlertDialog.Builder(context);
    }

    public static int checkValue() {
        return 0;
    }
    public static int flag() {
        return 1;
    }
    public static int guard() {
        return 1;
    }
    public static int probe() {
        return 1;
    }
    public static int getState() {
        return 0;
    }
    public static int getLevel() {
        return 1;
    }
    public static int secondKey() {
        return 0;
    }
    public static int guardValue() {
        return 0;
    }
    public static int expectedEndLength() {
        return 0;
    }
    public static int startSeed() {
        return 0;
    }
    public static int getKeyTwelve() {
        return 0;
    }
    public static int nextSeed() {
        return 0;
    }
    public static int sourceSeed() {
        return 0;
    }
    public static int keyBridge() {
        return 0;
    }
    public static int keyBridge2() {
        return 0;
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String asString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static int toInt(int value) {
        return value;
    }

    public static AlertDialog.Builder builderFor(Context ctx) {
        return new AlertDialog.Builder(ctx);
    }

    public static StringBuilder appendChar(StringBuilder sb, char c) {
        return sb.append(c);
    }

    public static void register(android.fix.HandlerRegistry registry, int id, Object handler) {
        registry.put(id, handler);
    }

    public static void openMenu(android.ext.MainService service) {
        service.openMenu();
    }

    public static android.view.LayoutInflater getInflater(android.content.Context context) {
        return android.view.LayoutInflater.from(context);
    }

    public static StringBuilder append(StringBuilder sb, char c) {
        return sb.append(c);
    }

    public static android.app.AlertDialog.Builder wrap(android.content.Context context) {
        return new android.app.AlertDialog.Builder(context);
    }

    /** The locale of a language code; the empty code stands for the system's locale. */
    public static java.util.Locale toLocale(String code) {
        return code.length() == 0 ? android.content.res.Resources.getSystem().getConfiguration().locale : android.ext.LocaleManager.parseLocale(code);
    }

    public static Object valueOf(int v) {
        return v;
    }

    public static StringBuilder asString(StringBuilder sb) {
        return sb;
    }

    /** Seconds as h:mm:ss. */
    public static String formatSeconds(long seconds) {
        return android.text.format.DateUtils.formatElapsedTime(seconds);
    }

    public static AlertDialog.Builder createBuilder(int theme) {
        return new AlertDialog.Builder(android.ext.Tools.getContext(), theme);
    }

    public static java.io.File resolvePath(String path) {
        return new java.io.File(path);
    }

    public static android.ext.Record resolve(android.ext.Record record) {
        return record;
    }

    public static void setValid(android.widget.EditText edit, boolean valid) {
        edit.setError(valid ? null : edit.getText());
    }

    public static android.app.AlertDialog.Builder create(android.content.Context context) { return new android.app.AlertDialog.Builder(context); }

    public static boolean isEnabled(int flag) { return flag > 0; }

    /** The leading number of the text (a release like "15" or "4.4.2" gives 15 and 4). */
    public static String rawValue(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\d+").matcher(text);
        return m.find() ? m.group() : "0";
    }

    public static android.content.Context getContext(Object owner) { return android.ext.Tools.getContext(); }

    public static StringBuilder text(StringBuilder sb, char c) { return sb.append(c); }

    public static android.content.pm.ApplicationInfo applicationInfo(android.content.pm.PackageInfo pi) {
        return pi.applicationInfo;
    }

    public static StringBuilder appendLine(StringBuilder sb, char c) {
        return sb.append(c);
    }

    /** Stand-in for the second text decoder of an "RL" payload: the payload as is. */
    public static LuaString decodeText(LuaString s) { return s; }

    public static luaj.LuaValue valueOfInt(int i) {
        return luaj.LuaValue.valueOf(i);
    }
}
