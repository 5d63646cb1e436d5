package luaj.lib.jse;

import luaj.Varargs;

public class EditTextArgCalls {

    public static int getState() {
        return -1;
    }

    public static int getSeed() {
        return 0;
    }

    public static android.text.Editable getText(android.widget.EditText edit) {
        return edit.getText();
    }

    public static int optInt(Varargs args, int i, int def) {
        return args.optint(i, def);
    }
}
