package android.ext;

import JaldeRel.ConfigFlags;
import JaldeRel.LuaAndroidBridge;
import JaldeRel.LuaBridgeUtils;

import android.codec.CompatUtil;
import android.codec.MiscHelpers;
import android.codec.ReflectionCallHelper;
import android.app.AppHelper;
import android.app.AppHelper2;
import android.app.ObjectHelpers;
import android.app.ProcessWrapper;
import android.bridge.BridgeUtils;
import android.bridge.Compat;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.UiBridge;
import android.bridge2.CallBridge;
import android.bridge2.CallGuard;
import android.bridge2.CompatUtils;
import android.bridge2.ResourceFlags;
import android.bridge2.ResourceUtils;
import android.bridge2.Utils;
import android.content.SharedPreferences;
import android.fix.IteratorGuard;
import android.lang.AppBridgeUtils;
import android.lang.CompatBridge;
import android.lang.CompatHelper;
import android.lang.LangUtils;
import android.lang.LibraryBridge;
import android.lang.LuaViewBridge;
import android.lang.UiIoHelpers;

import com.lannefen.codec.ShellFlags;
import com.lannefen.codec.ShellUtils;

import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.LuaGuard;
import luaj.crypto.EntityGuard;
import luaj.crypto.LuaHelper;
import luaj.crypto.PatternHelper;
import luaj.crypto.StringHelper;
import luaj.crypto.UiHelper;
import luaj.lib.CompareHelper;
import luaj.lib.LayoutFlags;
import luaj.lib.LibGuard;
import luaj.lib.LibHelper;
import luaj.lib.jse.JseGuard;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.JseHelpers2;
import luaj.lib.jse.JseStrings;
import luaj.lib.jse.LuaSupport;
import luaj.lib.jse.StringCodec;

import app.bridge.Decoders;
import app.bridge.Seeds;
import app.bridge.StringBuilders;

/**
 * An ordered list of positive values with one selected entry. After parsing, the list always holds
 * at least one value, and index and current always point at the same entry.
 */
public class ValueSeries {

