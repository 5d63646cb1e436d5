package luaj.lib.jse;

import luaj.Varargs;

public class ___3 {

    public static int _ͅ() {
        return 0;
    }

    public static int _̍() {
        return -1;
    }

    public static int _̎() {
        return 0;
    }

    public static int _͎() {
        return 0;
    }

    public static int _͆() {
        return 0;
    }

    public static android.text.Editable _̾(android.widget.EditText edit) {
        return edit.getText();
    }

    public static int _͔(Varargs args, int i, int def) {
        return args.optint(i, def);
    }
}
