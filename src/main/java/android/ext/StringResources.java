/*
 * Resolves string resource ids to text through a lazily loaded Resources object and a per-id
 * cache, and replaces resource name references inside text with the strings they name. The first
 * lookup that needs resources loads them, keeps them behind a weak reference, registers a periodic
 * task and seeds a new cache with a fixed set of entries, recording their ids on that first load.
 * Later lookups read the cache first, fall back to Resources on a miss, store the result and stamp
 * lastRefresh. refreshCache trims the cache back to the seeded ids once it has grown past them.
 * Every log message, default text and the reference pattern are decoded at run time from one
 * shared short table.
 */
package android.ext;

import JaldeRel.AppContextHolder;
import JaldeRel.SeedTable;

import android.codec.CompatUtil;
import android.codec.MiscHelpers;
import android.codec.ReflectionCallHelper;
import android.app.AppHelper2;
import android.app.BuildFlags;
import android.app.ObjectHelpers;
import android.app.ProcessWrapper;
import android.app.ReflectionCasts;
import android.app.ScriptUtils;
import android.app.UiHelper;
import android.bridge.BridgeUtils;
import android.bridge.Compat;
import android.bridge.GuardedCalls;
import android.bridge.UiBridge;
import android.bridge2.ApiBridge;
import android.bridge2.CallBridge;
import android.bridge2.ResourceUtils;
import android.bridge2.Utils;
import android.bridge2.ViewBridge;
import android.content.res.Resources;
import android.fix.ConfigGuard;
import android.fix.ItemHolder;
import android.fix.IteratorGuard;
import android.lang.AppBridgeUtils;
import android.lang.CompatHelper;
import android.lang.CompatUtils;
import android.lang.LibraryBridge;
import android.lang.LuaViewBridge;
import android.lang.UiIoHelpers;

import com.lannefen.codec.LuaAndroidBridge;
import com.lannefen.codec.R$string;
import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.ResourceLookup;
import com.lannefen.codec.ResourceSeeds;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lasm.AssemblerGuard;
import lasm.AssemblerHelper;
import lasm.DataAppender;

import luaj.LuaBridgeUtils;
import luaj.LuaSeeds;
import luaj.crypto.LuaHelper;
import luaj.crypto.LuaKeys;
import luaj.crypto.SliceDecoder;
import luaj.crypto.StringHelper;
import luaj.lib.AdGuardB;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.ErrorLog;
import luaj.lib.jse.JseFlags;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.JseHelpers2;
import luaj.lib.jse.JseSeeds;
import luaj.lib.jse.LuaSupport;
import luaj.lib.jse.StringCodec;

import app.bridge.Helpers;
import app.bridge.ScriptBridge;

/**
 * Resolves string resources by id, caching the results, and expands resource name
 * references embedded in text.
 */
public class StringResources {

