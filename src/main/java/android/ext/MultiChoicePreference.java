package android.ext;

import android.lang.ExtCodec;
import JaldeRel.CompatUtils;
import JaldeRel.LuaBridgeUtils;

import android.codec.MiscHelpers;
import android.codec.CompatUtil;
import android.app.SearchAndStringCalls;
import android.app.LocaleWidgetCalls;
import android.app.DecodeBufferCalls;
import android.app.MiscUiCalls;
import android.app.UiCalls;
import android.app.ResourceTextCalls;
import android.bridge.UiBridge;
import android.bridge.KeyMixer;
import android.bridge.BridgeUtils;
import android.bridge2.ResourceUtils;
import android.bridge2.CallBridge;
import android.bridge2.ViewKeys;
import android.bridge2.LayoutKeys;
import android.bridge2.ApiBridge;
import android.bridge2.TextCodec;
import android.content.Context;
import android.content.DialogInterface;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.lang.CompatBridge;
import android.lang.LuaViewBridge;
import android.lang.UiIoHelpers;
import android.lang.AppBridgeUtils;
import android.lang.LangCodec;

import com.lannefen.codec.ShellKeys;
import com.lannefen.codec.ShellConstants;

import java.io.Writer;

import lasm.ArrayHelper;
import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.LocaleConfigCalls;
import luaj.ContextCalls;
import luaj.crypto.EditErrorCalls;
import luaj.crypto.ViewPrefsCalls;
import luaj.crypto.FileViewCalls;
import luaj.crypto.PacketHeaderCalls;
import luaj.lib.LogCalls;
import luaj.lib.StringOffsetCalls;
import luaj.lib.FileBrowserCalls;
import luaj.lib.jse.EditTextArgCalls;
import luaj.lib.jse.TextUiCalls;
import luaj.lib.jse.SpanTextCalls;
import luaj.lib.jse.FormatCalls;
import luaj.lib.SettingsCalls;

import app.bridge.NpKeys;
import app.bridge.ScriptBridge;
import app.bridge.ValueHelper;

class MultiChoicePreference extends Config.OptionMultiChoice {
    private int[] iconIds;
    private CharSequence[] labels;
    private CharSequence[] displayNames;
    private static final short[] encodedTable = { 805, 805, 876, 817, 807, 822, 784, 803, 812, 805, 807, 817, 874, 2222, 2189, 2905, 2939, 2857, 2867, 2905, 2930, 2917, 2930, 2867, 2939, 2934, 2930, 2915, 517, 558, 636, 614, 517, 621, 621, 614, 558, 547, 551, 566, 1260, 1230, 1173, 1167, 1260, 1156, 1156, 1167, 1230, 1219, 1219, 1216, 1228, 476, 507, 421, 447, 476, 436, 436, 447, 433, 507, 510, 491, 510, 1570, 1539, 1627, 1601, 1570, 1610, 1610, 1601, 1615, 1539, 1554, 1554, 2591, 2588, 2677, 2671, 2591, 2591, 2588, 2588, 2591, 2591, 1089, 1082, 1056, 1089, 1134, 1135, 1134, 1145, 1133, 1135, 1141, 1139, 642, 754, 744, 642, 681, 702, 681, 2473, 2496, 2522, 2473, 2446, 2459, 2457, 2449, 1947, 1961, 2016, 2042, 1947, 1961, 1970, 1975, 1983, 1975, 1720, 1748, 1742, 1720, 1671, 1674, 1675, 1665, 2273, 2196, 2190, 2273, 2266, 2246, 2251, 2268, 2190, 2182, 2289, 2289, 2269, 2242, 2241, 2265, 2289, 2289, 2183, 1540, 1660, 1638, 1540, 1575, 1570, 1638, 1646, 1561, 1561, 1570, 1575, 1576, 1569, 1571, 1588, 1577, 1587, 1589, 1561, 1561, 1647, 1190, 1183, 1220, 1246, 1213, 1169, 1178, 1179, 1246, 1183, 1166, 1166, 1246, 1238, 1185, 1185, 1178, 1183, 1168, 1177, 1179, 1164, 1169, 1163, 1165, 1185, 1185, 1239, 2950, 2989, 3044, 3070, 2973, 2993, 3002, 3003, 3070, 2989, 2983, 2989, 2986, 3003, 2995, 3070, 3062, 2945, 2945, 3002, 3007, 2992, 3001, 3003, 2988, 2993, 2987, 2989, 2945, 2945, 3063, 2365, 424, 467, 2355 };
    
