/*
 * Runnable that builds an AlertDialog from a held builder and shows it. run fetches the builder
 * through getBuilder, turns it into a dialog with DataAppender.create, then passes that dialog to
 * StringCodec.showDialog and StringDecoder.display. Any Throwable along the way is caught and
 * logged with a message decoded from the table, so failures are reported rather than propagated to
 * the caller.
 */
package android.ext;

import android.app.AlertDialog;
import android.app.AppHelper2;
import android.bridge.GuardedCalls;
import android.codec.MiscHelpers;
import android.fix.IteratorGuard;
import android.lang.StringDecoder;

import com.lannefen.codec.ReflectiveBridge;

import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.lib.AdGuardB;
import luaj.lib.jse.StringCodec;

class DialogRunner implements Runnable {
    // Encoded log message, decoded at runtime.
    private final static short[] encoded = {
            1935, 1960, 1952, 1957, 1964, 1965, 2025, 1978, 1953, 1958, 1982, 2025, 1956,
            1952, 1980, 1952, 2025, 1965, 1952, 1960, 1957, 1958, 1966
    };

    final PermissionGuard owner;
    private final AlertDialog.Builder builder;

    DialogRunner(final PermissionGuard owner, final AlertDialog.Builder builder) {
        this.owner = owner;
        this.builder = builder;
    }

    public static short[] getEncoded() {
        // Hands out the table only while ReflectiveBridge.gate() is zero or below; otherwise
        // decodeText receives null.
        return ReflectiveBridge.gate() <= 0 ? encoded : null;
    }

    public static AlertDialog.Builder getBuilder(final Object self) {
        return AdGuardB.levelA() < 0 ? ((DialogRunner) self).builder : null;
    }

    @Override
    public void run() {
        try {
            final AlertDialog dialog = DataAppender.create(getBuilder(this));
            StringCodec.showDialog(dialog);
            StringDecoder.display(dialog);
        } catch (Throwable t) {
            final short[] table = getEncoded();
            // The key and the two other decodeText arguments are each a constant XORed with a
            // value passed through GuardedCalls.mask.
            final int key = 0x1ab981 ^ GuardedCalls.mask(ObjectCasts.keyY());
            MiscHelpers.logError(AssemblerGuard.decodeText(table, 0x1aaf42 ^ GuardedCalls.mask(IteratorGuard.keyW()), 0x1ab717 ^ GuardedCalls.mask(AppHelper2.keyV()), key), t);
        }
    }
}
