package luaj.crypto;

public class FileViewCalls {

    public static int getSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getState() {
        return 1;
    }

    public static int size(java.util.List list) {
        return list.size();
    }

    public static void setText(android.widget.TextView tv, CharSequence text) {
        tv.setText(text);
    }

    public static long length(java.io.File f) {
        return f.length();
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    public static String nameOf(android.ext.AdvancedConfig config) {
        return config.name;
    }

    public static android.content.res.Configuration copyConfiguration(android.content.res.Configuration config) {
        return new android.content.res.Configuration(config);
    }
}
