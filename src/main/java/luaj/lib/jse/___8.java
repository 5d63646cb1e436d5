package luaj.lib.jse;

import android.app.AlertDialog;

import java.nio.ByteOrder;

public class ___8 {

    public static int _̻() {
        return 0;
    }

    public static int _̿() {
        return -1;
    }

    public static int _̬() {
        return 0;
    }

    public static int _͊(android.widget.Adapter adapter) {
        return adapter.getCount();
    }

    public static int _̝() {
        return 0;
    }

    public static ByteOrder _̗() {
        return ByteOrder.BIG_ENDIAN;
    }

    public static android.app.AlertDialog.Builder _͍(android.view.View title, android.widget.ListAdapter adapter, android.content.DialogInterface.OnClickListener listener) {
        return new android.app.AlertDialog.Builder(android.ext.Tools.getContext()).setCustomTitle(title).setAdapter(adapter, listener);
    }

    public static void _ͅ(android.ext.ConfirmParams params, String key, String value, String defaultValue) {
        params.putString(key, value, defaultValue);
    }

    public static AlertDialog.Builder _̳(AlertDialog.Builder b, String message) {
        return b.setMessage(message);
    }
}
