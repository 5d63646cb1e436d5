package lasm;

import android.content.DialogInterface;

import android.app.AlertDialog;

public class AssemblerHelper {

    public static int keySeed() {
        return 0;
    }

    public static int ready() {
        return -1;
    }
    public static int getState() {
        return -1;
    }

    private static final AssemblerHelper instance = new AssemblerHelper();

    public static AssemblerHelper getInstance() {
        return instance;
    }

    public static Class type() {
        return Long.TYPE;
    }

    public static AlertDialog.Builder setPositiveButton(AlertDialog.Builder b, String text, DialogInterface.OnClickListener l) {
        return b.setPositiveButton(text, l);
    }

    public static StringBuffer append(StringBuffer sb, Object o) {
        return sb.append(o);
    }
}