    private static final short[] encodedTable = {3240, 3245, 3255, 3248, 3305, 3255, 3252, 3233, 3233, 3232, 3255, 1200, 1198, 1200, 1200, 1200, 1200, 1200, 1200, 1200, 1200, 1201, 1211, 1200, 1198, 1200, 1200, 1200, 1200, 1200, 1200, 1200, 1201, 1211, 1200, 1198, 1200, 1200, 1200, 1200, 1200, 1200, 1201, 1211, 1200, 1198, 1200, 1200, 1200, 1200, 1200, 1201, 1211, 1200, 1198, 1200, 1200, 1200, 1200, 1201, 1211, 1200, 1198, 1200, 1200, 1200, 1201, 1211, 1200, 1198, 1200, 1200, 1201, 1211, 1200, 1198, 1200, 1200, 1202, 1211, 1200, 1198, 1200, 1200, 1205, 1211, 1200, 1198, 1200, 1201, 1211, 1200, 1198, 1200, 1202, 1211, 1200, 1198, 1200, 1205, 1211, 1200, 1198, 1201, 1211, 1200, 1198, 1202, 1211, 1200, 1198, 1205, 1211, 1200, 1198, 1206, 1211, 1200, 1198, 1207, 1205, 1211, 1200, 1198, 1209, 1211, 1201, 1211, 1201, 1198, 1202, 1211, 1201, 1198, 1203, 1211, 1201, 1198, 1205, 1211, 1202, 1211, 1203, 1211, 1204, 1211, 1205, 1211, 1206, 1211, 1209, 1211, 1201, 1202, 1211, 1201, 1205, 1211, 1202, 1200, 1211, 1203, 1200, 1211, 1206, 1200, 1211, 1201, 1202, 1200, 1211, 1201, 1208, 1200, 1211, 1203, 1200, 1200, 1211, 1206, 1200, 1200, 1211, 1201, 1202, 1200, 1200, 1211, 1202, 1204, 1200, 1200, 1211, 1203, 1206, 1200, 1200, 1546, 1556, 1546, 1546, 1546, 1546, 1546, 1546, 1546, 1546, 1547, 1537, 1546, 1556, 1546, 1546, 1546, 1546, 1546, 1546, 1546, 1547, 1537, 1546, 1556, 1546, 1546, 1546, 1546, 1546, 1546, 1547, 1537, 1546, 1556, 1546, 1546, 1546, 1546, 1546, 1547, 1537, 1546, 1556, 1546, 1546, 1546, 1546, 1547, 1537, 1546, 1556, 1546, 1546, 1546, 1547, 1537, 1546, 1556, 1546, 1546, 1547, 1537, 1546, 1556, 1546, 1546, 1544, 1537, 1546, 1556, 1546, 1546, 1551, 1537, 1546, 1556, 1546, 1547, 1537, 1546, 1556, 1546, 1544, 1537, 1546, 1556, 1546, 1551, 1537, 1546, 1556, 1547, 1537, 1546, 1556, 1544, 1537, 1546, 1556, 1551, 1537, 1546, 1556, 1548, 1537, 1546, 1556, 1549, 1551, 1537, 1546, 1556, 1539, 1537, 1547, 1537, 1547, 1556, 1544, 1537, 1547, 1556, 1545, 1537, 1547, 1556, 1551, 1537, 1544, 1537, 1545, 1537, 1550, 1537, 1551, 1537, 1548, 1537, 1539, 1537, 1547, 1544, 1537, 1547, 1551, 1537, 1544, 1546, 1537, 1545, 1546, 1537, 1548, 1546, 1537, 1547, 1544, 1546, 1537, 1547, 1538, 1546, 1537, 1545, 1546, 1546, 1537, 1548, 1546, 1546, 1537, 1547, 1544, 1546, 1546, 1537, 1544, 1550, 1546, 1546, 1537, 1545, 1548, 1546, 1546, 1221, 1301, 1296, 1290, 1293, 1364, 1290, 1289, 1308, 1308, 1309, 1290, 2085, 2107, 2085, 2085, 2085, 2085, 2085, 2085, 2085, 2085, 2084, 2094, 2085, 2107, 2085, 2085, 2085, 2085, 2085, 2085, 2085, 2084, 2094, 2085, 2107, 2085, 2085, 2085, 2085, 2085, 2085, 2084, 2094, 2085, 2107, 2085, 2085, 2085, 2085, 2085, 2084, 2094, 2085, 2107, 2085, 2085, 2085, 2085, 2084, 2094, 2085, 2107, 2085, 2085, 2085, 2084, 2094, 2085, 2107, 2085, 2085, 2084, 2094, 2085, 2107, 2085, 2085, 2087, 2094, 2085, 2107, 2085, 2085, 2080, 2094, 2085, 2107, 2085, 2084, 2094, 2085, 2107, 2085, 2087, 2094, 2085, 2107, 2085, 2080, 2094, 2085, 2107, 2084, 2094, 2085, 2107, 2087, 2094, 2085, 2107, 2080, 2094, 2085, 2107, 2083, 2094, 2085, 2107, 2082, 2080, 2094, 2085, 2107, 2092, 2094, 2084, 2094, 2084, 2107, 2087, 2094, 2084, 2107, 2086, 2094, 2084, 2107, 2080, 2094, 2087, 2094, 2086, 2094, 2081, 2094, 2080, 2094, 2083, 2094, 2092, 2094, 2084, 2087, 2094, 2084, 2080, 2094, 2087, 2085, 2094, 2086, 2085, 2094, 2083, 2085, 2094, 2084, 2087, 2085, 2094, 2084, 2093, 2085, 2094, 2086, 2085, 2085, 2094, 2083, 2085, 2085, 2094, 2084, 2087, 2085, 2085, 2094, 2087, 2081, 2085, 2085, 2094, 2086, 2083, 2085, 2085, 1013, 982, 963, 963, 962, 902, 969, 979, 978, 981, 975, 962, 963, 902, 980, 967, 968, 961, 963, 924, 902, 1155, 1163, 811, 816, 1564, 1595, 1587, 1590, 1599, 1598, 1658, 1578, 1595, 1576, 1577, 1599, 1658, 1577, 1578, 1599, 1599, 1598, 1632, 1658, 1661, 2002, 2033, 2020, 2020, 2021, 1953, 2021, 2036, 2033, 2029, 2024, 2018, 2016, 2037, 2020, 1979, 1953, 1962, 1954, 2597, 2604, 2606, 1661, 2986, 3016, 3015, 3037, 3027};
    private int	index = 0;
    double[]	values = { 1 };
    private double	current = 1;

