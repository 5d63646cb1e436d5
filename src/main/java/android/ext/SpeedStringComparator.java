/*
 * Orders speed strings as a raw Comparator. compare casts both arguments to String and passes them
 * to compareStrings, which returns 0 for every pair unless CompareHelper.state() is zero or
 * negative. Otherwise a decoded suffix is appended to each string and '-' is replaced by '_'. The
 * two results then go to ButtonAlphaGuard.compare.
 */
package android.ext;

import android.codec.CompatUtil;
import android.app.ProcessWrapper;
import android.app.BuildFlags;
import android.bridge.GuardedCalls;
import android.bridge2.Utils;
import android.fix.IteratorGuard;
import android.lang.LuaViewBridge;
import android.lang.UiIoHelpers;
import android.lang.AppBridgeUtils;

import com.lannefen.codec.CompatUtils;

import java.util.Comparator;

import luaj.CompatHelper;
import luaj.util.Decoder;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.StringCodec;
import luaj.lib.CompareHelper;

import app.bridge.ScriptBridge;

/**
 * 速度字符串比较器
 */
class SpeedStringComparator implements Comparator {

    private static final short[] decodeKeys = {1121, 1092, 1092, 1092, 680, 653, 653, 653};

    /**
     * Returns the shared table only while ProcessWrapper.state() is non-negative, else null.
     */
    public static short[] getKeys() {
        return ProcessWrapper.state() >= 0 ? decodeKeys : null;
    }

    /**
     * Casts the comparator and both values, so arguments of any other type throw
     * ClassCastException.
     */
    public static int compareStrings(Object comparator, Object first, Object second) {
        return CompareHelper.state() <= 0
                ? ((SpeedStringComparator) comparator).compareSpeedStrings((String) first, (String) second)
                : 0;
    }

    public int compareSpeedStrings(String s1, String s2) {
        // Both inputs go through IteratorGuard.valueOf before a suffix is appended, and the two
        // suffixes are decoded with different XOR arguments.
        StringBuilder builder = new StringBuilder(IteratorGuard.valueOf(s1));
        short[] keys = getKeys();
        int key = 0x1ab321 ^ GuardedCalls.keyOf(BuildFlags.flag());
        String string1 = StringCodec.build(CompatUtil.append(builder,
                AppBridgeUtils.decode(keys, 0xdcba ^ GuardedCalls.keyOf(UiIoHelpers.level()),
                        0x1ab684 ^ GuardedCalls.keyOf(Utils.state()), key)));
        StringBuilder builder1 = new StringBuilder(IteratorGuard.valueOf(s2));
        short[] keys1 = getKeys();
        int key1 = 0x1abb1e ^ GuardedCalls.keyOf(CompatHelper.state());
        String string2 = StringCodec.build(CompatUtil.append(builder1,
                Decoder.decode(keys1, 0x1ac162 ^ GuardedCalls.keyOf(CompatUtils.state()),
                        0x1aaf5a ^ GuardedCalls.keyOf(ScriptBridge.state()), key1)));
        // '-' 与 '_' 视为相同
        return ButtonAlphaGuard.compare(LuaViewBridge.replace(string1, '-', '_'),
                LuaViewBridge.replace(string2, '-', '_'));
    }

    @Override
    public int compare(Object s1, Object s2) {
        return compareStrings(this, (String) s1, (String) s2);
    }
}