    /**
     * Shared table that every decode call in this class reads from; each call selects its slice by
     * an offset, a length and a key, each computed by XOR-ing a constant with
     * GuardedCalls.decodeKey of a seed, so changing or reordering entries changes what every slice
     * decodes to.
     */
    private static final short[] encodedStrings = {489, 489, 414, 493, 471, 411, 460, 390, 411, 399, 489, 491, 413, 393, 415,
            489, 489, 2985, 2974, 2952, 2964, 2958, 2953, 2968, 2974, 3035, 2962, 2975, 3035, 2973, 2964, 2953, 3035,
            2965, 2970, 2966, 2974, 3035, 3036, 2700, 2699, 2757, 2756, 2783, 2699, 2765, 2756, 2782, 2757, 2767, 1858,
            1877, 1877, 1860, 1879, 1858, 1878, 1870, 2335, 2353, 2341, 2365, 2335, 2349, 2353, 2336, 2354, 2361, 2353,
            2340, 3084, 3088, 3088, 3092, 3162, 3157, 3157, 3085, 3075, 3095, 3087, 3085, 3103, 3075, 3090, 3072, 3083,
            3075, 3094, 3158, 3094, 3087, 3088, 3157, 3086, 3093, 3090, 3103, 3095, 3316, 3295, 3282, 3284, 3292, 3223,
            3281, 3288, 3269, 3290, 3286, 3267, 619, 554, 607, 616, 638, 610, 632, 639, 622, 616, 557, 611, 620, 608,
            616, 557, 619, 610, 639, 557, 612, 617, 557, 573, 629, 1763, 1709, 1708, 1719, 1763, 1701, 1708, 1718, 1709,
            1703, 2542, 2549, 2540, 2540, 1411, 1470, 1445, 1443, 1462, 1458, 1455, 1449, 1448, 1510, 1440, 1449, 1460,
            1532, 1510, 2509, 2544, 2539, 2541, 2552, 2556, 2529, 2535, 2534, 2472, 2535, 2534, 2482, 2472, 1725, 1756,
            1787, 1763, 1780, 1785, 1788, 1777, 1717, 1767, 1776, 1766, 1786, 1760, 1767, 1782, 1776, 1717, 1788, 1777,
            1717, 2972, 2174, 2121, 2143, 2115, 2137, 2142, 2127, 2121, 2060, 2122, 2115, 2142, 2060, 2117, 2120, 2060,
            2076, 2132, 1957, 2027, 2026, 2033, 1957, 2019, 2026, 2032, 2027, 2017};
    /**
     * Holds the loaded Resources weakly so it can be collected; loadResources treats a cleared
     * reference like a first call, reloading and reseeding the cache.
     */
    private static volatile WeakReference resourcesRef = new WeakReference(null);
    /**
     * Maps resource ids to strings; volatile because loadResources and refreshCache swap in whole
     * new maps that other threads must see.
     */
    static volatile ItemHolder cache = new ItemHolder();
    /**
     * Ids whose entries survive refreshCache; loadResources fills it from the seeded ids only
     * while it is still empty.
     */
    static int[] idList = ReflectiveBridge.createIdArray();

    /**
     * Reads a static field by name from type through reflection with a null receiver, returning it
     * when it is an Integer; any failure is logged with the name between a decoded prefix and
     * suffix, and both that case and a non-Integer value return 0, so 0 does not distinguish a
     * real zero.
     */
    public static int readIntStatic(String name, Class type) {
        try {
            Field field = GuardedCalls.getField(type, name);
            Object value = LibraryBridge.readValue(field, null);
            if (value instanceof Integer) {
                return ReflectionCasts.unbox((Integer) value);
            }
        } catch (Throwable err) {
            short[] data = getEncodedStrings();
            int key = 0x1ab945 ^ GuardedCalls.decodeKey(JseHelpers2.keySeed());
            String prefix = JseHelpers2.decode(data, 0x1aba52 ^ GuardedCalls.decodeKey(ObjectCasts.offsetSeed()),
                    0x1ac570 ^ GuardedCalls.decodeKey(JseHelpers.lengthSeed()), key);
            StringBuilder builder = CompatUtil.append(new StringBuilder(prefix), name);
            short[] suffixData = getEncodedStrings();
            int suffixKey = 0x1ab809 ^ GuardedCalls.decodeKey(ProcessWrapper.keySeed());
            ErrorLog.logError(StringCodec.build(CompatUtil.append(builder,
                    ButtonAlphaGuard.decode(suffixData, 0x1abdaa ^ GuardedCalls.decodeKey(StringCodec.offsetSeed()),
                            0x1ab26c ^ GuardedCalls.decodeKey(LuaViewBridge.lengthSeed()), suffixKey))), err);
        }
        return 0;
    }
    /**
     * Tick count of the latest cache miss filled by loadStringFor; refreshCache resets it to 0
     * after trimming.
     */
    static volatile long lastRefresh = 0L;
    /**
     * Handed to JseHelpers2.setListener each time resources are (re)loaded.
     */
    private static final Runnable periodicTask = new PeriodicChecker();

    public static String getStringById(int id) {
        return getStringForId(id);
    }

    public static String decodeStringOrNull(String text) {
        return decodeObjectOrNull(text);
    }

