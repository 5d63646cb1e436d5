package luaj.lib.jse;

import android.content.DialogInterface;

public class LengthAndFormatCalls {

    public static int getState() {
        return 1;
    }

    public static int getSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int length(String s) {
        return s.length();
    }

    public static String format(String fmt, Object[] args) {
        return String.format(fmt, args);
    }

    public static void setOnItemSelectedListener(android.widget.Spinner spinner, android.widget.AdapterView.OnItemSelectedListener l) {
        spinner.setOnItemSelectedListener(l);
    }

    public static void onClick(android.ext.ClickableText l, DialogInterface dialog, int which) {
        l.onClick(dialog, which);
    }
}
