package luaj.lib;

public class ThrowableFormatter {

    public static String formatThrowable(Throwable t) {
        return android.util.Log.getStackTraceString(t);
    }
}