    /**
     * Rebuilds only when the cache holds more entries than the id list; the new map keeps just
     * listed ids with non-null values, so with 5 listed ids and 12 entries the 7 others are
     * dropped. The map is filled locally and assigned in one step, so concurrent readers see
     * either the old or the complete new cache.
     */
    public static void refreshCache() {
        ItemHolder local = getCache();
        if (ViewBridge.size(local) > getIdList().length) {

            ItemHolder fresh = new ItemHolder();
            for (int resId : getIdList()) {
                String value = (String) CallBridge.get(local, resId);
                if (value != null) {
                    UiBridge.put(fresh, resId, value);
                }
            }
            cache = fresh;
            lastRefresh = 0L;
        }
    }

    /**
     * Returns the current Resources, reloading from the app context when the weak reference is
     * empty. A reload stores the reference, registers periodicTask and builds a new cache seeded
     * with an entry for an id resolved by name from R$string, one for force_stop_app_msg, and
     * three fixed ids filled from other helpers; publishing it at the end discards everything
     * cached before.
     */
    private static Resources loadResources() {
        Resources res = (Resources) ReflectionCallHelper.get(getResourcesRef());
        if (res == null) {
            res = LuaBridgeUtils.toResources(AppContextHolder.getAppContext());
            resourcesRef = new WeakReference(res);
            JseHelpers2.setListener(getPeriodicTask());
            // New cache, assigned to the field only at the end so readers never see it partly
            // filled.
            ItemHolder entry = new ItemHolder();
            // Ids are collected only while the id list is still empty
            ArrayList collected = (getIdList().length != 0) ? null : new ArrayList();

            // A decoded resource name is resolved to its id in R$string and paired with a decoded
            // label as the first seeded entry.
            short[] data = getEncodedStrings();
            int key = 0x1ab182 ^ GuardedCalls.decodeKey(LuaAndroidBridge.keySeed());
            int resId = ResourceLookup.resolveId(LuaViewBridge.normalize(AppBridgeUtils.decode(data,
                    0x1ac956 ^ GuardedCalls.decodeKey(DataAppender.offsetSeed()),
                    0x1ab689 ^ GuardedCalls.decodeKey(AdGuardB.lengthSeed()), key)), R$string.class);
            short[] labelData = getEncodedStrings();
            int labelKey = 0x1acf53 ^ GuardedCalls.decodeKey(LuaKeys.keySeed());
            String label = AppHelper2.decodeText(LuaViewBridge.normalize(LuaHelper.decode(labelData,
                    0x1ab307 ^ GuardedCalls.decodeKey(AdGuardB.offsetSeed()),
                    0x1aabb7 ^ GuardedCalls.decodeKey(ButtonAlphaGuard.lengthSeed()), labelKey)));
            if (collected != null) {
                DataAppender.append(collected, ObjectCasts.boxInt(resId));
            }
            UiBridge.put(entry, resId, label);
            // resourcesRef is already set above, so the nested getStringForId lookup here does not
            // start a second reload; it reads the previous cache, since entry is not yet
            // published.
            try {
                int threshold = 1000;
                MiscHelpers.invoke(AssemblerHelper.getInstance(), getStringForId(R.string.force_stop_app_msg),
                        new Object[]{ObjectCasts.boxInt(threshold)});

            } catch (Exception ex) {
                // On failure the error is logged and a decoded fallback text is stored for
                // force_stop_app_msg, its id recorded when collecting.
                short[] errorData = getEncodedStrings();
                int errorKey = 0x1aa216 ^ GuardedCalls.decodeKey(IteratorGuard.keySeed());
                MiscHelpers.logError(AppBridgeUtils.decodeRange(errorData,
                        0x1aaaa0 ^ GuardedCalls.decodeKey(SeedTable.offsetSeed()),
                        0x1ab712 ^ GuardedCalls.decodeKey(ObjectHelpers.lengthSeed()), errorKey), ex);
                if (collected != null) {
                    DataAppender.append(collected, ObjectCasts.boxInt(R.string.force_stop_app_msg));
                }
                short[] fallbackData = getEncodedStrings();
                int fallbackKey = 0x1abc4f ^ GuardedCalls.decodeKey(AssemblerHelper.keySeed());
                UiBridge.put(entry, R.string.force_stop_app_msg, ScriptUtils.decode(fallbackData,
                        0x1aaaa8 ^ GuardedCalls.decodeKey(ExtSeeds.offsetSeed()),
                        0x1ab646 ^ GuardedCalls.decodeKey(LuaBridgeUtils.lengthSeed()), fallbackKey));
            }

            // Each fixed id is added to collected next to its put, keeping idList equal to the
            // seeded keys.
            short[] detailData = getEncodedStrings();
            int detailKey = 0x1abee3 ^ GuardedCalls.decodeKey(LuaViewBridge.keySeed());
            String themeDetail = LuaViewBridge.normalize(SliceDecoder.decode(detailData,
                    0xdcfa ^ GuardedCalls.decodeKey(ButtonAlphaGuard.offsetSeed()),
                    0x1aa7e0 ^ GuardedCalls.decodeKey(LibraryBridge.lengthSeed()), detailKey));
            if (collected != null) {
                DataAppender.append(collected, ObjectCasts.boxInt(2131165244));
            }
            UiBridge.put(entry, 2131165244, themeDetail);
            if (collected != null) {
                DataAppender.append(collected, ObjectCasts.boxInt(2131165262));
            }
            UiBridge.put(entry, 2131165262, StringHelper.toStringValue(CallBridge.getValue()));
            if (collected != null) {
                DataAppender.append(collected, ObjectCasts.boxInt(2131165263));
            }
            UiBridge.put(entry, 2131165263, BuildFlags.getLabelValue());
            // Only the first load turns the collected ids into idList; later reloads leave the
            // list as it is.
            if (collected != null) {
                idList = JseHelpers2.toIntArray(collected);
            }
            cache = entry;
        }
        return res;
    }

