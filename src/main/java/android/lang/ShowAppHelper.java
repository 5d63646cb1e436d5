package android.lang;

public class ShowAppHelper {

    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    /** Marks the floating icon as shown. */
    public static void notifyShow(android.ext.ShowApp showApp) { if (showApp != null) showApp.shown = true; }
}
