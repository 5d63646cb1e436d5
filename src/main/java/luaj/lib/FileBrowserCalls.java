package luaj.lib;

public class FileBrowserCalls {

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return 1;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String absolutePath(java.io.File f) {
        return f.getAbsolutePath();
    }

    public static int compare(String a, String b) {
        return a.compareTo(b);
    }

    /** Shows a short toast of a string resource. */
    public static void showToast(int id) {
        android.widget.Toast.makeText(android.ext.Tools.getContext(), android.ext.StringResources.getStringById(id), android.widget.Toast.LENGTH_SHORT).show();
    }

    public static String formatFileSize(android.content.Context context, long size) {
        return android.text.format.Formatter.formatFileSize(context, size);
    }

    public static int getInt(android.content.SharedPreferences prefs, String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public static void setLanguage(String languageCode) {
        android.ext.LocaleManager.setLanguage(languageCode);
    }

    public static void writeLong(android.ext.InOut out, long v) {
        out.writeLong(v);
    }
}