    /**
     * Loads the list from preferences, with a decoded default for the missing case, and parses it
     * without saving.
     */
    public ValueSeries() {
        SharedPreferences p = Compat.preferences();
        short[] table = getEncodedTable();
        int key = 0x1acd4c ^ GuardedCalls.mix(Seeds.seed());
        String encodedKey = LangUtils.decode(table,
                0x1ac528 ^ GuardedCalls.mix(ReflectionCallHelper.seed()),
                0x1ac1e8 ^ GuardedCalls.mix(Compat.seed()), key);
        short[] table1 = getEncodedTable();
        int key1 = 0x1ab65f ^ GuardedCalls.mix(LuaHelper.seed());
        parseValuesOf(this,
                LuaSupport.intern(CompatUtils.getString(p, encodedKey,
                AppBridgeUtils.decode(table1,
                0x1aab6a ^ GuardedCalls.mix(LibHelper.seed()),
                0x1aae13 ^ GuardedCalls.mix(LuaGuard.seed()), key1))), false);
    }

    public static String getName() {
        short[] table = getEncodedTable();
        int key = 0x1ac399 ^ GuardedCalls.mix(CallGuard.seed());
        return LuaSupport.intern(CompareHelper.decode(table,
                0x1ab3e6 ^ GuardedCalls.mix(MiscHelpers.seed()),
                0x1aab02 ^ GuardedCalls.mix(ShellUtils.seed()), key));
    }

    public static String format(double value) {
        // The number of decimals shrinks as the integer part grows. log10 is truncated and clamped
        // to 0..9. For example, 250 gives log10 of about 2.39, which truncates to 2, so 7
        // decimals. 0.5 gives a negative log10, clamped to 0, so 9 decimals.
        int digits = 9 - UiBridge.min(LuaHelper.max((int) ExtUtils.log10(value), 0), 9);
        short[] table = getEncodedTable();
        int key = 0x1ab005 ^ GuardedCalls.mix(MiscHelpers.salt());
        String pattern = UiHelper.decode(table, 0x1ab845 ^ GuardedCalls.mix(CallBridge.seed()),
                0x1ab343 ^ GuardedCalls.mix(LangUtils.seed()), key);
        // The format spec is the decoded prefix followed by the digit count and 'f'.
        String valueStr = FormatUtils.format(StringCodec.build(BridgeUtils.append(StringBuilders.append(new StringBuilder(pattern),
                digits), 'f')), new Object[]{LuaHelper.valueOf(value)});
        short[] table1 = getEncodedTable();
        int key1 = 0x1aad84 ^ GuardedCalls.mix(MiscHelpers.mask());
        String prefix = Decoders.decodeText(table1, 0xd976 ^ GuardedCalls.mix(CompatHelper.seed()),
                0x1ac1ad ^ GuardedCalls.mix(LuaHelper.salt()), key1);
        StringBuilder builder = BridgeUtils.append(new StringBuilder(prefix), Utils.separator());
        short[] table2 = getEncodedTable();
        int key2 = 0x1aa04f ^ GuardedCalls.mix(ShellUtils.seed());
        String s = StringCodec.build(CompatUtil.append(builder,
                LuaHelper.decode(table2, 0x1abc0f ^ GuardedCalls.mix(ResourceUtils.salt()),
                0xdc3a ^ GuardedCalls.mix(LuaAndroidBridge.seed()), key2)));
        // The replacement is applied only when there are decimals. With 0 digits the formatted
        // text is returned unchanged.
        return digits != 0 ? PatternHelper.replaceAll(valueStr, s, LangUtils.replacement()) : valueStr;
    }

