package luaj.lib.jse;

import luaj.LuaString;

public class _u36e {

    public static int _̜() {
        return 0;
    }

    public static int _͉() {
        return 0;
    }

    public static int _͈() {
        return -1;
    }

    public static int _̫() {
        return 0;
    }

    public static int _̘() {
        return 0;
    }

    public static int _̓(LuaString s, LuaString pat, int start) {
        return s.indexOf(pat, start);
    }

    public static void _̔(android.ext.HexConverter converter, Object[] args) {
        converter.attach((android.widget.EditText) args[0], (Integer) args[1]);
    }

    public static String _̬(int id) {
        return android.ext.Tools.getContext().getString(id);
    }

    /** The label with its colour (a colour resource value). */
    public static CharSequence _̡(String text, int color) {
        android.text.SpannableString s = new android.text.SpannableString(text);
        s.setSpan(new android.text.style.ForegroundColorSpan(color), 0, s.length(), 0);
        return s;
    }
}
