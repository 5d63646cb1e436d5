package luaj;

public class _u6dfu6e7u6e0u6dfu6e3 {

    public static int _ۡۡۧ() {
        return 0;
    }

    public static int _ۤۡۧۨ() {
        return 0;
    }

    public static int _۟۟ۡ۟۟() {
        return 0;
    }

    public static int _ۣۨۧۢ() {
        return 0;
    }

    public static int _۠۟ۤۢ() {
        return 0;
    }

    public static String ۥۣ۟(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _۟ۡۥۤۤ() {
        return 0;
    }

    public static int _ۣۨۤۦ() {
        return -1;
    }

    public static int ۦۦ۟() {
        return 0;
    }

    public static int _۟ۢۤ۟ۧ(CharSequence s) {
        return s.length();
    }

    public static int _ۣۤۢ۠() {
        return 0;
    }

    public static int _ۡۡ۟ۡ() {
        return 0;
    }

    public static int _۟ۤۥۧۨ() {
        return 0;
    }

    /** Applies the default locale to a context's resources. */
    public static void _۟ۤۥۧ۠(android.content.Context context) {
        android.content.res.Resources res = context.getResources();
        android.content.res.Configuration config = res.getConfiguration();
        config.setLocale(java.util.Locale.getDefault());
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
