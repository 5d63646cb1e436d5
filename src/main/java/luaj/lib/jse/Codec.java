package luaj.lib.jse;

public class Codec {

    public static int getSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static android.app.AlertDialog.Builder inflate(android.content.Context context, android.view.View view) {
        return new android.app.AlertDialog.Builder(context).setView(view);
    }

    public static android.app.AlertDialog.Builder inflate(android.app.AlertDialog.Builder builder, android.view.View view) {
        return builder.setView(view);
    }
}
