/*
 * Turns the application's lifecycle entry points into log-then-act steps: the static initializer,
 * the constructor, `onCreate`, `onLowMemory`, `onTerminate` and `onTrimMemory` each first send a
 * decoded string to `DebugLog.debug`. Every decode call receives the shared table from
 * `getEncodedStrings` plus three values, each built by XOR-ing a constant with
 * `GuardedCalls.keyOf` of a seed. After logging, `onCreate` registers an `ActivityLogger` for
 * activity lifecycle events. Both memory callbacks call the superclass and then hand off to
 * `MemoryTrimmer`.
 */
package android.ext;

import android.codec.ReflectionCallHelper;
import android.codec.CompatUtil;
import android.app.Application;
import android.app.BuildFlags;
import android.app.ObjectHelpers;
import android.bridge.GuardedCalls;
import android.bridge.BridgeUtils;
import android.fix.ConfigGuard;
import android.lang.LuaViewBridge;
import android.lang.UiIoHelpers;
import android.lang.LibraryBridge;

import com.lannefen.codec.CompatUtils;

import luaj.crypto.StringHelper;
import luaj.crypto.UiHelper;
import luaj.crypto.LuaHelper;
import luaj.lib.LayoutFlags;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.StringCodec;
import luaj.lib.ShortDecoder;

import app.bridge.Helpers;
import app.bridge.ScriptBridge;

public class AppApplication extends Application {
    /**
     * Read only through `getEncodedStrings`; every logging call in this class passes it to a
     * decode helper together with three values computed at that call site.
     */
    private static final short[] ENCODED_STRINGS = {1826, 1811, 1811, 1807, 1802, 1792, 1794, 1815, 1802, 1804, 1805, 1859, 1792,
            1807, 1802, 1805, 1802, 1815, 1089, 1136, 1136, 1132, 1129, 1123, 1121, 1140, 1129, 1135, 1134, 1056, 1129,
            1134, 1129, 1140, 2431, 2382, 2382, 2386, 2391, 2397, 2399, 2378, 2391, 2385, 2384, 2334, 2385, 2384, 2429,
            2380, 2395, 2399, 2378, 2395, 2478, 2463, 2463, 2435, 2438, 2444, 2446, 2459, 2438, 2432, 2433, 2511, 2432,
            2433, 2467, 2432, 2456, 2466, 2442, 2434, 2432, 2461, 2454, 1764, 1749, 1749, 1737, 1740, 1734, 1732, 1745,
            1740, 1738, 1739, 1669, 1738, 1739, 1777, 1728, 1751, 1736, 1740, 1739, 1732, 1745, 1728, 827, 778, 778,
            790, 787, 793, 795, 782, 787, 789, 788, 858, 789, 788, 814, 776, 787, 791, 823, 799, 791, 789, 776, 771,
            832, 858};

    static {
        // Runs once when the class loads, before any constructor. `StringHelper.init` is called
        // here and again in the constructor, so it runs once at class load and once more per
        // instance.
        short[] ss = getEncodedStrings();
        // The key, like the two other decode arguments below, is a fixed constant XOR-ed with
        // `GuardedCalls.keyOf` of a seed value.
        int key = 0x1ab5e1 ^ GuardedCalls.keyOf(LuaHelper.keySeed());
        DebugLog.debug(luaj.crypto.GuardedCalls.decode(ss,
                0x1ac8cf ^ GuardedCalls.keyOf(BridgeUtils.startSeed()),
                0x1ac95e ^ GuardedCalls.keyOf(ConfigGuard.lengthSeed()), key));
        BuildFlags.init();
        StringHelper.init();
    }

    /**
     * Logs its own decoded message, then repeats `StringHelper.init`; `BuildFlags.init` is left to
     * the static initializer.
     */
    public AppApplication() {
        short[] ss = getEncodedStrings();
        int key = 0x1aaae5 ^ GuardedCalls.keyOf(CompatUtils.keySeed());
        DebugLog.debug(luaj.crypto.GuardedCalls.decode(ss, 0x1aabab ^ GuardedCalls.keyOf(StringHelper.startSeed()),
                0x1aa712 ^ GuardedCalls.keyOf(UiHelper.lengthSeed()), key));
        StringHelper.init();
    }

    /**
     * Returns the table only when `ShortDecoder.guard()` is negative; otherwise returns null,
     * which every caller passes straight to its decode helper.
     */
    public static short[] getEncodedStrings() {
        return ShortDecoder.guard() < 0 ? ENCODED_STRINGS : null;
    }

    @Override
    public void onCreate() {
        short[] ss = getEncodedStrings();
        int key = 0x1ab3bf ^ GuardedCalls.keyOf(LuaViewBridge.keySeed());
        DebugLog.debug(ObjectHelpers.decode(ss,
                0x1ac1af ^ GuardedCalls.keyOf(android.bridge2.CompatUtils.startSeed()),
                0x1aab4a ^ GuardedCalls.keyOf(ObfuscatedStrings.lengthSeed()), key));
        // The superclass `onCreate` runs before the lifecycle callbacks are registered.
        super.onCreate();
        // Any `Throwable` from registration is logged through `StringCodec.logThrowable` and does
        // not propagate out of `onCreate`.
        try {
            // Activity lifecycle callbacks need API level 14
            if (ReflectionCallHelper.sdkInt() >= 14) {
                ScriptBridge.registerActivityLifecycleCallbacks(this, new ActivityLogger(this));
            }
        } catch (Throwable e) {
            StringCodec.logThrowable(e);
        }
    }

    @Override
    public void onLowMemory() {
        short[] ss = getEncodedStrings();
        int key = 0x1aa2af ^ GuardedCalls.keyOf(CompatUtil.keySeed());
        DebugLog.debug(ButtonAlphaGuard.decode(ss,
                0xdc4b ^ GuardedCalls.keyOf(LibraryBridge.startSeed()),
                0x1ac1f2 ^ GuardedCalls.keyOf(LibraryBridge.lengthSeed()), key));
        super.onLowMemory();
        // Passes -1 where `onTrimMemory` passes the system's trim level, so `MemoryTrimmer` sees a
        // value distinct from the level-based calls.
        MemoryTrimmer.trim(-1);
    }

    @Override
    public void onTerminate() {
        short[] ss = getEncodedStrings();
        int key = 0x1ac7cf ^ GuardedCalls.keyOf(UiIoHelpers.terminateKeySeed());
        DebugLog.debug(LuaHelper.decode(ss,
                0x1ac102 ^ GuardedCalls.keyOf(ShortDecoder.startSeed()),
                0x1abe3e ^ GuardedCalls.keyOf(StringCodec.lengthSeed()), key));
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        short[] ss = getEncodedStrings();
        int key = 0x1ac6fd ^ GuardedCalls.keyOf(ConfigGuard.keySeed());
        String s = android.bridge2.CompatUtils.decode(ss,
                0x1aa71f ^ GuardedCalls.keyOf(BuildFlags.trimStartSeed()),
                0x1abdf8 ^ GuardedCalls.keyOf(LayoutFlags.lengthSeed()), key);
        // A builder seeded with the decoded text gets the trim level through `Helpers.append`, and
        // the result from `StringCodec.build` is what gets logged.
        DebugLog.debug(StringCodec.build(Helpers.append(new StringBuilder(s), level)));
        super.onTrimMemory(level);
        MemoryTrimmer.trim(level);
    }
}
