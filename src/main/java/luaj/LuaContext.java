package luaj;

import android.app.AlertDialog;

public class LuaContext {

    public static int checkGate() {
        return -1;
    }

    public static AlertDialog.Builder getDefault() {
        return android.ext.DialogManager.createDefaultBuilder();
    }
}