    public static Fraction toFraction(double value) {
        // The denominator is 2 * 10^(9 - max(0, ceil(log10 value))). For example, 1.5 gives
        // ceil(0.18) = 1, so the denominator is 200000000 and the numerator is 300000000, which
        // reduces to 3/2. 0.25 gives a denominator of 2000000000, which still fits in an int, and
        // reduces to 1/4.
        int denom = (int) (LayoutFlags.pow(10.0,
                9 - LuaHelper.max(0, (int) Utils.ceil(ExtUtils.log10(value)))) * 2.0);
        int nom = (int) (denom * value);
        // A value too small to register in the numerator becomes 1 rather than 0, so the fraction
        // is never zero.
        if (nom == 0)
            nom = 1;
        int gcd = AppBridgeUtils.gcd(nom, denom);
        return new Fraction(nom / gcd, denom / gcd);
    }

    /**
     * Moves by delta and clamps to the ends of the list without wrapping. next() on the last value
     * stays on it.
     */
    private void shiftIndex(int delta) {
        int new_index = getIndexOf(this) + delta;
        if (new_index < 0)
            new_index = 0;
        if (new_index >= getValues(this).length)
            new_index = getValues(this).length - 1;
        index = new_index;
        current = getValues(this)[new_index];
    }

    private void snapTo(double value) {
        // Picks the value closest to the target. The strict < keeps the first of equally close
        // values, that is, the lower index.
        double diff = Double.MAX_VALUE;
        int index = 0;
        for (int i = 0; i < getValues(this).length; i++) {
            double d = DataAppender.abs(value - getValues(this)[i]);
            if (d < diff) {
                diff = d;
                index = i;
            }
        }
        this.index = index;
        current = getValues(this)[index];
    }

