/*
 * Handles clicks on the error dialog built by ErrorDialogTask. The positive button decodes a
 * string from the static short table, passes it as a ClickableText to LuaSupport.handleClick along
 * with the dialog and button, then posts an ErrorDialogFollowUpTask holding this listener on the
 * DataAppender handler. Any other button calls warnIfNeeded(true), which forwards to
 * ApkChecksum.warn only while LuaAndroidBridge.state() is negative.
 */
package android.ext;

import android.app.ObjectHelpers;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.content.DialogInterface;
import android.fix.IteratorGuard;
import android.lang.AppBridgeUtils;

import com.lannefen.codec.LuaAndroidBridge;

import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.lib.jse.LuaSupport;

class ErrorDialogClickListener
implements DialogInterface.OnClickListener
{
    private static final short[] encodedStrings = {1953, 1981, 1981, 1977, 2039, 2040, 2040, 1952, 1966, 1978, 1954, 1952, 1970,
            1966, 1983, 1965, 1958, 1966, 1979, 2043, 1979, 1954, 1981, 2040, 1955, 1976, 1983, 1970, 1978, 2040, 1981,
            1976, 1977, 1958, 1964, 2040, 2032, 2044, 2038, 2033, 2042, 1952, 1966, 1981, 1953, 1954, 1983, 1958, 1979,
            1952, 2042, 1958, 1979, 1955, 1976, 1983, 1978, 1966, 1981, 1958, 1976, 1979, 2042, 1966, 1967, 1976, 1970,
            1981, 2042, 1952, 1952, 2042, 1954, 1983, 1983, 1976, 1983, 1980, 2040};
    final ErrorDialogTask parent;

    ErrorDialogClickListener( ErrorDialogTask parent )
    {
        this.parent = parent;
    }

    public static short[] getEncodedStrings() {
        // The table is returned only when state() is at most zero; otherwise null is what reaches
        // the decoder.
        return LuaAndroidBridge.state() <= 0 ? encodedStrings : null;
    }

    public static void warnIfNeeded(boolean flag) {
        if( LuaAndroidBridge.state() < 0 )
            ApkChecksum.warn(flag);
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {
        if( which == DialogInterface.BUTTON_POSITIVE )
        {
            short[] encoded = getEncodedStrings();
            // The key and the two other decoder arguments are each a constant XORed with a hash of
            // a different seed, so the decoded text depends on those seeds at run time.
            int key = 0x1ac2a7 ^ GuardedCalls.hashOf( ObjectHelpers.altSeed() );
            String str = ScriptBridge.decodeWithKey( encoded,
                0x6e8 ^ GuardedCalls.hashOf( IteratorGuard.seed() ),
                0x1ac229 ^ GuardedCalls.hashOf( AssemblerGuard.seed() ), key );
            LuaSupport.handleClick( new ClickableText( str ), dialog, which );
            // The delay is in milliseconds, so the follow-up task runs five seconds after the
            // click is handed on.
            AppBridgeUtils.postDelayed( DataAppender.getHandler(),
                new ErrorDialogFollowUpTask(this), 5000L );
        }
        else
        {
            warnIfNeeded(true);
        }
    }
}
