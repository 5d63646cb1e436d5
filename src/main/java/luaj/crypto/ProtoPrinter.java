/*
 * Collects per-function data (a count, a size, flags, debug entries and two ConstantEntry arrays)
 * and renders it as one bracketed line. Static accessors cast an untyped Object to ProtoPrinter
 * and return a field only when a guard value passes a sign test, otherwise 0 or null. describe()
 * walks the fields in a fixed order: debug entries, count, constants, flags, nested constants,
 * size. Before each field it appends a label unpacked from the shared ENCODED array, and it closes
 * with ']'. Arrays go through JseHelpers2.format, while ints are appended directly.
 */
package luaj.crypto;

import JaldeRel.LuaBridgeUtils;

import android.codec.ReflectionCallHelper;
import android.codec.CompatUtil;

import android.app.ProcessWrapper;
import android.app.BuildFlags;
import android.app.AppHelper2;
import android.app.ScriptUtils;
import android.app.UiHelper;

import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.BridgeUtils;

import android.bridge2.Utils;
import android.bridge2.CompatUtils;

import android.fix.ConfigGuard;
import android.fix.IteratorGuard;

import android.lang.CompatHelper;
import android.lang.ValueGuard;

import com.lannefen.codec.ApiBridge;
import com.lannefen.codec.ReflectiveBridge;

import lasm.AssemblerGuard;

import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.JseHelpers2;
import luaj.lib.jse.LuaSupport;

import app.bridge.Helpers;

class ProtoPrinter {
    // Encoded label text, decoded piecewise in describe()
    private static final short[] ENCODED = {2475, 2454, 2433, 2443, 2446, 2459, 2446, 2511, 2484, 2446, 2444, 2459,
            2457, 2446, 2461, 2514, 2365, 2353, 2431, 2382, 2416, 2418, 2405, 2407, 2416, 2403, 2348, 2611, 2623, 2680,
            2667, 2594, 1410, 1422, 1472, 1521, 1481, 1498, 1427, 626, 638, 562, 575, 572, 571, 562, 611, 2691, 2703,
            2753, 2800, 2755, 2766, 2765, 2762, 2755, 2706};
    /**
     * There is no constructor, so the ints start at 0 and the arrays stay null until assigned
     * directly on the fields.
     */
    int count = 0;
    int size = 0;
    DebugInfo[] debugEntries;
    ConstantEntry[] constants;
    ConstantEntry[] nestedConstants;
    int flags = 0;

    public static int getCount(Object obj) {
        return StringCodec.guardValue() >= 0 ? ((ProtoPrinter) obj).count : 0;
    }

    public static int getSize(Object obj) {
        // Uses a strict positive test, so a guard value of exactly zero yields 0 here even though
        // getCount would accept it.
        return DecodeHelper.guardValue() > 0 ? ((ProtoPrinter) obj).size : 0;
    }

    public static DebugInfo[] getDebugEntries(Object obj) {
        return CompatHelper.guardValue() >= 0 ? ((ProtoPrinter) obj).debugEntries : null;
    }

    public static ConstantEntry[] getConstants(Object obj) {
        return DecodeHelper.guardValue() >= 0 ? ((ProtoPrinter) obj).constants : null;
    }

    public static ConstantEntry[] getNestedConstants(Object obj) {
        // Unlike the other array getters, this one needs a guard value of zero or below.
        return ReflectionCallHelper.guardValue() <= 0 ? ((ProtoPrinter) obj).nestedConstants : null;
    }

    public static short[] getEncoded() {
        // Returns the shared static array itself rather than a copy.
        return IteratorGuard.guardValue() <= 0 ? ENCODED : null;
    }

    public static int getFlags(Object obj) {
        // Flags are readable only for a strictly positive guard value; otherwise 0 is printed.
        return ReflectiveBridge.guardValue() > 0 ? ((ProtoPrinter) obj).flags : 0;
    }

    // Builds a bracketed description from decoded labels and the field values
    public String describe() {
        short[] ss = getEncoded();
        int i = 0x1aa766 ^ GuardedCalls.unmask(ScriptBridge.guardValue());
        // The first label comes before any field value; its three integers mix constants with
        // unmasked guard values, so its text is fixed only at run time.
        String s = CompatUtils.decode(ss,
                0x1ab265 ^ GuardedCalls.unmask(ButtonAlphaGuard.guardValue()),
                0xdbf6 ^ GuardedCalls.unmask(ConfigGuard.guardValue()), i);
        // Debug entries are formatted as a whole array right after the opening label.
        StringBuilder builder = CompatUtil.append(new StringBuilder(s), JseHelpers2.format(getDebugEntries(this)));
        short[] ss1 = getEncoded();
        int i1 = 0x1abf17 ^ GuardedCalls.unmask(AssemblerGuard.guardValue());
        StringBuilder builder1 = Helpers.append(CompatUtil.append(builder,
                Helpers.decode(ss1, 0x1ac24f ^ GuardedCalls.unmask(com.lannefen.codec.CompatUtils.guardValue()),
                0x1ac26a ^ GuardedCalls.unmask(ValueGuard.guardValue()), i1)), getCount(this));
        short[] ss2 = getEncoded();
        int i2 = 0x1ab7d8 ^ GuardedCalls.unmask(CompatUtils.guardValue());
        // The constants array is formatted after the third label, in the same way as the debug
        // entries.
        StringBuilder builder2 = CompatUtil.append(CompatUtil.append(builder1,
                ScriptBridge.decode(ss2,
                0x1aaf58 ^ GuardedCalls.unmask(ProcessWrapper.guardValue()),
                0x1abe9b ^ GuardedCalls.unmask(Utils.guardValue()), i2)),
                JseHelpers2.format(getConstants(this)));
        short[] ss3 = getEncoded();
        int i3 = 0x1aae88 ^ GuardedCalls.unmask(GuardState.guardValue());
        // Flags print as a plain int after the fourth label.
        StringBuilder builder3 = Helpers.append(CompatUtil.append(builder2,
                AppHelper2.decode(ss3,
                0x1ab9e6 ^ GuardedCalls.unmask(ScriptUtils.guardValue()),
                0x1aaf23 ^ GuardedCalls.unmask(UiHelper.guardValue()), i3)), getFlags(this));
        short[] ss4 = getEncoded();
        int i4 = 0x1ac397 ^ GuardedCalls.unmask(CompatHelper.checkValue());
        // Nested constants come fifth, formatted like the other arrays.
        StringBuilder builder4 = CompatUtil.append(CompatUtil.append(builder3,
                DecodeHelper.decode(ss4, 0x1aab24 ^ GuardedCalls.unmask(LuaSupport.guardValue()),
                0x1aaeb7 ^ GuardedCalls.unmask(ApiBridge.guardValue()), i4)),
                JseHelpers2.format(getNestedConstants(this)));
        short[] ss5 = getEncoded();
        int i5 = 0x1ac3a7 ^ GuardedCalls.unmask(BuildFlags.guardValue());
        // Size is appended last, then ']' closes the bracket and StringCodec.build produces the
        // returned String.
        return StringCodec.build(BridgeUtils.append(Helpers.append(CompatUtil.append(builder4,
                LuaBridgeUtils.decode(ss5,
                0x1aab6b ^ GuardedCalls.unmask(IteratorGuard.checkValue()),
                0x1ac1eb ^ GuardedCalls.unmask(BridgeUtils.guardValue()), i5)), getSize(this)), ']'));
    }
}
