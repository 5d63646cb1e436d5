package luaj.lib.jse;

public class TextUiCalls {

    public static int getSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getState() { return 1; }

    public static android.view.View inflate(int layout, android.view.ViewGroup parent, boolean attach) {
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layout, parent, attach);
    }

    public static String buildString(StringBuilder sb) {
        return sb.toString();
    }

    public static android.app.AlertDialog.Builder setView(android.app.AlertDialog.Builder builder, android.view.View view) {
        return builder.setView(view);
    }

    public static android.content.SharedPreferences.Editor edit(android.content.SharedPreferences prefs) {
        return prefs.edit();
    }

    public static void logError(Throwable error) {
        android.ext.ChunkedLogger.debug(null, String.valueOf(error), error);
    }

    public static String[] names(String[] names) {
        return names;
    }

    public static String concat(CharSequence[] parts) {
        return android.text.TextUtils.concat(parts).toString();
    }

    public static String appendAndBuild(StringBuilder sb, char c) {
        return sb.append(c).toString();
    }

    public static int parseInt(String s) {
        return Integer.parseInt(s);
    }
}
