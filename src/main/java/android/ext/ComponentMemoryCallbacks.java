/*
 * Reacts to system configuration and memory callbacks by decoding a message from the shared short
 * table, extending it with the new configuration or trim level, and showing it through
 * ApiBridge.showMessage before recording the event. Each callback builds its seed, offset and
 * length by XOR-ing its own fixed constants with GuardedCalls.mix of a different seed source, then
 * hands them to a decoder. onLowMemory and onTrimMemory both store a level through
 * CompatHelper.setLevel.
 */
package android.ext;

import android.bridge.BridgeUtils;
import android.bridge.GuardedCalls;
import android.bridge2.ViewBridge;
import android.codec.CompatUtil;
import android.codec.ReflectionCallHelper;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.lang.LibraryBridge;
import android.lang.LuaViewBridge;
import android.lang.ShowAppHelper;

import com.lannefen.codec.ServiceBridge;

import luaj.crypto.FileViewCalls;
import luaj.lib.StringOffsetCalls;
import luaj.lib.FileBrowserCalls;
import luaj.lib.jse.TextUiCalls;

import app.bridge.Helpers;

class ComponentMemoryCallbacks implements ComponentCallbacks2 {
    /**
     * Packed text table read by all three callbacks; each call selects what it decodes through the
     * offset and length it computes.
     */
    private static final short[] encodedStrings = {
        2041, 2005, 2007, 1994, 2005, 2004, 2015, 2004, 1998, 2041, 2011, 2006, 2006, 2008, 2011, 2009, 2001,
        1993, 1928, 1946, 2005, 2004, 2041, 2005, 2004, 2012, 2003, 2013, 1999, 1992, 2011, 1998, 2003, 2005,
        2004, 2041, 2002, 2011, 2004, 2013, 2015, 2014, 1920, 1946, 1877, 1913, 1915, 1894, 1913, 1912, 1907,
        1912, 1890, 1877, 1911, 1914, 1914, 1908, 1911, 1909, 1917, 1893, 1828, 1846, 1913, 1912, 1882, 1913,
        1889, 1883, 1907, 1915, 1913, 1892, 1903, 1841, 1821, 1823, 1794, 1821, 1820, 1815, 1820, 1798, 1841,
        1811, 1822, 1822, 1808, 1811, 1809, 1817, 1793, 1856, 1874, 1821, 1820, 1830, 1792, 1819, 1823, 1855,
        1815, 1823, 1821, 1792, 1803, 1864, 1874
    };

    /**
     * Gives out the table only when CompatHelper.check() is positive; otherwise the callbacks pass
     * null to their decoders.
     */
    public static short[] getEncodedStrings() {
        if (CompatHelper.check() > 0) {
            return encodedStrings;
        }
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        short[] encoded = getEncodedStrings();
        // Seed, offset and length are recomputed on every call, so the decoded text follows the
        // current values of the three seed sources.
        int seed = 0xDB63 ^ GuardedCalls.mix(BridgeUtils.nextSeed());
        int offset = 0x1AB289 ^ GuardedCalls.mix(ObjectCasts.seed());
        int length = 0x1AC167 ^ GuardedCalls.mix(ServiceBridge.seed());
        String decoded = FileBrowserCalls.decode(encoded, offset, length, seed);
        StringBuilder sb = new StringBuilder(decoded);
        // The new configuration is appended after the decoded prefix before the message is built
        // and shown.
        sb = LibraryBridge.appendConfig(sb, config);
        ApiBridge.showMessage(TextUiCalls.buildString(sb));
        // A copy of the configuration is cached only after the message has been shown.
        ReflectionCallHelper.cacheDefaults(FileViewCalls.copyConfiguration(config));
    }

    @Override
    public void onLowMemory() {
        short[] encoded = getEncodedStrings();
        int seed = 0x1AC6F0 ^ GuardedCalls.mix(ReflectionCallHelper.seedE());
        int offset = 0x1AB2AC ^ GuardedCalls.mix(CompatUtil.seedF());
        int length = 0x1ABABA ^ GuardedCalls.mix(GuardedCalls.seedG());
        String message = ShowAppHelper.decodeText(encoded, offset, length, seed);
        ApiBridge.showMessage(message);
        // Low memory carries no trim level, so -1 is stored in its place, below the non-negative
        // levels the system passes to onTrimMemory.
        CompatHelper.setLevel(-1);
    }

    @Override
    public void onTrimMemory(int level) {
        short[] encoded = getEncodedStrings();
        int seed = 0x1ABD56 ^ GuardedCalls.mix(ViewBridge.seedH());
        int offset = 0x1AB6C8 ^ GuardedCalls.mix(StringOffsetCalls.getSeed());
        int length = 0x1AC56E ^ GuardedCalls.mix(LuaViewBridge.seedJ());
        String decoded = CompatHelper.decodeString(encoded, offset, length, seed);
        StringBuilder sb = new StringBuilder(decoded);
        // The numeric trim level is appended to the decoded prefix so the shown message includes
        // it.
        sb = Helpers.appendLevel(sb, level);
        ApiBridge.showMessage(TextUiCalls.buildString(sb));
        // Stores the raw level, so the last trim level received replaces any earlier one,
        // including the -1 from onLowMemory.
        CompatHelper.setLevel(level);
    }
}
