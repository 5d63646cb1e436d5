/*
 * Runnable that shows a stored AlertDialog for an OverlayHelper host. run shows the dialog through
 * StringCodec.show. If that throws, run decodes a message prefix from the encoded table, appends
 * the dialog itself, and logs the built text together with the throwable, so the failure stays
 * inside run.
 */
package android.ext;

import android.codec.MiscHelpers;
import android.app.AlertDialog;
import android.guard.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge2.ResourceUtils;
import android.bridge2.Utils;
import android.lang.CompatUtils;
import android.lang.LibraryBridge;

import com.lannefen.codec.ApiBridge;

import luaj.crypto.LuaHelper;
import luaj.lib.jse.StringCodec;

class DialogShowTask implements Runnable {

    // encoded message text, decoded where it is used
    private static final short[] encoded = {1218, 1253, 1261, 1256, 1249, 1248, 1188, 1271, 1260, 1259, 1267, 1188, 1248,
            1261, 1253, 1256, 1259, 1251, 1214, 1188};
    /**
     * run does not read the host; it is only stored here.
     */
    final OverlayHelper host;
    private final AlertDialog dialog;

    DialogShowTask(OverlayHelper host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    public static short[] encodedStrings() {
        return ResourceUtils.flag() < 0 ? encoded : null;
    }

    public static AlertDialog dialogOf(Object o) {
        // Gives the dialog only while ApiBridge.flag() is zero or negative; otherwise it returns
        // null.
        return ApiBridge.flag() <= 0 ? ((DialogShowTask) o).dialog : null;
    }

    @Override
    public void run() {
        try {
            StringCodec.show(dialogOf(this));
        }
        catch(Throwable t) {
            short[] ss = encodedStrings();
            int key = 0x1aaf1d ^ GuardedCalls.hash(LuaHelper.seed());
            String s = ScriptBridge.decode(ss,
                    0x1ac907 ^ GuardedCalls.hash(Utils.seed()),
                    0x1aab8a ^ GuardedCalls.hash(CompatUtils.seed()), key);
            // dialogOf is called again here, so the logged text names the same dialog that failed
            // to show.
            MiscHelpers.log(StringCodec.build(LibraryBridge.append(new StringBuilder(s), dialogOf(this))), t);
        }
    }

}
