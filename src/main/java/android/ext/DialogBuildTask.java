/*
 * Runnable that shows the dialog produced from a stored AlertDialog.Builder. run passes the
 * builder through DataAppender.create and StringCodec.show. Any Throwable is caught and logged
 * with a message decoded from the encoded table, so a failure never propagates out of run.
 */
package android.ext;

import android.codec.MiscHelpers;
import android.app.AlertDialog;
import android.guard.GuardedCalls;
import android.lang.CompatUtils;

import com.lannefen.codec.ApiBridge;
import com.lannefen.codec.ReflectiveBridge;

import lasm.AssemblerGuard;
import lasm.AssemblerUtils;
import lasm.DataAppender;

import luaj.lib.jse.StringCodec;

class DialogBuildTask implements Runnable {

    // encoded message text, decoded where it is used
    private static final short[] encoded = {1723, 1692, 1684, 1681, 1688, 1689, 1757, 1678, 1685, 1682, 1674, 1757, 1691,
            1681, 1682, 1692, 1673, 1757, 1689, 1684, 1692, 1681, 1682, 1690};
    private final AlertDialog.Builder builder;

    DialogBuildTask(AlertDialog.Builder b) {
        builder = b;
    }

    public static short[] encodedStrings() {
        // Returns the table only while ApiBridge.flag() is negative; otherwise it returns null,
        // and that null is handed to the decoder.
        return ApiBridge.flag() < 0 ? encoded : null;
    }

    public static AlertDialog.Builder builderOf(Object o) {
        // When CompatUtils.flag() is positive this yields null, and run then passes null to
        // DataAppender.create.
        return CompatUtils.flag() <= 0 ? ((DialogBuildTask) o).builder : null;
    }

    @Override
    public void run() {
        try {
            StringCodec.show(DataAppender.create(builderOf(this)));
        }
        catch(Throwable t) {
            short[] ss = encodedStrings();
            // The key and the two other decoder arguments are each a constant XORed with the hash
            // of a seed value, and all three are recomputed on each failure.
            int key = 0xdd1d ^ GuardedCalls.hash(AssemblerGuard.seed());
            MiscHelpers.log(StringCodec.decode(ss,
                    0x1ab6dd ^ GuardedCalls.hash(AssemblerUtils.seed()),
                    0x1ac514 ^ GuardedCalls.hash(ReflectiveBridge.seed()), key), t);
        }
    }

}
