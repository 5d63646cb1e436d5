package JaldeRel;

import luaj.LuaString;

public class LuaAndroidBridge {

    public static int getSeed() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int loadSuffixStartSeed() {
        return 0;
    }

    public static int level() {
        return 0;
    }

    public static int offsetMask() {
        return 0;
    }

    public static int seedH() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int ready() {
        return 1;
    }

    public static int getIndex() {
        return 1;
    }

    public static int probe() {
        return 1;
    }

    public static int keyMask() {
        return 0;
    }

    public static int guard() {
        return 0;
    }

    public static int stateCheck() { return 1; }

    public static boolean isDirectory(java.io.File f) {
        return f.isDirectory();
    }

    public static android.content.Context context(android.view.View view) {
        return view.getContext();
    }

    public static boolean exists(java.io.File f) {
        return f.exists();
    }

    public static byte[] bytesOf(LuaString s) {
        return s.m_bytes;
    }

    public static int key() {
        return 0;
    }

    public static int check() {
        return 1;
    }
    public static int isAvailable() {
        return 1;
    }
    public static int state() {
        return 0;
    }
    public static int getLevel() {
        return 1;
    }

    public static void addEntry(String value, byte placement, int type) {
        android.ext.SuggestionCache.addEntry(value, placement, type);
    }

    public static void putInt(android.ext.ConfirmParams params, String key, int value, int defaultValue) {
        params.putInt(key, value, defaultValue);
    }

    public static java.util.Locale[] getAvailableLocales() {
        return java.util.Locale.getAvailableLocales();
    }

    public static int closeAfterSizeKey() { return 0; }
    public static int endSizeKey() { return 0; }
    public static int overrunEntryKey() { return 0; }

    public static void acquire(java.util.concurrent.locks.Lock lock) { lock.lock(); }

    public static android.view.View viewFor(android.ext.SettingsPanel panel) {
        return android.ext.SettingsPanel.getNameExtra(panel);
    }

    public static void updateKeyState(String text, byte placement, int type) {
        android.ext.SuggestionCache.addEntry(text, placement, type);
    }

    public static String[] split(String text, String separator) {
        return text.split(java.util.regex.Pattern.quote(separator));
    }

    public static LuaString decodeBytes(String s) { return LuaString.valueOf(s); }

    /** The bytes as a Java object for Lua. */
    public static Object fromBytes(byte[] b) {
        return b;
    }
}
