package android.common;

public class PrefsUtils {

    public static int getSeed() {
        return 0;
    }

    public static String getString(android.content.SharedPreferences prefs, String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
