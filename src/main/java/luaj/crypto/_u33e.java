package luaj.crypto;

public class _u33e {

    public static int _̔() {
        return 0;
    }

    public static String _͘(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _͂() {
        return 0;
    }

    public static String _͔(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _̲() {
        return 0;
    }

    public static int _̫() {
        return 1;
    }

    public static int _͛() {
        return 0;
    }

    public static int _̖() {
        return 0;
    }

    public static int _̴() {
        return 0;
    }

    public static int Ϳ() {
        return 0;
    }

    public static int _̟() {
        return 0;
    }

    public static int _̼(java.util.List list) {
        return list.size();
    }

    public static void _͋(android.widget.TextView tv, CharSequence text) {
        tv.setText(text);
    }

    public static long _̿(java.io.File f) {
        return f.length();
    }

    public static int _͈(int a, int b) {
        return Math.max(a, b);
    }

    public static String _ͅ(android.ext.AdvancedConfig config) {
        return config.name;
    }

    public static android.content.res.Configuration _̯(android.content.res.Configuration config) {
        return new android.content.res.Configuration(config);
    }
}
