package luaj.crypto;

public class EditErrorCalls {

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getState() {
        return -1;
    }

    public static int getSeed() {
        return 0;
    }

    /** Shows a parse error on the field. */
    public static void showNumberError(NumberFormatException e, android.widget.EditText edit) {
        edit.setError(e.getMessage());
    }

    public static void requestFocus(android.widget.EditText edit) {
        edit.requestFocus();
    }

    public static void setValueType(android.ext.AdvancedConfig config, int type) {
        config.valueType = type;
    }
}
