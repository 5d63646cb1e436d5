package luaj;

public class LocaleConfigCalls {

    public static int getSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getState() {
        return -1;
    }

    public static int length(CharSequence s) {
        return s.length();
    }

    /** Applies the default locale to a context's resources. */
    public static void applyDefaultLocale(android.content.Context context) {
        android.content.res.Resources res = context.getResources();
        android.content.res.Configuration config = res.getConfiguration();
        config.setLocale(java.util.Locale.getDefault());
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
