package luaj.crypto;

public class _u339 {

    public static String _ͣ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _͈() {
        return 0;
    }

    public static int _͆() {
        return -1;
    }

    public static int _̔() {
        return 0;
    }

    public static int _̐() {
        return 0;
    }

    public static int _̝() {
        return 0;
    }

    public static int _͐() {
        return 0;
    }

    /** Shows a parse error on the field. */
    public static void _̾(NumberFormatException e, android.widget.EditText edit) {
        edit.setError(e.getMessage());
    }

    public static void _̕(android.widget.EditText edit) {
        edit.requestFocus();
    }

    public static void _̹(android.ext.AdvancedConfig config, int type) {
        config.valueType = type;
    }
}
