/*
 * Holds a slice of a LuaString (text, offset, length) plus a short kind, and renders it as one
 * bracketed text line. Each static accessor takes an untyped Object, casts it to ConstantEntry and
 * returns a field only when a helper's guard value passes a sign test, otherwise 0 or null.
 * describe() chains these accessors. For each field it fetches the shared label array, builds
 * three integers by XOR-ing a constant with an unmasked guard value, and passes them to a decode
 * helper. It appends that label and then the field value, and ends with ']'.
 */
package luaj.crypto;

import JaldeRel.LuaBridgeUtils;

import android.codec.MiscHelpers;
import android.codec.CompatUtil;

import android.app.ProcessWrapper;
import android.app.ObjectHelpers;

import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge.BridgeUtils;
import android.bridge.CompatBridge;

import android.bridge2.Utils;
import android.bridge2.CompatUtils;

import android.ext.FileFlags;

import android.lang.ViewFinder;

import com.lannefen.codec.ApiBridge;

import luaj.LoaderGuard;
import luaj.LuaString;
import luaj.lib.AdGuardB;
import luaj.lib.ShortDecoder;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.LuaSupport;

import app.bridge.Helpers;
import app.bridge.ScriptBridge;
import app.bridge.ValueHelper;

class ConstantEntry {
    // Encoded label text, decoded piecewise in describe()
    private static final short[] ENCODED = {2530, 2511, 2508, 2507, 2498, 2506, 2507, 2525, 2509, 2446, 2549, 2496,
            2511, 2499, 2507, 2451, 1665, 1677, 1757, 1742, 1680, 2654, 2642, 2590, 2587, 2588, 2583, 2639, 372, 376,
            310, 313, 315, 300, 302, 313, 298, 357};
    LuaString text;
    int length;
    int offset;
    short kind;

    /**
     * Stores the arguments as given; offset and length are not checked against the text's size.
     */
    public ConstantEntry(LuaString text, int offset, int length, short kind) {
        this.text = text;
        this.offset = offset;
        this.length = length;
        this.kind = kind;
    }

    /**
     * Returns length only while ScriptBridge.guardValue() is negative, else 0; passing any other
     * type throws ClassCastException from the cast.
     */
    public static int getLength(Object obj) {
        return ScriptBridge.guardValue() < 0 ? ((ConstantEntry) obj).length : 0;
    }

    /**
     * Uses a negative test like getLength, while getOffset and getText need a non-negative value,
     * so a single guard state does not unlock every field at once.
     */
    public static short getKind(Object obj) {
        return UiBridge.guardValue() < 0 ? ((ConstantEntry) obj).kind : (short) 0;
    }

    /**
     * Hands out the static array itself, so a caller that writes into it changes the labels for
     * every later describe() call.
     */
    public static short[] getEncoded() {
        return BridgeUtils.checkValue() >= 0 ? ENCODED : null;
    }

    public static int getOffset(Object obj) {
        return CompatBridge.guardValue() >= 0 ? ((ConstantEntry) obj).offset : 0;
    }

    public static LuaString getText(Object obj) {
        return LuaSupport.checkValue() >= 0 ? ((ConstantEntry) obj).text : null;
    }

    // Builds a bracketed description from decoded labels and the field values
    public String describe() {
        short[] ss = getEncoded();
        // The three integers choose and unpack one segment of ENCODED; they are derived from guard
        // values at run time, so the label text depends on those values.
        int i = 0x1ab7eb ^ GuardedCalls.unmask(ShortDecoder.guardValue());
        String s = ValueHelper.decode(ss, 0x1ac604 ^ GuardedCalls.unmask(Utils.checkValue()),
                0x1ac197 ^ GuardedCalls.unmask(MiscHelpers.guardValue()), i);
        // The text field follows the first label directly, with no separator added here.
        StringBuilder builder = ViewFinder.append(new StringBuilder(s), getText(this));
        short[] ss1 = getEncoded();
        int i1 = 0x1acfe9 ^ GuardedCalls.unmask(ObjectHelpers.guardValue());
        // The second segment's label is followed by the offset read through the guarded accessor,
        // not the raw field.
        StringBuilder builder1 = Helpers.append(CompatUtil.append(builder,
                CompatUtil.decode(ss1,
                0x1ac53b ^ GuardedCalls.unmask(AdGuardB.guardValue()),
                0x1aba9a ^ GuardedCalls.unmask(CompatUtil.guardValue()), i1)), getOffset(this));
        short[] ss2 = getEncoded();
        int i2 = 0x1acbda ^ GuardedCalls.unmask(LoaderGuard.guardValue());
        // The third label precedes the length, again through its guarded accessor.
        StringBuilder builder2 = Helpers.append(CompatUtil.append(builder1,
                StringCodec.decode(ss2, 0x1aae91 ^ GuardedCalls.unmask(LuaBridgeUtils.guardValue()),
                0x1ab6fb ^ GuardedCalls.unmask(FileFlags.guardValue()), i2)), getLength(this));
        short[] ss3 = getEncoded();
        int i3 = 0x1ac0f0 ^ GuardedCalls.unmask(LoaderGuard.guardValue());
        // The kind is appended last, then ']' closes the bracket and StringCodec.build turns the
        // builder into the returned String.
        return StringCodec.build(BridgeUtils.append(Helpers.append(CompatUtil.append(builder2,
                CompatUtils.decodeSegment(ss3,
                0x1aaf22 ^ GuardedCalls.unmask(ProcessWrapper.checkValue()),
                0x1ab602 ^ GuardedCalls.unmask(ApiBridge.checkValue()), i3)), getKind(this)), ']'));
    }
}
