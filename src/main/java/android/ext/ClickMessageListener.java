package android.ext;

import app.bridge.KeySeeds;
import android.codec.ReflectionCallHelper;
import android.codec.CompatUtil;
import android.app.AppHelper;
import android.app.ReflectionCasts;
import android.app.ScriptUtils;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.BridgeUtils;
import android.content.DialogInterface;
import android.fix.IteratorGuard;
import android.lang.LuaViewBridge;
import android.lang.UiIoHelpers;

import com.lannefen.codec.ApiBridge;
import com.lannefen.codec.LuaAndroidBridge;
import com.lannefen.codec.CompatUtils;

import luaj.crypto.StringHelper;
import luaj.helper.GuardedValues;
import luaj.lib.AdGuardB;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.LuaSupport;
import luaj.lib.CompareHelper;

import app.bridge.Helpers;

/**
 * Dialog button handler; "which" is ignored, so every button runs the same steps.
 */
class ClickMessageListener implements DialogInterface.OnClickListener {
	/**
	 * One shared table; each text is selected by the two offsets and key passed with it.
	 */
	private static final short[] $encodedTable = {1189, 1208, 1189, 1187, 1248, 1203, 1189, 1204, 1200, 1202, 1199, 1200, 1248,
		1200, 1189, 1202, 1203, 1193, 1203, 1204, 1262, 1203, 1209, 1203, 1262, 1207, 1192, 1189, 1204, 1203, 1204,
		1199, 1198, 1189, 1262, 1196, 1189, 1206, 1189, 1196, 1248, 1264, 2933, 2927, 1193, 1166, 1158, 1155, 1162,
		1163, 1231, 1161, 1158, 1175, 1231, 3313, 3307};
	
	/**
	 * Indexed at 8 below, so callers must pass at least nine entries.
	 */
	private final String[] strings;
	ClickMessageListener(String[] strings) { this.strings = strings; }
	/**
	 * Returns null unless ReflectionCasts.flag() is negative; obj must then be a
	 * ClickMessageListener or the cast throws.
	 */
	public static String[] getStrings(final Object obj) {
		if (ReflectionCasts.flag() < 0)
			return ((ClickMessageListener)obj).strings;
		return null;
	}
	/**
	 * Returns null unless GuardedValues.level() is positive.
	 */
	public static short[] getEncodedTable(){
		if (GuardedValues.level() > 0)
			return $encodedTable;
		return null; 
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			short[] encoded = getEncodedTable();
			// Each key is a fixed constant XORed with a runtime hash, so changing the hashed value
			// changes the decoded text.
			int key = 0x1abd25 ^ GuardedCalls.hashOf(AdGuardB.token());
			ScriptUtils.report(ScriptBridge.decodeText(encoded,
					0x1aaf06 ^ GuardedCalls.hashOf(Helpers.marker()),
					0x1aaacb ^ GuardedCalls.hashOf(KeyHolder.value()), key), 15);
			// Shows strings[8] followed by a decoded text and a resource string
			String prefix = IteratorGuard.normalize(getStrings(this)[8]);
			StringBuilder builder = new StringBuilder(prefix);
			short[] table = getEncodedTable();
			int textKey = 0x1abdd1 ^ GuardedCalls.hashOf(LuaSupport.instance());
			ReflectionCallHelper.show(UiIoHelpers.toDisplay(StringCodec.build(CompatUtil.append(CompatUtil.append(builder,
					StringHelper.decode(table, 0x1ab62d ^ GuardedCalls.hashOf(ApiBridge.handle()),
					0x1ac1e3 ^ GuardedCalls.hashOf(BridgeUtils.reference()), textKey)),
					AppHelper.getString(R.string.ok)))));
		} catch (Throwable t) {
			// Any Throwable from the try lands here; a throw inside this block is not caught and
			// leaves onClick.
			short[] encoded = getEncodedTable();
			int key = 0x1aacf1 ^ GuardedCalls.hashOf(KeySeeds.seed());
			String error = StringHelper.decode(encoded, 0x1ab60a ^ GuardedCalls.hashOf(CompatUtils.tag()),
					0xdbea ^ GuardedCalls.hashOf(KeySeeds.mark()), key);
			LuaViewBridge.log(StringCodec.build(CompatUtil.append(new StringBuilder(error),
					getStrings(this)[8])));
			// Falls back to a different decoded text and resource string
			String prefix = IteratorGuard.normalize(getStrings(this)[8]);
			StringBuilder builder = new StringBuilder(prefix);
			short[] table = getEncodedTable();
			int textKey = 0x1aa7d6 ^ GuardedCalls.hashOf(LuaAndroidBridge.owner());
			ReflectionCallHelper.show(UiIoHelpers.toDisplay(StringCodec.build(CompatUtil.append(CompatUtil.append(builder,
					CompareHelper.decodeChars(table, 0x1ac5f0 ^ GuardedCalls.hashOf(Helpers.anchor()),
					0x1aab98 ^ GuardedCalls.hashOf(IteratorGuard.guard()), textKey)),
					AppHelper.getString(R.string.click_message_failed)))));
		}
	}
}
