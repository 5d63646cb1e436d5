/*
 * Pairs a ZipEntry with a path string and an optional title, and builds display text for them in
 * toString. That text is made in three steps, each appending a fragment decoded from the shared
 * encodedData table and then a value: from BuildFlags.titleOf, then AppAccessors.zipEntryOf, then
 * StringHelper.pathOf, ending with ']'. Every decode call receives three ints, each made by
 * XOR-ing a fixed constant with GuardedCalls.keyOf of some class's level(). Because of that, the
 * output depends on those values at the moment of the call.
 */
package android.ext;

import android.codec.MiscHelpers;
import android.codec.BuilderUtils;
import android.app.BuildFlags;
import android.app.AppAccessors;
import android.app.ScriptUtils;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.BridgeUtils;
import android.lang.CompatHelper;
import android.lang.ViewFinder;

import com.lannefen.codec.GuardUtils;

import java.util.zip.ZipEntry;

import luaj.LuajHelper;
import luaj.crypto.StringHelper;
import luaj.lib.LibHelper;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.StringCodec;

public class ZipEntryInfo {
    private static final short[] encodedData = {1854, 1795, 1810, 1818, 1879, 1836, 1810, 1817, 1795, 1797, 1806, 1866, 2120, 2116, 2049, 2076, 2064, 2070, 2053, 2055, 2064, 2092, 2053, 2071, 2060, 2137, 1607, 1611, 1563, 1566, 1567, 1571, 1546, 1560, 1539, 1622};
    public String path;
    /**
     * The constructor leaves title null; it is set only by writing the public field directly.
     */
    public String title;
    public ZipEntry zipEntry;

    public ZipEntryInfo(ZipEntry zipEntry, String str) {
        this.zipEntry = zipEntry;
        this.path = str;
    }

    /**
     * Returns the shared table only when GuardedCalls.state() is zero or above, else null.
     */
    public static short[] encodedData() {
        if (GuardedCalls.state() >= 0) {
            return encodedData;
        }
        return null;
    }

    @Override // java.lang.Object
    public String toString() {
        short[] data = encodedData();
        // The keys are computed again on every toString call rather than cached, so each fragment
        // reflects the current level() values.
        int key = 0x1aac2a ^ GuardedCalls.keyOf(ObjectCasts.level());
        String prefix = LuajHelper.decode(data,
                0x1aabd7 ^ GuardedCalls.keyOf(ButtonAlphaGuard.level()),
                0x1ac205 ^ GuardedCalls.keyOf(MiscHelpers.level()), key);
        StringBuilder sb = ViewFinder.append(new StringBuilder(prefix), BuildFlags.titleOf(this));
        short[] data1 = encodedData();
        int key1 = 0x1ac1c5 ^ GuardedCalls.keyOf(ScriptUtils.level());
        StringBuilder sb1 = BuilderUtils.append(BuilderUtils.append(sb,
                ButtonAlphaGuard.decode(data1,
                0x1abd87 ^ GuardedCalls.keyOf(FileFlags.level()),
                0x1aabd0 ^ GuardedCalls.keyOf(GuardUtils.level()), key1)),
                AppAccessors.zipEntryOf(this));
        short[] data2 = encodedData();
        int key2 = 0x1aa1e8 ^ GuardedCalls.keyOf(StringCodec.level());
        // The final fragment and the path are appended before the closing ']' character, and the
        // built string is returned through StringCodec.build.
        return StringCodec.build(BridgeUtils.append(BuilderUtils.append(BuilderUtils.append(sb1,
                ScriptBridge.decode(data2,
                0x1ac63e ^ GuardedCalls.keyOf(CompatHelper.level()),
                0x1ab9ef ^ GuardedCalls.keyOf(LibHelper.level()), key2)), StringHelper.pathOf(this)),
                ']'));
    }
}
