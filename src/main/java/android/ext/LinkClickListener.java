/*
 * Dialog click handler that opens a link derived from its owning PermissionGuard. On click it
 * decodes an intent action from the table, turns the owner's describeState() text into a path with
 * LuaViewBridge.toPath and then into a Uri, and starts an activity for that action and Uri using
 * the owner's context. Any Throwable in that chain is caught and logged with a message taken from
 * the same table.
 */
package android.ext;

import JaldeRel.TextDecoder;

import android.app.ScriptUtils;
import android.bridge.GuardedCalls;
import android.codec.MiscHelpers;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.lang.CompatBridge;
import android.lang.LuaViewBridge;
import android.lang.StringDecoder;
import android.net.Uri;

import com.lannefen.codec.LuaAndroidBridge;
import com.lannefen.codec.ReflectiveBridge;

import luaj.LuaBridgeUtils;
import luaj.crypto.KeyHelper;
import luaj.crypto.UiHelper;
import luaj.lib.LayoutFlags;

class LinkClickListener implements DialogInterface.OnClickListener {
    // Encoded intent action and log message, decoded at runtime.
    private final static short[] encoded = {
            2080, 2095, 2085, 2099, 2094, 2088, 2085, 2159, 2088, 2095, 2101, 2084, 2095,
            2101, 2159, 2080, 2082, 2101, 2088, 2094, 2095, 2159, 2071, 2056, 2052, 2070, 2920, 2895, 2887, 2882, 2891,
            2890, 2830, 2893, 2895, 2882, 2882, 2830, 2895, 2893, 2906, 2887, 2904, 2887, 2906, 2903
    };

    final PermissionGuard owner;

    LinkClickListener(final PermissionGuard owner) {
        this.owner = owner;
    }

    public static Context getContext(final Object self) {
        // Casts its argument to PermissionGuard, not to this class, so callers pass the owner;
        // yields null when CompatHelper.checkFlag() is negative.
        return CompatHelper.checkFlag() >= 0 ? ((PermissionGuard) self).context : null;
    }

    public static PermissionGuard getOwnerOf(final Object self) {
        return CompatHelper.checkFlag() >= 0 ? ((LinkClickListener) self).owner : null;
    }

    public static String describeOwner(final Object self) {
        // Also expects a PermissionGuard; gives null when ScriptUtils.flag() is positive.
        return ScriptUtils.flag() <= 0 ? ((PermissionGuard) self).describeState() : null;
    }

    public static short[] getEncoded() {
        return KeyHelper.level() >= 0 ? encoded : null;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        try {
            final short[] table = getEncoded();
            // The constants here differ from those in the catch block, so the same table yields
            // different text in the two decodeText calls.
            final int key = 0x1aa7e0 ^ GuardedCalls.mask(ReflectiveBridge.keyB());
            final String action = CompatBridge.decodeText(table, 0xdc08 ^ GuardedCalls.mask(LuaAndroidBridge.keyA()), 0x1abaa4 ^ GuardedCalls.mask(StringDecoder.keyC()), key);
            // getOwnerOf is called once per use; a null owner can make describeOwner or getContext
            // throw, which the catch block then logs.
            final Uri uri = MiscHelpers.parseUri(LuaViewBridge.toPath(describeOwner(getOwnerOf(this))));
            LuaBridgeUtils.startActivity(getContext(getOwnerOf(this)), new Intent(action, uri));
        } catch (Throwable t) {
            final short[] table = getEncoded();
            final int key = 0x1aca43 ^ GuardedCalls.mask(CompatHelper.keyD());
            LayoutFlags.logError(TextDecoder.decodeText(table, 0x1aaf19 ^ GuardedCalls.mask(UiHelper.keyF()), 0x1ac9bd ^ GuardedCalls.mask(CompatHelper.keyE()), key), t);
        }
    }
}