    MultiChoicePreference(int p0, int p1, int[] p2, int p3, String p4, boolean p5) {
        super(p0, p1, p2, p3, p4, p5);
    }
    
    public static void ensureBuilt(Object p0) {
		// Choices are rebuilt only when this check is negative. Otherwise values stays as it is.
		if (LocaleConfigCalls.getState() < 0) {
        	((MultiChoicePreference)p0).buildChoices();
		}
    }
    
    public static CharSequence[] getLabels(Object p0) {
    	return (KeyMixer.flag() > 0)?((MultiChoicePreference)p0).labels:null;
    }
    
    public static int[] getValues(Object p0) {
    	return (CallBridge.level() > 0)?((MultiChoicePreference)p0).values:null;
    }
    
    public static ScriptRunner getService(Object p0) {
    	return (LogCalls.getState() >= 0)?((MainService)p0).scriptRunner:null;
    }
    
    public static Script.Consts getConsts(Object p0) {
    	return (CompatUtil.level() >= 0)?((ScriptRunner)p0).consts:null;
    }    
    
    public static Script.Const[] getConstArray(Object p0) {
    	return (CompatUtil.level() >= 0)?((Script.Consts)p0).items:null;
    }    
    
    /**
     * The mask is returned only when AssemblerGuard.mode() is negative, otherwise 0. With 0,
     * getSummary shows no selection.
     */
    public static int getMask(Object p0) {
    	return (AssemblerGuard.mode() < 0)?((MultiChoicePreference)p0).value:0;
    }
    
    public static CharSequence[] getDisplayNames(Object p0) {
    	return (ScriptBridge.flag() < 0)?((MultiChoicePreference)p0).displayNames:null;
    }
    
    public static boolean writeConsts(Object p0, Object p1, int p2) {
    	return (DecodeBufferCalls.getState() >= 0)?Script.Consts.write((Writer)p0, (Script.Const[])p1, p2):false;
    }

    public static short[] getEncodedTable() {
        // Every text in this class is decoded from this table, each call picking its part with
        // three derived keys. It is handed out only when CallBridge.level() is non-negative.
        return (CallBridge.level() >= 0)?encodedTable:null;
    }

    public static int[] getIconIds(Object p0) {
    	return (SettingsCalls.getState() < 0)?((MultiChoicePreference)p0).iconIds:null;
    }

    /**
     * 262207 is 0x4003F, that is 1|2|4|8|16|32|262144. These are exactly the values of entries 0
     * to 6, which also share the first icon id.
     */
    @Override
	protected void setDefaults() {
		// all flags of the first group are on by default
		defaultValue = 262207;		
	}

	@Override
	public boolean onDialogClick(DialogInterface p0, int p1) {
		boolean retval = super.onDialogClick(p0, p1);
		// A rejected click writes nothing, and super's result is returned unchanged either way.
		if (retval) {
			ScriptRunner service = getService(AssemblerGuard.getService());
			if (service != null) {
				// An accepted click is written out as one entry, then the consts with the current
				// mask, then a second entry. The consts sit between the two entries, so this order
				// must stay.
				ObjectCasts.writeEntry(service, TextUiCalls.decode(getEncodedTable(), 0x1abe46 ^ KeyMixer.mix(FileViewCalls.getSeed()), 0x1aaf52 ^ KeyMixer.mix(MiscUiCalls.getSeed()), 0x1aa9a1 ^ KeyMixer.mix(BridgeUtils.seed())));
				writeConsts(service, getConstArray(getConsts(service)), getMask(this));
				ObjectCasts.writeEntry(service, AssemblerGuard.decode(getEncodedTable(), 0x1ac22b ^ KeyMixer.mix(FileViewCalls.getSeed()), 0x1ac9ab ^ KeyMixer.mix(ExtKeys.seed()), 0xd425 ^ KeyMixer.mix(ViewKeys.seed())));
			}
		}
		return retval;
	}

