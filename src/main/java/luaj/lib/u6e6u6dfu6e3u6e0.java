package luaj.lib;

import android.ext.ConfigListAdapter;

public class u6e6u6dfu6e3u6e0 {

    public static int _۟ۦ۠ۤۨ() {
        return 0;
    }

    public static int _۟۟ۧۢ() {
        return 0;
    }

    public static String _۟ۥۧۧ۟(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _۟ۢۨ۠۠() {
        return 0;
    }

    public static int ۦۧۤۢ() {
        return 0;
    }

    public static int _ۣۣۡۡ() {
        return -1;
    }

    public static void _۟ۢۥۥۦ(android.widget.TextView tv, CharSequence text) {
        tv.setText(text);
    }

    public static int _ۣۣ۟ۧ() {
        return 0;
    }

    public static int _ۣۧۢ() {
        return 0;
    }

    public static void _ۣۨ۠ۢ(ConfigListAdapter adapter, boolean configTab) {
        adapter.setConfigMode(configTab);
    }

    public static boolean _ۧ۟۠ۤ(android.content.SharedPreferences.Editor editor) {
        return editor.commit();
    }

    public static int _ۧۡۦۢ(android.ext.Record record) {
        return android.ext.AdvancedConfig.typeOf(record);
    }

    /** Whether the text is an address (hex, optional 0x prefix or h suffix). */
    public static boolean _ۢ۠۠(String text) {
        try {
            lasm.ValueParser.parse(text.matches("(?i)(0x)?[0-9a-f]+h?") && !text.toLowerCase().startsWith("0x") && !text.toLowerCase().endsWith("h") ? "0x" + text : text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
