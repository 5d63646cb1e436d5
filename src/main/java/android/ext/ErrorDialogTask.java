/*
 * Shows a non-cancelable alert dialog that reports a Throwable. run() builds the message from the
 * R.string.error_occurred text, a string decoded from the three-element table, and the error
 * passed through AdGuardB.wrapError. It then sets both buttons to one ErrorDialogClickListener
 * that holds this task. The builder calls nest inside out, so message, buttons and cancelable are
 * set before create and show.
 */
package android.ext;

import android.app.AlertDialog;
import android.app.ObjectHelpers;
import android.app.UiHelper;
import android.bridge.BridgeUtils;
import android.bridge.GuardedCalls;
import android.bridge.UiBridge;
import android.bridge2.ApiBridge;
import android.bridge2.ViewBridge;
import android.codec.CompatUtil;
import android.fix.IteratorGuard;

import com.lannefen.codec.ReflectiveBridge;

import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.CompatHelper;
import luaj.lib.AdGuardB;
import luaj.lib.LayoutFlags;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.StringCodec;

import app.bridge.Helpers;

class ErrorDialogTask
implements Runnable
{
    private static final short[] encodedStrings = {788, 804, 804};
    private final Throwable error;

    ErrorDialogTask( Throwable error )
    {
        this.error = error;
    }

    public static short[] getEncodedStrings() {
        // Yields the table only while CompatHelper.state() is negative, else null goes to the
        // decoder.
        return CompatHelper.state() < 0 ? encodedStrings : null;
    }

    public static Throwable getError(Object o) {
        // The stored error is returned only while LayoutFlags.state() is non-negative; otherwise
        // null is handed to wrapError.
        return LayoutFlags.state() >= 0 ? ((ErrorDialogTask) o).error : null;
    }

    @Override
    public void run()
    {
        // A single listener serves both buttons and tells them apart by the which argument it
        // receives.
        ErrorDialogClickListener listener = new ErrorDialogClickListener(this);

        AlertDialog.Builder builder = BridgeUtils.newBuilder( ReflectiveBridge.context() );

        StringBuilder sb = new StringBuilder( IteratorGuard.valueOf(
            luaj.lib.jse.ViewBridge.resolveString( R.string.error_occurred ) ) );
        short[] encoded = getEncodedStrings();
        // Like the other decoder arguments, the key is a constant XORed with a seed hash.
        int key = 0xd8cc ^ GuardedCalls.hashOf( Helpers.seed() );

        // The inner call is setPositiveButton, so R.string.send_report labels the positive button and
        // R.string.ok labels the negative one.
        AssemblerGuard.show( DataAppender.create( ViewBridge.setCancelable(
            UiHelper.setNegativeButton( ApiBridge.setPositiveButton( JseHelpers.setMessage( builder,
                StringCodec.build( CompatUtil.append( CompatUtil.append( sb,
                    CompatHelper.decode( encoded, 0xdc9a ^ GuardedCalls.hashOf( ObjectHelpers.seed() ),
                        0x1ac546 ^ GuardedCalls.hashOf( UiBridge.seed() ), key ) ),
                    AdGuardB.wrapError( getError(this) ) ) ) ),
                R.string.send_report, listener ), R.string.ok, listener ), false ) ) );
    }
}