    /**
     * Fetches directly from Resources, neither reading nor filling the cache; on any failure it
     * logs and returns a message made of a decoded prefix, the id formatted by
     * CompatHelper.formatId(8, id) and a decoded suffix, so callers get a string instead of an
     * exception.
     */
    public static String getStringFor(int id) {
        String value;
        try {
            value = Utils.getString(getResourcesOrNull(), id);
        } catch (Throwable err) {
            short[] data = getEncodedStrings();
            int key = 0x1aad92 ^ GuardedCalls.decodeKey(ApiBridge.keySeed());
            String prefix = ScriptUtils.decodeRange(data,
                    0x1ab215 ^ GuardedCalls.decodeKey(UiBridge.offsetSeed()),
                    0x1ac609 ^ GuardedCalls.decodeKey(ReflectionCallHelper.lengthSeed()), key);
            StringBuilder builder = CompatUtil.append(new StringBuilder(prefix), CompatHelper.formatId(8, id));
            short[] suffixData = getEncodedStrings();
            int suffixKey = 0x1ac76f ^ GuardedCalls.decodeKey(LuaHelper.keySeed());
            value = StringCodec.build(CompatUtil.append(builder,
                    ScriptBridge.decodeChars(suffixData, 0x1ab64a ^ GuardedCalls.decodeKey(ViewBridge.offsetSeed()),
                            0x1ab262 ^ GuardedCalls.decodeKey(UiBridge.lengthSeed()), suffixKey)));
            MiscHelpers.logError(value, err);
        }
        return value;
    }

