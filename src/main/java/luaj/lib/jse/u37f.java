package luaj.lib.jse;

import android.content.DialogInterface;

public class u37f {

    public static int _̘() {
        return 0;
    }

    public static int _ͮ() {
        return 1;
    }

    public static int _̚() {
        return 0;
    }

    public static int _͗() {
        return 0;
    }

    public static int _̓() {
        return 0;
    }

    public static int _̗() {
        return 0;
    }

    public static int _̯() {
        return 0;
    }

    public static String _͙(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _̅(String s) {
        return s.length();
    }

    public static int _̜() {
        return 0;
    }

    public static int _͆() {
        return 0;
    }

    public static String _͌(String fmt, Object[] args) {
        return String.format(fmt, args);
    }

    public static void _̠(android.widget.Spinner spinner, android.widget.AdapterView.OnItemSelectedListener l) {
        spinner.setOnItemSelectedListener(l);
    }

    public static void _ͥ(android.ext.ClickableText l, DialogInterface dialog, int which) {
        l.onClick(dialog, which);
    }
}
