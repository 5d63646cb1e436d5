/*
 * Handles both buttons of the chooser dialog shown by IntentChooserTask. The negative button
 * clears flag's bits from the shared cache item's type. The positive button tries the intents in
 * order with startActivityForResult, using flag as the request code, and stops at the first call
 * that does not throw; each failure is logged with a decoded message. When flag is 1, the starting
 * index rotates with ApkChecksum.attemptCount. Every click ends by clearing
 * ApkChecksum.instance.dialog.
 */
package android.ext;

import android.app.ReflectionCasts;
import android.bridge.GuardedCalls;
import android.bridge2.CallBridge;
import android.bridge2.ResourceUtils;
import android.codec.MiscHelpers;
import android.content.DialogInterface;
import android.content.Intent;
import android.lang.LibraryBridge;

import com.lannefen.codec.LuaAndroidBridge;

import lasm.DataAppender;

import luaj.crypto.EntityState;
import luaj.lib.jse.JseHelpers2;
import luaj.lib.jse.LuaSupport;
import luaj.lib.jse.StringCodec;

import app.bridge.ValueHelper;

class IntentChooserClickListener
implements DialogInterface.OnClickListener
{
    private static final short[] encodedStrings = {2435, 2436, 2462, 2447, 2436, 2462, 2506, 2444, 2443, 2435, 2438};
    final private int flag;

    IntentChooserClickListener( IntentChooserTask owner, int flag,
        Intent[] intents )
    {
        this.owner = owner;
        this.flag = flag;
        this.intents = intents;
    }

    public static short[] getEncodedStrings() {
        return EntityState.state() >= 0 ? encodedStrings : null;
    }

    public static int getAttemptCount() {
        return CallBridge.state() >= 0 ? ApkChecksum.attemptCount : 0;
    }

    public static ListItemData getCacheItem() {
        return DataAppender.state() < 0 ? ApkChecksum.cache : null;
    }

    public static ApkChecksum getInstance() {
        return LibraryBridge.state() >= 0 ? ApkChecksum.instance : null;
    }

    public static Intent[] getIntents(Object o) {
        return ReflectionCasts.state() < 0 ? ((IntentChooserClickListener) o).intents : null;
    }

    public static int getItemType(Object o) {
        return LuaAndroidBridge.state() <= 0 ? ((ListItemData) o).type : 0;
    }

    public static int getFlag(Object o) {
        return ValueHelper.state() < 0 ? ((IntentChooserClickListener) o).flag : 0;
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {
        switch(which)
        {
        case DialogInterface.BUTTON_NEGATIVE:
            // Same bit clearing as FlagClearTask: type 0b0110 with flag 2 leaves 0b0100.
            getCacheItem().type = getItemType(
                getCacheItem()) & ~getFlag(this);
            break;
        case DialogInterface.BUTTON_POSITIVE:
        {
            // Round robin through the intents in case the default application
            // doesn't work.
            int count = -1;
            // Example: with 3 intents and attemptCount 4, last is 1, so the first intent is
            // skipped and the second is tried first; for any other flag, last is 0. Intents before
            // last are not tried, even if every later one fails.
            int last = getFlag(this) == 1 ?
                (getAttemptCount() % getIntents(this).length) : 0;
            for( Intent i : getIntents(this) )
            {
                if( ++count < last )
                    continue;
                try
                {
                    // The counter is raised before each attempt, so an attempt that throws still
                    // moves the next rotation on by one.
                    if( getFlag(this) == 1 )
                        ApkChecksum.attemptCount = getAttemptCount() + 1;
                    ResourceUtils.startActivityForResult( MainActivity.getInstance(), i,
                        getFlag(this) );
                    // Reached only when the start call returns without throwing; otherwise the
                    // loop moves to the next intent.
                    break;
                }
                catch( Throwable th )
                {
                    short[] encoded = getEncodedStrings();
                    int key = 0x1abaea ^ GuardedCalls.hashOf( StringCodec.seed() );
                    MiscHelpers.logError( LuaSupport.decode( encoded,
                        0x1ac989 ^ GuardedCalls.hashOf( JseHelpers2.seed() ),
                        0x1aaf29 ^ GuardedCalls.hashOf( StringCodec.altSeed() ), key ),
                        th );
                }
            }
            break;
        }
        default:
            break;
        }
        // Runs after any button, including codes that fall to default. It relies on getInstance
        // being non-null, which needs LibraryBridge.state() to be non-negative.
        getInstance().dialog = null;
    }

    final IntentChooserTask owner;
    final private Intent[] intents;
}