    /**
     * Replaces each pattern match whose group 1 names an R$string resource with that resource's
     * string; a null input is first swapped for a decoded default text. Matching scans the
     * original text while replacements go into result, so inserted strings are never rescanned for
     * further references.
     */
    private static String decodeObject(String text) {
        if (text == null) {
            short[] data = getEncodedStrings();
            int key = 0x1ab044 ^ GuardedCalls.decodeKey(LuaSupport.keySeed());
            text = ButtonAlphaGuard.decode(data, 0x1ac2ac ^ GuardedCalls.decodeKey(LuaViewBridge.offsetSeed()),
                    0x1ab33e ^ GuardedCalls.decodeKey(Utils.lengthSeed()), key);
        }
        // References are only looked for in text containing an underscore
        if (CompatUtils.indexOf(text, 95) >= 0) {
            String result = text;
            try {
                Matcher m = UiHelper.matcher(getPattern(), text);
                while (AssemblerGuard.find(m)) {
                    try {
                        int resId = ResourceLookup.resolveId(ReflectionCallHelper.group(m, 1), R$string.class);
                        // Names that resolve to id 0 are left in the text unchanged.
                        if (resId != 0) {
                            result = AppBridgeUtils.replace(result, ReflectionCallHelper.group(m, 0),
                                    getStringForId(resId));
                        }
                    } catch (Throwable err) {
                        // A failure on one match is logged with the text and the loop moves on to
                        // the next match.
                        short[] data = getEncodedStrings();
                        int key = 0x1abfe7 ^ GuardedCalls.decodeKey(BridgeUtils.keySeed());
                        String prefix = ButtonAlphaGuard.decode(data,
                                0x1ac2a8 ^ GuardedCalls.decodeKey(LuaViewBridge.offsetSeed()),
                                0x1ac5e7 ^ GuardedCalls.decodeKey(ResourceSeeds.lengthSeed()), key);
                        MiscHelpers.logError(StringCodec.build(CompatUtil.append(new StringBuilder(prefix), text)),
                                err);
                    }
                }
            } catch (Throwable err) {
                // A failure of the matcher itself is logged, and whatever replacements were
                // already made are still returned.
                short[] data = getEncodedStrings();
                int key = 0x1abb2a ^ GuardedCalls.decodeKey(ProcessWrapper.keySeed());
                String prefix = ResourceUtils.decode(data, 0x1ab25b ^ GuardedCalls.decodeKey(LuaSeeds.offsetSeed()),
                        0x1ac20f ^ GuardedCalls.decodeKey(AssemblerGuard.lengthSeed()), key);
                MiscHelpers.logError(StringCodec.build(CompatUtil.append(new StringBuilder(prefix), text)), err);
            }
            return result;
        }
        return text;
    }

    /**
     * Ids 0 and -1 never reach the cache or Resources and yield a decoded message containing the
     * id. Other ids come from the cache when present; on a miss the string is fetched, passed
     * through decodeObjectOrNull, stored and lastRefresh stamped. A null result is cached too, so
     * the next call for that id misses again.
     */
    private static String loadStringFor(int id) {
        String value;
        if (id == 0 || id == -1) {
            short[] data = getEncodedStrings();
            int key = 0x1aac54 ^ GuardedCalls.decodeKey(CallBridge.keySeed());
            String prefix = AssemblerGuard.decode(data, 0x1ac9d9 ^ GuardedCalls.decodeKey(ConfigGuard.offsetSeed()),
                    0x1aa809 ^ GuardedCalls.decodeKey(StringCodec.lengthSeed()), key);
            StringBuilder builder = Helpers.appendInt(new StringBuilder(prefix), id);
            short[] suffixData = getEncodedStrings();
            int suffixKey = 0x1ab950 ^ GuardedCalls.decodeKey(UiIoHelpers.keySeed());
            value = StringCodec.build(CompatUtil.append(builder,
                    Helpers.decodeText(suffixData, 0x1ac96b ^ GuardedCalls.decodeKey(LibraryBridge.offsetSeed()),
                            0x1aaf25 ^ GuardedCalls.decodeKey(ObjectHelpers.suffixLengthSeed()), suffixKey)));
        } else {
            // The map is read once so the lookup and the later store hit the same instance even if
            // cache is replaced meanwhile.
            ItemHolder local = getCache();
            Object cached = CallBridge.get(local, id);
            value = cached == null ? null : Utils.asString(cached);
            if (value == null) {
                String fetched;
                try {
                    fetched = CompatUtils.getStringRes(getResourcesOrNull(), id);
                } catch (Throwable err) {
                    // A failed fetch becomes a logged message holding the id formatted by
                    // formatId(8, id), which then goes through the same decode and caching as a
                    // real string.
                    short[] data = getEncodedStrings();
                    int key = 0x1aa3b2 ^ GuardedCalls.decodeKey(LibraryBridge.keySeed());
                    String prefix = ButtonAlphaGuard.decodeRange(data,
                            0x1abaec ^ GuardedCalls.decodeKey(LuaKeys.offsetSeed()),
                            0x1ab251 ^ GuardedCalls.decodeKey(JseSeeds.lengthSeed()), key);
                    StringBuilder builder = CompatUtil.append(new StringBuilder(prefix), CompatHelper.formatId(8, id));
                    short[] suffixData = getEncodedStrings();
                    int suffixKey = 0x1ac22d ^ GuardedCalls.decodeKey(ObjectCasts.keySeed());
                    fetched = StringCodec.build(CompatUtil.append(builder,
                            ProcessWrapper.decode(suffixData, 0x1aab59 ^ GuardedCalls.decodeKey(ResourceSeeds.offsetSeed()),
                                    0x1abe2e ^ GuardedCalls.decodeKey(CompatUtil.lengthSeed()), suffixKey)));
                    MiscHelpers.logError(fetched, err);
                }
                value = decodeObjectOrNull(fetched);
                // A failure to store is only logged; the value is still returned.
                try {
                    MiscHelpers.putCache(local, id, value);
                } catch (Throwable err) {
                    StringCodec.logThrowable(err);
                }
                lastRefresh = Helpers.currentTicks();
            }
        }
        return value;
    }

