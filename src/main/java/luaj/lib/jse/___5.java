package luaj.lib.jse;

public class ___5 {

    public static int _͓() {
        return 0;
    }

    public static int ___10() {
        return 0;
    }

    public static int _ͅ() {
        return 0;
    }

    public static int ___13() {
        return 0;
    }

    public static int _͏() {
        return 0;
    }

    public static String _̐(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _̪() { return 1; }

    public static android.view.View _ͩ(int layout, android.view.ViewGroup parent, boolean attach) {
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layout, parent, attach);
    }

    public static String _̬(StringBuilder sb) {
        return sb.toString();
    }

    public static android.app.AlertDialog.Builder _̿(android.app.AlertDialog.Builder builder, android.view.View view) {
        return builder.setView(view);
    }

    public static int _ͨ() {
        return 0;
    }

    public static int _͑() {
        return 0;
    }

    public static android.content.SharedPreferences.Editor _͐(android.content.SharedPreferences prefs) {
        return prefs.edit();
    }

    public static void _͋(Throwable error) {
        android.ext.ChunkedLogger.debug(null, String.valueOf(error), error);
    }

    public static String[] _̚(String[] names) {
        return names;
    }

    public static String _̽(CharSequence[] parts) {
        return android.text.TextUtils.concat(parts).toString();
    }

    public static String _̬(StringBuilder sb, char c) {
        return sb.append(c).toString();
    }

    public static int _͎(String s) {
        return Integer.parseInt(s);
    }
}
