package luaj.lib;

public class _u6dfu6e7u6e1u6e3u6e5 {

    public static int _ۢ۠() {
        return 0;
    }

    public static int _۟ۢۨ۠() {
        return 0;
    }

    public static String _۠۟ۨۦ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int ۦۥۧۤ() {
        return 1;
    }

    public static int _ۨۦۧ۠() {
        return 0;
    }

    public static int _ۣ۟ۢۡ۠() {
        return 0;
    }

    public static int _۠ۡۦۢ() {
        return 0;
    }

    public static int _ۣۣ۟ۢۢ() {
        return 0;
    }

    public static int _ۣۨۥۨ() {
        return 0;
    }

    public static String _۟ۥۨۥۢ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String _۟۟ۥۢۦ(java.io.File f) {
        return f.getAbsolutePath();
    }

    public static int _۟۠ۤۥ(String a, String b) {
        return a.compareTo(b);
    }

    /** Shows a short toast of a string resource. */
    public static void _ۣۣۥۢ(int id) {
        android.widget.Toast.makeText(android.ext.Tools.getContext(), android.ext.StringResources.getStringById(id), android.widget.Toast.LENGTH_SHORT).show();
    }

    public static String _ۣ۟ۡ۠ۧ(android.content.Context context, long size) {
        return android.text.format.Formatter.formatFileSize(context, size);
    }

    public static int _ۣۢۨ() {
        return 0;
    }

    public static int ۥ۠(android.content.SharedPreferences prefs, String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public static void _ۨۢ۠۟(String languageCode) {
        android.ext.LocaleManager.setLanguage(languageCode);
    }

    public static void _ۣ۟ۨۦ(android.ext.InOut out, long v) {
        out.writeLong(v);
    }
}
