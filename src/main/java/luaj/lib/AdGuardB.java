package luaj.lib;

import luaj.StringSpan;

public class AdGuardB {

    public static int lengthSeed() {
        return 0;
    }

    public static int offsetSeed() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }

    public static int getKeyB() {
        return 0;
    }

    public static int seedA() {
        return 0;
    }

    public static int checkStrings() {
        return 0;
    }

    public static int getMagic() {
        return 0;
    }

    public static int levelA() {
        return -1;
    }

    public static int token() {
        return 0;
    }

    /** Text of an error with its stack trace. */
    public static String wrapError(Throwable error) {
        return android.util.Log.getStackTraceString(error);
    }

    public static int guardValue() { return 0; }

    public static int check() {
        return -1;
    }

    public static int bufferLength() { return 0; }
    public static int overflowLength() { return 0; }

    public static boolean insertEntry(android.ext.PageHistoryDialog d, long id, CharSequence label, int order) {
        return d.insert(id, label, order);
    }

    /** The span's text. */
    public static String render(StringSpan span) { return span.str.substring(span.start, span.end).tojstring(); }

    /** The fallback window type tried when the wanted one is refused. */
    public static int getTypeValue() { return android.view.WindowManager.LayoutParams.TYPE_TOAST; }
}