    @Override
    protected void buildChoices() {
        super.buildChoices();
        // The tables are filled once, on the first call. After that values is no longer null, and
        // only entries is recomputed below.
        if (getValues(this) == null) {
            // values, iconIds and labels are parallel: index i of each describes the same flag.
            // Entries added or removed must change all three together, and the length stays 15.
            int[] mutableVals = new int[15];
            int[] mutableIcons = new int[15];
            CharSequence[] mutableLabels = new CharSequence[mutableVals.length];
            mutableVals[0] = 2;
            mutableIcons[0] = ScriptBridge.resolveId(R.color.range_color_0);
            mutableLabels[0] = SpanTextCalls.colorize(FileViewCalls.decode(getEncodedTable(), 0x1aaf93 ^ KeyMixer.mix(CompatUtil.seed()), 0x1aaeaf ^ KeyMixer.mix(ResourceUtils.seed()), 0x1aa5d3 ^ KeyMixer.mix(ExtKeys.salt())), mutableIcons[0]);
            mutableVals[1] = 1;
            mutableIcons[1] = ScriptBridge.resolveId(R.color.range_color_0);
            mutableLabels[1] = SpanTextCalls.colorize(EditErrorCalls.decode(getEncodedTable(), 0x1ac91b ^ KeyMixer.mix(LayoutKeys.seed()), 0x1aa812 ^ KeyMixer.mix(ExtKeys.token()), 0x1ac782 ^ KeyMixer.mix(EditErrorCalls.getSeed())), mutableIcons[1]);
            mutableVals[2] = 4;
            mutableIcons[2] = ScriptBridge.resolveId(R.color.range_color_0);
            mutableLabels[2] = SpanTextCalls.colorize(TextUiCalls.decode(getEncodedTable(), 0x1abd8c ^ KeyMixer.mix(FileBrowserCalls.getSeed()), 0xdc51 ^ KeyMixer.mix(ShellKeys.seed()), 0x1ab28c ^ KeyMixer.mix(LuaViewBridge.seed())), mutableIcons[2]);
            mutableVals[3] = 8;
            mutableIcons[3] = ScriptBridge.resolveId(R.color.range_color_0);
            mutableLabels[3] = SpanTextCalls.colorize(EditErrorCalls.decode(getEncodedTable(), 0x1abdf6 ^ KeyMixer.mix(SpanTextCalls.getSeed()), 0x6e5 ^ KeyMixer.mix(IteratorGuard.seed()), 0x1abbb7 ^ KeyMixer.mix(FileBrowserCalls.getSeed())), mutableIcons[3]);
            mutableVals[4] = 16;
            mutableIcons[4] = ScriptBridge.resolveId(R.color.range_color_0);
            mutableLabels[4] = SpanTextCalls.colorize(PacketHeaderCalls.decode(getEncodedTable(), 0x1aabe3 ^ KeyMixer.mix(CompatBridge.seed()), 0x1ac1e8 ^ KeyMixer.mix(DataAppender.seed()), 0x1aaca6 ^ KeyMixer.mix(FileFlags.seed())), mutableIcons[4]);
            mutableVals[5] = 262144;
            mutableIcons[5] = ScriptBridge.resolveId(R.color.range_color_0);
            mutableLabels[5] = SpanTextCalls.colorize(ContextCalls.decode(getEncodedTable(), 0x1ac505 ^ KeyMixer.mix(LangCodec.seed()), 0xdc6e ^ KeyMixer.mix(IteratorGuard.salt()), 0x1ab045 ^ KeyMixer.mix(UiIoHelpers.seed())), mutableIcons[5]);
            mutableVals[6] = 32;
            mutableIcons[6] = ScriptBridge.resolveId(R.color.range_color_0);
            mutableLabels[6] = SpanTextCalls.colorize(ExtCodec.decode(getEncodedTable(), 0x1aa7e1 ^ KeyMixer.mix(ArrayHelper.seed()), 0x1ab2cd ^ KeyMixer.mix(LuaBridgeUtils.seed()), 0x1aaf23 ^ KeyMixer.mix(ExtKeys.marker())), mutableIcons[6]);
            mutableVals[7] = 65536;
            mutableIcons[7] = ScriptBridge.resolveId(R.color.range_color_4);
            mutableLabels[7] = SpanTextCalls.colorize(LangCodec.decode(getEncodedTable(), 0x1ac56f ^ KeyMixer.mix(ValueHelper.seed()), 0x1ab6a3 ^ KeyMixer.mix(ShellKeys.salt()), 0x1aa5ce ^ KeyMixer.mix(EditErrorCalls.getSeed())), mutableIcons[7]);
            mutableVals[8] = 64;
            mutableIcons[8] = ScriptBridge.resolveId(R.color.range_color_4);
            mutableLabels[8] = SpanTextCalls.colorize(DataAppender.decode(getEncodedTable(), 0x1ab336 ^ KeyMixer.mix(NpKeys.seed()), 0x1ab2cc ^ KeyMixer.mix(FileViewCalls.getSeed()), 0x1abb92 ^ KeyMixer.mix(UiBridge.seed())), mutableIcons[8]);
            mutableVals[9] = 524288;
            mutableIcons[9] = ScriptBridge.resolveId(R.color.range_color_4);
            mutableLabels[9] = SpanTextCalls.colorize(ResourceTextCalls.decode(getEncodedTable(), 0x1aa777 ^ KeyMixer.mix(SearchAndStringCalls.getSeed()), 0x1ab2ac ^ KeyMixer.mix(ScriptBridge.salt()), 0x1ab4df ^ KeyMixer.mix(ScriptBridge.seed())), mutableIcons[9]);
            mutableVals[10] = 1048576;
            mutableIcons[10] = ScriptBridge.resolveId(R.color.range_color_4);
            mutableLabels[10] = SpanTextCalls.colorize(AssemblerGuard.decode(getEncodedTable(), 0x1ac222 ^ KeyMixer.mix(ShellConstants.salt()), 0x1ac1ca ^ KeyMixer.mix(MiscHelpers.seed()), 0x1ace09 ^ KeyMixer.mix(ShellConstants.seed())), mutableIcons[10]);
            // This mask is every bit the other fourteen entries leave free. -2080896 is
            // 0xFFE03F80, so bits 7 to 13 and 21 to 31, and it overlaps none of the single-bit
            // values. getSummary lists it only when all of those bits are set.
            mutableVals[11] = -2080896;
            mutableIcons[11] = ScriptBridge.resolveId(R.color.range_color_5);
            // Labels 11 to 14 go through AppBridgeUtils.wrap before the icon is attached. Entries
            // 0 to 10 do not.
            mutableLabels[11] = SpanTextCalls.colorize(AppBridgeUtils.wrap(TextCodec.decode(getEncodedTable(), 0xdc83 ^ KeyMixer.mix(UiIoHelpers.salt()), 0x1ab349 ^ KeyMixer.mix(FormatCalls.getSeed()), 0x1abfaf ^ KeyMixer.mix(SpanTextCalls.getSeed()))), mutableIcons[11]);
            mutableVals[12] = 131072;
            mutableIcons[12] = ScriptBridge.resolveId(R.color.range_color_1);
            mutableLabels[12] = SpanTextCalls.colorize(AppBridgeUtils.wrap(MiscHelpers.decode(getEncodedTable(), 0x1ac6b9 ^ KeyMixer.mix(EditTextArgCalls.getSeed()), 0x1aaf6d ^ KeyMixer.mix(UiIoHelpers.token()), 0x1ab57a ^ KeyMixer.mix(ApiBridge.seed()))), mutableIcons[12]);
            mutableVals[13] = 16384;
            mutableIcons[13] = ScriptBridge.resolveId(R.color.range_color_2);
            mutableLabels[13] = SpanTextCalls.colorize(AppBridgeUtils.wrap(UiCalls.decode(getEncodedTable(), 0x1aab2e ^ KeyMixer.mix(ResourceUtils.salt()), 0x1ac174 ^ KeyMixer.mix(ResourceUtils.token()), 0x1aabfd ^ KeyMixer.mix(ViewPrefsCalls.getSeed()))), mutableIcons[13]);
            mutableVals[14] = 32768;
            mutableIcons[14] = ScriptBridge.resolveId(R.color.range_color_3);
            mutableLabels[14] = SpanTextCalls.colorize(AppBridgeUtils.wrap(SearchAndStringCalls.decode(getEncodedTable(), 0x1ac960 ^ KeyMixer.mix(ShellConstants.token()), 0xdbfd ^ KeyMixer.mix(NpKeys.salt()), 0x1ac2b9 ^ KeyMixer.mix(UiIoHelpers.marker()))), mutableIcons[14]);
            CharSequence[] mutableDisplay = new CharSequence[mutableVals.length];
            // the short display name is the first part of the split label
            for (int i = 0; i < mutableVals.length; ++i) {
                String s = LocaleWidgetCalls.toText(mutableLabels[i]);
                // Only the part before the first separator becomes the display name. The full
                // label is kept in labels for the dialog entries.
                mutableDisplay[i] = SpanTextCalls.colorize(CompatUtils.split(s, UiBridge.decode(getEncodedTable(), 0xdc14 ^ KeyMixer.mix(ShellKeys.token()), 0x1ac242 ^ KeyMixer.mix(ValueHelper.salt()), 0x1aba19 ^ KeyMixer.mix(LocaleConfigCalls.getSeed())))[0], mutableIcons[i]);
            }
            values = mutableVals;
            labels = mutableLabels;
            displayNames = mutableDisplay;
            // Cleared so the checked state is derived again from the new values.
            checkedItems = null;
            iconIds = mutableIcons;
            // Called only after all three fields are assigned, so it receives the final arrays.
            ConfigGuard.setup(values, displayNames, iconIds);
        }
        // Dialog entries are rebuilt on every call from labels, and each keeps the icon id of the
        // same index.
        CharSequence[] s0 = new CharSequence[getValues(this).length];
        CharSequence[] lbl = getLabels(this);
        Context context = CompatUtils.getContext();
        for (int j = 0; j < lbl.length; ++j) {
        	String i = LocaleWidgetCalls.toText(lbl[j]);
        	try {
                StringBuilder sb = new StringBuilder(IteratorGuard.normalize(i));
        		// Each label gets decoded text and a per-index value from the context appended,
        		// with ']' passed in after it.
        		i = TextUiCalls.appendAndBuild(BridgeUtils.asString(CompatUtil.append(CompatUtil.append(sb, UiBridge.decode(getEncodedTable(), 0xdc33 ^ KeyMixer.mix(BridgeUtils.salt()), 0x1ac508 ^ KeyMixer.mix(StringOffsetCalls.getSeed()), 0x1ac0c5 ^ KeyMixer.mix(ArrayHelper.salt()))), FileBrowserCalls.formatFileSize(context, MiscHelpers.boxInt(j)))), ']');
        	} catch (Throwable e) {
        		// If that fails, i still holds the plain label. The error is shown and the entry
        		// is filled anyway, so one failure does not leave a gap in entries.
        		TextUiCalls.logError(e);
                CompatUtils.showError(AppBridgeUtils.getTag(), e, false);
        	}
        	s0[j] = SpanTextCalls.colorize(i, getIconIds(this)[j]);
        }
		entries = s0;
    }

    @Override
    public CharSequence getSummary() {
        if (getValues(this) == null) {
            ensureBuilt(this);
        }
        // joins the display names of all selected flags
        CharSequence[] items = new CharSequence[getValues(this).length * 2];
        int n2 = 0;
        for (int i = 0; i < getValues(this).length; ++i) {
            // A value counts as selected only when all its bits are in the mask. This is what lets
            // the multi-bit entry at index 11 work. A mask of 0 selects nothing, because no value
            // here is 0.
            if ((getValues(this)[i] & getMask(this)) == getValues(this)[i]) {
                if (n2 > 0) {
                    items[n2++] = ValueHelper.wrapText(getEncodedTable(), 0x1ac18b ^ KeyMixer.mix(FileBrowserCalls.getSeed()), 0x1abe09 ^ KeyMixer.mix(LocaleConfigCalls.getSeed()), 0x1ac073 ^ KeyMixer.mix(ResourceUtils.marker()));
                }
                items[n2++] = getDisplayNames(this)[i];
            }
        }
        // Only the first n2 slots are filled, so the unused tail is dropped before joining. With
        // nothing selected this joins an empty array.
        return TextUiCalls.concat((CharSequence[])ArrayHelper.copyPrefix(items, n2));
    }

}
