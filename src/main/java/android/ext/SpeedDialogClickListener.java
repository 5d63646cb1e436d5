/*
 * Responds to a dialog click by building a message in a StringBuilder and passing the finished
 * text to UiHelper.show with false. The message alternates decoded segments with other values: two
 * computed numbers, LibraryBridge.info(), ReflectionCallHelper.number() and the device description
 * from getDescription, and it ends with ']'. Every segment is decoded from the one static short
 * table that getKeys returns.
 */
package android.ext;

import JaldeRel.ConfigFlags;
import luaj.lib.LayoutFlags;
import JaldeRel.LuaBridgeUtils;

import android.codec.ReflectionCallHelper;
import android.codec.CompatUtil;
import android.app.UiHelper;
import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge.BridgeUtils;
import android.bridge2.CallBridge;
import android.bridge2.CompatUtils;
import android.content.DialogInterface;
import android.lang.RuntimeFlags;
import android.lang.UiIoHelpers;
import android.lang.LibraryBridge;

import com.lannefen.codec.LuaAndroidBridge;

import lasm.DataAppender;

import luaj.util.Decoder;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.StringCodec;
import luaj.lib.CompareHelper;

import app.bridge.Helpers;
import app.bridge.ValueHelper;

class SpeedDialogClickListener implements DialogInterface.OnClickListener {

    private static final short[] decodeKeys = {1619, 1619, 1582, 1588, 1635, 1643, 1626, 1608, 1619, 1586,
            1565, 1559, 1537, 1564, 1562, 1559, 1609, 1619, 2349, 2341, 2162, 2171, 2048};

    final ConfigListAdapter adapter;

    SpeedDialogClickListener(ConfigListAdapter il) {
        adapter = il;
    }

    /**
     * Returns the shared table only while LuaBridgeUtils.state() is zero or negative, and null
     * otherwise; each decode in onClick takes its table from here.
     */
    public static short[] getKeys() {
        return LuaBridgeUtils.state() <= 0 ? decodeKeys : null;
    }

    /**
     * Returns DeviceInfo.describeDevice() only when CallBridge.state() is positive, otherwise
     * null; this is the last value put into the builder before ']'.
     */
    public static String getDescription() {
        return CallBridge.state() > 0 ? DeviceInfo.describeDevice() : null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        short[] keys = getKeys();
        // Each decode call gets three int arguments, each a fixed constant XORed with
        // GuardedCalls.keyOf of a state reading, so the decoded text depends on those readings at
        // the moment of the click.
        int key = 0x1ab0f5 ^ GuardedCalls.keyOf(DataAppender.state());
        String text = LuaBridgeUtils.decode(keys,
                0x1ac16a ^ GuardedCalls.keyOf(UiIoHelpers.mode()),
                0x1abe2d ^ GuardedCalls.keyOf(StringCodec.level()), key);
        // The float expression evaluates to 101.1F and is passed to ButtonAlphaGuard.append with a
        // builder seeded by the first decoded text.
        StringBuilder sb = ButtonAlphaGuard.append(new StringBuilder(text), 113.6F * 1 - 12.5F);
        short[] keys1 = getKeys();
        int key1 = 0x1aad62 ^ GuardedCalls.keyOf(UiBridge.state());
        // The int argument works out as 16681.6F - 539.6F = 16142.0F, plus 0.5F gives 16142.5F,
        // and the cast truncates that to 16142.
        StringBuilder sb1 = Helpers.append(CompatUtil.append(sb,
                CompatUtils.decode(keys1, 0x1ab24e ^ GuardedCalls.keyOf(CompareHelper.level()),
                        0x1abe66 ^ GuardedCalls.keyOf(GuardedCalls.state()), key1)),
                (int) (16681.6F * 1 - 539.6F + 0.5F));
        short[] keys2 = getKeys();
        int key2 = 0x1ac33b ^ GuardedCalls.keyOf(ConfigFlags.state());
        StringBuilder sb2 = CompatUtil.append(CompatUtil.append(sb1,
                UiHelper.decode(keys2,
                        0x1aafa7 ^ GuardedCalls.keyOf(LuaAndroidBridge.state()),
                        0xdcd5 ^ GuardedCalls.keyOf(BridgeUtils.state()), key2)), LibraryBridge.info());
        short[] keys3 = getKeys();
        int key3 = 0x1aa66c ^ GuardedCalls.keyOf(CompatUtil.level());
        StringBuilder sb3 = Helpers.append(CompatUtil.append(sb2,
                LibraryBridge.decode(keys3, 0x1aa7e8 ^ GuardedCalls.keyOf(RuntimeFlags.state()),
                        0x1ab2a6 ^ GuardedCalls.keyOf(LayoutFlags.state()), key3)),
                ReflectionCallHelper.number());
        short[] keys4 = getKeys();
        int key4 = 0xd43a ^ GuardedCalls.keyOf(UiIoHelpers.stage());
        // After ']' is added, StringCodec.build turns the builder into the shown text, and false
        // is passed as the second argument of UiHelper.show.
        UiHelper.show(StringCodec.build(BridgeUtils.append(CompatUtil.append(CompatUtil.append(sb3,
                Decoder.decode(keys4, 0x1ab656 ^ GuardedCalls.keyOf(ButtonAlphaGuard.state()),
                        0x1ac9c7 ^ GuardedCalls.keyOf(ValueHelper.state()), key4)), getDescription()), ']')),
                false);
    }
}