    private void parseValues(String str, boolean save) {
        double[] values;
        boolean ok;

        // An empty string falls back to ScriptBridge.defaultValues() rather than producing an
        // empty list.
        String text = JseStrings.length(str) == 0 ? ScriptBridge.defaultValues() : str;
        short[] table = getEncodedTable();
        int key = 0x1ac53b ^ GuardedCalls.mix(AssemblerGuard.seed());
        String[] split = LuaAndroidBridge.split(text,
                ObjectHelpers.decode(table, 0x1ac77f ^ GuardedCalls.mix(UiIoHelpers.seed()),
                0x1ab9e6 ^ GuardedCalls.mix(JseStrings.seed()), key));
        // One slot more than the entries, so a 1 can still be appended when no entry equals 1.
        // Slots left empty by skipped entries are trimmed afterwards.
        values = new double[split.length + 1];
        int index = 0;
        ok = false;
        for (String s : split) {
            Double d;
            // An entry that fails to parse is warned about and skipped, so input with no valid
            // entry still ends up as {1}.
            try {
                d = LuaHelper.valueOf(LuaViewBridge.trim(s));
            } catch (NumberFormatException e) {
                short[] table2 = getEncodedTable();
                int key2 = 0x1abc1a ^ GuardedCalls.mix(AppBridgeUtils.seed());
                String message = UiBridge.decode(table2,
                        0x1abb95 ^ GuardedCalls.mix(FormatUtils.seed()),
                        0xdcca ^ GuardedCalls.mix(AppBridgeUtils.salt()), key2);
                LayoutFlags.warn(StringCodec.build(BridgeUtils.append(CompatUtil.append(new StringBuilder(message),
                        s), '\'')), e);
                continue;
            }

            // Only values from 1e-9 to 1e9 inclusive are kept. Anything outside is logged and
            // dropped, and does not count towards the check for 1.
            if (IteratorGuard.unbox(d) < 1e-9 || IteratorGuard.unbox(d) > 1e9) {
                short[] table2 = getEncodedTable();
                int key2 = 0x1ac1e7 ^ GuardedCalls.mix(LibGuard.seed());
                String message = AppBridgeUtils.decode(table2,
                        0x1acb6f ^ GuardedCalls.mix(ShellUtils.salt()),
                        0x1aba7d ^ GuardedCalls.mix(ResourceUtils.seed()), key2);
                StringBuilder builder = AppBridgeUtils.append(new StringBuilder(message), d);
                short[] table3 = getEncodedTable();
                int key3 = 0x1aa3a0 ^ GuardedCalls.mix(ProcessWrapper.seed());
                StringBuilder builder1 = LibraryBridge.append(CompatUtil.append(builder,
                        LuaSupport.decode(table3,
                        0x1abffc ^ GuardedCalls.mix(ExtHelper.seed()),
                        0x1ac14d ^ GuardedCalls.mix(CompareHelper.seed()), key3)), 1e-09);
                short[] table4 = getEncodedTable();
                int key4 = 0x1aca17 ^ GuardedCalls.mix(ResourceFlags.seed());
                LuaViewBridge.log(StringCodec.build(BridgeUtils.append(LibraryBridge.append(CompatUtil.append(builder1,
                        CompatUtils.decode(table4,
                        0x1ab43b ^ GuardedCalls.mix(LibGuard.salt()),
                        0x1ac149 ^ GuardedCalls.mix(ShellFlags.seed()), key4)), 1E09), ')')));
            } else {
                if (!ok && IteratorGuard.unbox(d) == 1) {
                    ok = true;
                }

                values[index++] = IteratorGuard.unbox(d);
            }
        }
        // the list always contains 1
        if (!ok)
            values[index++] = 1;

        // Trims the array to the filled count, so no trailing zero slots are left in the list.
        if (values.length > index) values = AppHelper.resize(values, index);

        int mode = LuaBridgeUtils.mode();
        // With mode 0 the list keeps input order, duplicates included. Any other mode sorts it
        // ascending.
        if (mode != 0) {
            LangUtils.sort(values);
            // mode 2 also drops duplicate values
            if (LuaBridgeUtils.mode() == 2) {
                double pv = 0;
                int jj = 0;
                // This works only because the list is already sorted, which puts duplicates next
                // to each other. Kept values are compacted in place, and jj is the kept count. For
                // example, {0.5, 1, 1, 2} becomes {0.5, 1, 2} with jj = 3.
                for (int j1 = 0; j1 < values.length; j1++) {
                    double v = values[j1];
                    // j1 > 0 makes the first element always kept, whatever the starting pv holds.
                    if (j1 > 0 && v == pv) {
                        short[] table2 = getEncodedTable();
                        int key2 = 0x1ab9c1 ^ GuardedCalls.mix(JseGuard.seed());
                        String message = Decoders.decode(table2,
                                0x1aa9e9 ^ GuardedCalls.mix(IteratorGuard.seed()),
                                0x1ac97a ^ GuardedCalls.mix(CompatUtil.seed()), key2);
                        StringBuilder builder = LibraryBridge.append(new StringBuilder(message), v);
                        short[] table3 = getEncodedTable();
                        int key3 = 0x1ab4b6 ^ GuardedCalls.mix(CallGuard.salt());
                        LuaViewBridge.log(StringCodec.build(BridgeUtils.append(StringBuilders.append(CompatUtil.append(builder,
                                LuaSupport.decode(table3,
                                0x1aac24 ^ GuardedCalls.mix(LuaGuard.salt()),
                                0x1ab339 ^ GuardedCalls.mix(AppHelper2.seed()), key3)), j1),
                                ')')));
                    } else {
                        if (j1 != jj) values[jj] = v;
                        jj++;
                        pv = v;
                    }
                }

                if (values.length > jj) values = AppHelper.resize(values, jj);
            }
        }

        // The new list must be stored before snapping, because snapTo scans the stored array, not
        // the local one.
        this.values = values;

        // Re-snaps the previous current value onto the new list, so the selection moves to the
        // nearest surviving value instead of resetting. For example, 3 with a new list of {1, 2,
        // 4} lands on 2 or 4, whichever is closer; a tie goes to 2.
        snapOf(this, readCurrent(this));

        // Only persists when save is true. The constructor passes false, so loading from
        // preferences never writes back.
        if (save) {
            String serialized = LuaGuard.asString(ExtHelper.describe(this));
            ConfirmParams meta = new ConfirmParams();
            short[] table2 = getEncodedTable();
            int key2 = 0x1aa266 ^ GuardedCalls.mix(ScriptBridge.seed());
            String text2 = UiHelper.decode(table2, 0x1ac425 ^ GuardedCalls.mix(AssemblerGuard.salt()),
                    0x1aa7b1 ^ GuardedCalls.mix(UiHelper.seed()), key2);
            short[] table3 = getEncodedTable();
            int key3 = 0x1aca75 ^ GuardedCalls.mix(ConfigFlags.seed());
            ExtUtils.commit(JseHelpers.save(meta, text2, serialized,
                    CompatBridge.decode(table3, 0x1ac44f ^ GuardedCalls.mix(StringHelper.seed()),
                    0x1aae7c ^ GuardedCalls.mix(DataAppender.seed()), key3)));
        }
    }

