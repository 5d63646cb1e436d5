package luaj.lib;

import android.ext.ConfigListAdapter;

public class SettingsCalls {

    public static int getSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getState() {
        return -1;
    }

    public static void setText(android.widget.TextView tv, CharSequence text) {
        tv.setText(text);
    }

    public static void setConfigMode(ConfigListAdapter adapter, boolean configTab) {
        adapter.setConfigMode(configTab);
    }

    public static boolean commit(android.content.SharedPreferences.Editor editor) {
        return editor.commit();
    }

    public static int typeOf(android.ext.Record record) {
        return android.ext.AdvancedConfig.typeOf(record);
    }

    /** Whether the text is an address (hex, optional 0x prefix or h suffix). */
    public static boolean isNumber(String text) {
        try {
            lasm.ValueParser.parse(text.matches("(?i)(0x)?[0-9a-f]+h?") && !text.toLowerCase().startsWith("0x") && !text.toLowerCase().endsWith("h") ? "0x" + text : text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
