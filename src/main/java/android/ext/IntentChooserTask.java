/*
 * Shows a non-cancelable yes/no dialog about a set of intents. run() first dismisses any dialog
 * held by ApkChecksum.instance. It then builds a message from the attempt count, a decoded string,
 * the code, a second decoded string and the title, and wires both buttons to an
 * IntentChooserClickListener that carries flags and intents. After show, the new dialog is stored
 * in ApkChecksum.instance.dialog, which the listener clears on any click.
 */
package android.ext;

import JaldeRel.TextConverter;

import android.app.AlertDialog;
import android.app.BuildFlags;
import android.app.UiHelper;
import android.bridge.BridgeUtils;
import android.bridge.GuardedCalls;
import android.bridge.UiBridge;
import android.bridge2.ApiBridge;
import android.bridge2.Utils;
import android.bridge2.ViewBridge;
import android.codec.CompatUtil;
import android.codec.ReflectionCallHelper;
import android.content.Intent;
import android.fix.ConfigGuard;
import android.lang.CompatBridge;

import com.lannefen.codec.ReflectiveBridge;

import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.CompatHelper;
import luaj.crypto.EntityGuard;
import luaj.lib.LayoutFlags;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.StringCodec;

import app.bridge.Helpers;
import app.bridge.KeySource;

/**
 * Displays the intent chooser dialog.
 */
class IntentChooserTask
implements Runnable
{
    private static final short[] encodedStrings = {2501, 2527, 2468, 2685, 2560};
    /**
     * Handed to the listener as its flag; there, the value 1 turns on rotation through the
     * intents, and the flag also serves as the request code.
     */
    private final int flags;
    /**
     * Used here only as text in the message, not as a request code.
     */
    private final int code;
    private final String title;
    private final Intent[] intents;

    IntentChooserTask( int code, String title, int flags, Intent[] intents )
    {
        this.code = code;
        this.title = title;
        this.flags = flags;
        this.intents = intents;
    }

    public static ApkChecksum getInstance() {
        return CompatUtil.state() >= 0 ? ApkChecksum.instance : null;
    }

    public static String getTitle(Object o) {
        return Utils.state() < 0 ? ((IntentChooserTask) o).title : null;
    }

    public static Intent[] getIntents(Object o) {
        return CompatBridge.state() <= 0 ? ((IntentChooserTask) o).intents : null;
    }

    public static int getAttemptCount() {
        return UiHelper.state() >= 0 ? ApkChecksum.attemptCount : 0;
    }

    public static int getCode(Object o) {
        return StartupGuard.state() <= 0 ? ((IntentChooserTask) o).code : 0;
    }

    public static void dismissDialogOf(Object o) {
        if( ReflectionCallHelper.state() <= 0 )
            ((ApkChecksum) o).dismissDialog();
    }

    public static short[] getEncodedStrings() {
        return BuildFlags.state() < 0 ? encodedStrings : null;
    }

    public static int getFlags(Object o) {
        return ReflectiveBridge.state() >= 0 ? ((IntentChooserTask) o).flags : 0;
    }

    @Override
    public void run()
    {
        IntentChooserClickListener listener =
            new IntentChooserClickListener(this, getFlags(this), getIntents(this));

        // Dismissing first keeps an earlier chooser dialog from staying open under the new one.
        dismissDialogOf(getInstance());
        AlertDialog.Builder builder = BridgeUtils.newBuilder( ReflectiveBridge.context() );

        // The message starts with the current attempt count as text.
        StringBuilder sb = new StringBuilder( TextConverter.toText( getAttemptCount() ) );
        short[] encoded = getEncodedStrings();
        int key = 0x1ab7be ^ GuardedCalls.hashOf( KeySource.seed() );
        StringBuilder withCode = Helpers.append( CompatUtil.append( sb,
            LayoutFlags.decode( encoded, 0x1aaf03 ^ GuardedCalls.hashOf( EntityGuard.seed() ),
                0x1ac94f ^ GuardedCalls.hashOf( ConfigGuard.seed() ), key ) ), getCode(this) );

        // Both decodes read the same five-element table but with different key arguments, so they
        // can give different text.
        short[] encoded2 = getEncodedStrings();
        int key2 = 0x1ac30b ^ GuardedCalls.hashOf( CompatHelper.seed() );
        // Positive button R.string.yes and negative button R.string.no share one listener. Cancelable
        // is false, so a button click is the only way out.
        AlertDialog dialog = DataAppender.create( ViewBridge.setCancelable(
            UiHelper.setNegativeButton( ApiBridge.setPositiveButton( JseHelpers.setMessage( builder,
                StringCodec.build( CompatUtil.append( CompatUtil.append( withCode,
                    CompatHelper.decode( encoded2, 0xdc1d ^ GuardedCalls.hashOf( UiBridge.altSeed() ),
                        0x1aa703 ^ GuardedCalls.hashOf( ConfigGuard.altSeed() ), key2 ) ),
                    getTitle(this) ) ) ),
                R.string.yes, listener ), R.string.no, listener ), false ) );
        AssemblerGuard.show(dialog);
        // Set only after show; the listener sets it back to null when a button is clicked.
        getInstance().dialog = dialog;
    }
}
