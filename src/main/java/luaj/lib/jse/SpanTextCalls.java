package luaj.lib.jse;

import luaj.LuaString;

public class SpanTextCalls {

    public static int getState() {
        return -1;
    }

    public static int getSeed() {
        return 0;
    }

    public static int indexOf(LuaString s, LuaString pat, int start) {
        return s.indexOf(pat, start);
    }

    public static void attach(android.ext.HexConverter converter, Object[] args) {
        converter.attach((android.widget.EditText) args[0], (Integer) args[1]);
    }

    public static String getString(int id) {
        return android.ext.Tools.getContext().getString(id);
    }

    /** The label with its colour (a colour resource value). */
    public static CharSequence colorize(String text, int color) {
        android.text.SpannableString s = new android.text.SpannableString(text);
        s.setSpan(new android.text.style.ForegroundColorSpan(color), 0, s.length(), 0);
        return s;
    }
}
