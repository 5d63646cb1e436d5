package luaj.lib.jse;

import android.app.AlertDialog;

import java.nio.ByteOrder;

public class DialogBuilderCalls {

    public static int getState() {
        return -1;
    }

    public static int getCount(android.widget.Adapter adapter) {
        return adapter.getCount();
    }

    public static int getSeed() {
        return 0;
    }

    public static ByteOrder bigEndian() {
        return ByteOrder.BIG_ENDIAN;
    }

    public static android.app.AlertDialog.Builder newListDialog(android.view.View title, android.widget.ListAdapter adapter, android.content.DialogInterface.OnClickListener listener) {
        return new android.app.AlertDialog.Builder(android.ext.Tools.getContext()).setCustomTitle(title).setAdapter(adapter, listener);
    }

    public static void putString(android.ext.ConfirmParams params, String key, String value, String defaultValue) {
        params.putString(key, value, defaultValue);
    }

    public static AlertDialog.Builder setMessage(AlertDialog.Builder b, String message) {
        return b.setMessage(message);
    }
}