    /**
     * Applies decodeObject only when ScriptBridge.flag() is negative, else returns null; the cast
     * requires obj to be a String or null.
     */
    public static String decodeObjectOrNull(Object obj) {
        return ScriptBridge.flag() < 0 ? decodeObject((String) obj) : null;
    }

    /**
     * Returns loadStringFor's result when Helpers.flag() is non-negative, else null.
     */
    public static String getStringForId(int id) {
        return Helpers.flag() >= 0 ? loadStringFor(id) : null;
    }

    /**
     * This and the accessors below return their field, or for getResourcesOrNull the loaded
     * Resources, only when the named flag is on the stated side of zero, and null otherwise.
     */
    public static Runnable getPeriodicTask() {
        return CompatUtil.flag() >= 0 ? periodicTask : null;
    }

    public static short[] getEncodedStrings() {
        return StringCodec.flag() > 0 ? encodedStrings : null;
    }

    public static Resources getResourcesOrNull() {
        return JseFlags.flag() <= 0 ? loadResources() : null;
    }

    public static WeakReference getResourcesRef() {
        return IteratorGuard.flag() <= 0 ? resourcesRef : null;
    }

    public static Pattern getPattern() {
        return CompatUtil.flag() >= 0 ? pattern : null;
    }

    /**
     * Set by the static initializer; group 1 of each match is taken as a resource name and group 0
     * is the text replaced.
     */
    private static Pattern pattern;

    public static int[] getIdList() {
        return ObjectCasts.flag() < 0 ? idList : null;
    }

    public static ItemHolder getCache() {
        return LuaHelper.flag() >= 0 ? cache : null;
    }

    static {
        // This block follows the encodedStrings initializer in textual order, so the table it
        // decodes from is already set when the pattern is compiled.
        short[] encodedStrings_var = getEncodedStrings();
        final int key_var = GuardedCalls.decodeKey(UiIoHelpers.patternKeySeed()) ^ 0x1ac03f;
        pattern =
                Compat.compilePattern(ObjectCasts.decodeChars(
                        encodedStrings_var,
                        GuardedCalls.decodeKey(CompatUtils.offsetSeed()) ^ 0x1ac148,
                        GuardedCalls.decodeKey(UiHelper.lengthSeed()) ^ 0x1ab296,
                        key_var
                ));
    }
}
