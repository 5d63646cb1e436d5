package android.ext;

import android.app.AlertDialog;

import java.io.File;

/** App-wide state of the intent chooser and message dialogs: the open dialog, start attempts and the cache entry. */
public class ApkChecksum {
    public static ApkChecksum instance = new ApkChecksum();
    public static ListItemData cache = new ListItemData();
    public static int attemptCount;
    public static boolean warned;
    public AlertDialog dialog;
    public File cacheDir;

    public void dismissDialog() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }

    /** Records that the user declined the error report. */
    public static void warn(boolean flag) {
        warned = flag;
    }
}