    /**
     * When JseHelpers.flag() is positive this returns without parsing, and the current list and
     * selection stay as they were.
     */
    public static void parseValuesOf(Object obj, Object x, boolean save) {
        if (JseHelpers.flag() > 0) return;
        ((ValueSeries) obj).parseValues((String) x, save);
    }

    /**
     * Returns null instead of the table when GuardedCalls.mixFlag() is negative.
     */
    public static short[] getEncodedTable() {
        if (GuardedCalls.mixFlag() < 0) return null;
        return encodedTable;
    }

    /**
     * Returns 0 without reading the field when JseHelpers2.seed() is positive.
     */
    public static int getIndexOf(Object obj) {
        if (JseHelpers2.seed() > 0) return 0;
        return ((ValueSeries) obj).index;
    }

    /**
     * Does nothing unless EntityGuard.seed() is positive.
     */
    public static void shiftOf(Object obj, int d) {
        if (EntityGuard.seed() <= 0) return;
        ((ValueSeries) obj).shiftIndex(d);
    }

    /**
     * Does nothing when LuaHelper.mask() is negative.
     */
    public static void snapOf(Object obj, double x) {
        if (LuaHelper.mask() < 0) return;
        ((ValueSeries) obj).snapTo(x);
    }

    /**
     * Returns 0 without reading the field when CompatBridge.seed() is non-negative.
     */
    public static double readCurrent(Object obj) {
        if (CompatBridge.seed() >= 0) return 0;
        return ((ValueSeries) obj).current;
    }

    /**
     * Returns null instead of the array unless LayoutFlags.seed() is positive.
     */
    public static double[] getValues(Object obj) {
        if (LayoutFlags.seed() <= 0) return null;
        return ((ValueSeries) obj).values;
    }

    public void setValue(double x) {
        snapOf(this, x);
    }

    /**
     * Unlike the constructor, this path saves the parsed result.
     */
    public void setValuesFromString(String values) {
        ValueSeries.parseValuesOf(this, values, true);
    }

    public void resetToOne() {
        LuaSupport.setValue(this, 1.0);
    }

    public double getCurrent() {
        return readCurrent(this);
    }

    public void next() {
        ValueSeries.shiftOf(this, 1);
    }

    public void previous() {
        ValueSeries.shiftOf(this, -1);
    }

    /**
     * Joins the values with ';' and no leading or trailing separator. An empty list would give an
     * empty string.
     */
    public String serialize() {
        boolean first = true;
        StringBuilder sb = new StringBuilder();
        for (double v : getValues(this)) {
            if (!first) BridgeUtils.append(sb, ';');
            else first = false;

            CompatUtil.append(sb, LuaSupport.format(v));
        }
        return StringCodec.build(sb);
    }

}
