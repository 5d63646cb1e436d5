/*
 * Builds a text view that shows a caller-given label and logs every input event it sees before
 * handing the event to the normal TextView handling. The constructor stores the label, then sets
 * the text colour, the text and the touch listener through static helpers, and each helper acts
 * only when its guard call returns a value in the right range. Every event override follows the
 * same steps: it decodes two strings from the shared short table, places the label between them
 * and has ViewFinder.describe combine that text with the event. The result is encoded and logged
 * as a debug message together with a new exception.
 */
package android.ext;

import JaldeRel.DustUtils;

import android.bridge2.CallBridge;
import android.codec.CompatUtil;
import android.bridge2.ResourceUtils;
import android.app.SearchAndStringCalls;
import android.app.LocaleWidgetCalls;
import android.app.AppCallbackCalls;
import android.app.DecodeBufferCalls;
import android.app.MiscUiCalls;
import android.app.UiCalls;
import android.app.ResourceTextCalls;
import android.bridge.BridgeUtils;
import android.bridge.Compat;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.UiBridge;
import android.codec.CodecUtils;
import android.codec.MiscHelpers;
import android.codec.ReflectionCallHelper;
import android.codec.TableCodec;
import android.codec.TextDecoder;
import android.content.Context;
import android.fix.TextView;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.lang.CompatBridge;
import android.lang.LangHelpers;
import android.lang.LibraryBridge;
import android.lang.LuaViewBridge;
import android.lang.UiIoHelpers;
import android.lang.ViewFinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.lannefen.codec.ApiBridge;
import com.lannefen.codec.LuaAndroidBridge;
import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.ShlHelpers;

import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.LuaBridgeUtils;
import luaj.LuaGuards;
import luaj.crypto.CipherHelper;
import luaj.crypto.KeyHelper;
import luaj.crypto.LuaHelper;
import luaj.crypto.StringHelper;
import luaj.lib.LayoutFlags;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.JseHelpers2;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.ViewBridge;

import app.bridge.Helpers;

/**
 * A TextView that also acts as its own touch listener, so touches reach both onTouch and the
 * view's own touch handlers.
 */
class TextPanelView
extends TextView
implements View.OnTouchListener
{
	/**
	 * Set once by the constructor and read back only through getLabel, which may return null
	 * instead.
	 */
	String label;
	int x;
	int y;
	
	/**
	 * super(ctx) must run first. The text colour, text and touch listener are then applied in that
	 * order, and each can be skipped by its guard.
	 */
	public TextPanelView (Context ctx, String text, int x, int y)
	{
		super(ctx);
		this.label = text;
		this.x = x;
		this.y = y;

		// The colour is whatever LuaHelper.color builds from the components 255, 255, 255. It is
		// applied only if the colour guard allows it.
		int color = LuaHelper.color(255,255,255);
		applyTextColor(this, color);

		bindText(this, text);
		bindTouchListener(this, this);
	}

	/**
	 * The listener is attached only when touchGuard returns a negative value. For example, -1
	 * attaches it and 0 leaves the view with no listener, so onTouch is never called. Any instance
	 * that is not a TextPanelView fails the cast with a ClassCastException.
	 */
	static public void bindTouchListener(Object instance, Object listener) {
		if (LuaGuards.touchGuard() < 0) ((TextPanelView)instance).setOnTouchListener((View.OnTouchListener)listener);
	}

	/**
	 * The text is set only when textGuard returns a negative value. Otherwise the view keeps its
	 * empty default text. The text must be a CharSequence or the cast throws.
	 */
	static public void bindText(Object instance, Object text) {
		if (DataAppender.textGuard() < 0) ((TextPanelView)instance).setText((CharSequence)text);
	}

	/**
	 * Unlike the other two helpers, this guard allows the action on zero or any positive value, so
	 * 0 applies the colour and -1 skips it.
	 */
	static public void applyTextColor(Object instance, int color) {
		if (LuaHelper.colorGuard() >= 0) ((TextPanelView)instance).setTextColor(color);
	}


	/**
	 * Fires for focused generic motion events. It logs a message built from a decoded prefix, the
	 * label and a decoded suffix, then lets TextView do the actual dispatch.
	 */
	protected boolean dispatchGenericFocusedEvent(MotionEvent event) {
		short[] ss = getShortTable();
		// The last decode argument, and both arguments before it, are constants XORed with
		// GuardedCalls.mix of a seed. The values the decoder receives therefore depend on those
		// seeds at run time.
		int i = 0x1aaaea ^ GuardedCalls.mix(ShlHelpers.seed());
		String s = TextDecoder.decode(ss,
				0x1aab9c ^ GuardedCalls.mix(ScriptBridge.seed()),
				0xdc68 ^ GuardedCalls.mix(JseHelpers2.seed()), i);
		// The prefix comes first and the label is appended to it. Because append returns the
		// builder, the suffix can be appended to the same object below.
		StringBuilder builder = CompatUtil.append(new StringBuilder(s), getLabel(this));
		short[] ss1 = getShortTable();
		int i1 = 0x1acde1 ^ GuardedCalls.mix(LuaBridgeUtils.seed());
		// ViewFinder.describe receives the finished builder together with the event. The new
		// RuntimeException captures the current call stack at the moment the message is logged.
		AppCallbackCalls.logDebug(StringCodec.encode(ViewFinder.describe(CompatUtil.append(builder,
				UiCalls.decode(ss1,
				0x1aa7b0 ^ GuardedCalls.mix(LangHelpers.seed()),
				0x1abe7d ^ GuardedCalls.mix(ViewFinder.seed()), i1)), event)),
				new RuntimeException());
		// Delegating keeps the standard return value, so logging never changes whether the event
		// is consumed.
		return super.dispatchGenericFocusedEvent(event);
	}

	/**
	 * Uses the same log-then-delegate steps as the focused variant, but with a different decoder
	 * and different seed sources for each string.
	 */
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		short[] ss = getShortTable();
		int i = 0x1ab0d0 ^ GuardedCalls.mix(ScriptBridge.salt());
		String s = LayoutFlags.decode(ss,
				0x1aa752 ^ GuardedCalls.mix(CompatHelper.seed()),
				0x1abab5 ^ GuardedCalls.mix(CodecUtils.seed()), i);
		StringBuilder builder = CompatUtil.append(new StringBuilder(s), getLabel(this));
		short[] ss1 = getShortTable();
		int i1 = 0x1aad3d ^ GuardedCalls.mix(StringHelper.seed());
		AppCallbackCalls.logDebug(StringCodec.encode(ViewFinder.describe(CompatUtil.append(builder,
				SearchAndStringCalls.decode(ss1,
				0x1abdb1 ^ GuardedCalls.mix(AssemblerGuard.seed()),
				0x1ac94f ^ GuardedCalls.mix(JseHelpers.seed()), i1)), event)), new RuntimeException());
		return super.dispatchGenericMotionEvent (event);
	}
	
	/**
	 * Logs pointer-class generic motion events with the same message layout and then passes them
	 * to TextView unchanged.
	 */
	protected boolean dispatchGenericPointerEvent(MotionEvent event) {
		short[] ss = getShortTable();
		int i = 0x1ab791 ^ GuardedCalls.mix(CallBridge.seed());
		String s = ResourceTextCalls.decode(ss,
				0x1ab61c ^ GuardedCalls.mix(MiscHelpers.seed()),
				0x1aaf8d ^ GuardedCalls.mix(LuaAndroidBridge.seed()), i);
		StringBuilder builder = CompatUtil.append(new StringBuilder(s), getLabel(this));
		short[] ss1 = getShortTable();
		int i1 = 0x1aad97 ^ GuardedCalls.mix(ConfigGuard.seed());
		AppCallbackCalls.logDebug(StringCodec.encode(ViewFinder.describe(CompatUtil.append(builder,
				LibraryBridge.decode(ss1,
				0xdc1b ^ GuardedCalls.mix(ReflectionCallHelper.seed()),
				0x1ac5a8 ^ GuardedCalls.mix(SearchAndStringCalls.getSeed()), i1)), event)),
				new RuntimeException());
		return super.dispatchGenericPointerEvent(event);
	}
	
	/**
	 * Logs every key event before normal key dispatch. A single key press usually produces two
	 * entries, one for the down event and one for the up event.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		short[] ss = getShortTable();
		int i = 0x1aca18 ^ GuardedCalls.mix(ConfigGuard.salt());
		String s = LuaHelper.decode(ss, 0x1ac94b ^ GuardedCalls.mix(LayoutFlags.seed()),
				0x1ab604 ^ GuardedCalls.mix(EventHelper.seed()), i);
		StringBuilder builder = CompatUtil.append(new StringBuilder(s), getLabel(this));
		short[] ss1 = getShortTable();
		int i1 = 0x1aa209 ^ GuardedCalls.mix(StringCodec.seed());
		AppCallbackCalls.logDebug(StringCodec.encode(ViewFinder.describe(CompatUtil.append(builder,
				ScriptBridge.decode(ss1, 0x1ac863 ^ GuardedCalls.mix(Helpers.seed()),
				0x1ac149 ^ GuardedCalls.mix(ApiBridge.seed()), i1)), event)),
				new RuntimeException());
		return super.dispatchKeyEvent (event);
	}

	/**
	 * Entry point for touch events. Its log line is written before super runs, and super in turn
	 * calls the onTouch listener and then onTouchEvent. A single tap therefore logs in this order:
	 * dispatchTouchEvent, onTouch, onTouchEvent.
	 */
	public boolean dispatchTouchEvent(MotionEvent event) {
		short[] ss = getShortTable();
		int i = 0x1ab676 ^ GuardedCalls.mix(LuaGuards.seed());
		String s = ResourceTextCalls.decode(ss,
				0x1abacd ^ GuardedCalls.mix(LuaBridgeUtils.salt()),
				0x1aaf79 ^ GuardedCalls.mix(ResourceUtils.seed()), i);
		StringBuilder builder = CompatUtil.append(new StringBuilder(s), getLabel(this));
		short[] ss1 = getShortTable();
		int i1 = 0x1ac966 ^ GuardedCalls.mix(LocaleWidgetCalls.getSeed());
		AppCallbackCalls.logDebug(StringCodec.encode(ViewFinder.describe(CompatUtil.append(builder,
				TableCodec.decode(ss1, 0x1ac6cf ^ GuardedCalls.mix(LuaViewBridge.seed()),
				0xdc7c ^ GuardedCalls.mix(GuardedCalls.seed()), i1)), event)),
				new RuntimeException());
		// The return value from TextView decides whether later events in the same gesture keep
		// arriving here.
		return super.dispatchTouchEvent(event);
	}
	
	/**
	 * Logs trackball events with its own pair of decoders and then delegates them to TextView.
	 */
	public boolean dispatchTrackballEvent(MotionEvent event) {
		short[] ss = getShortTable();
		int i = 0x1ac11e ^ GuardedCalls.mix(ReflectiveBridge.seed());
		String s = DataAppender.decode(ss,
				0x1abe74 ^ GuardedCalls.mix(DustUtils.seed()),
				0x1ac5ae ^ GuardedCalls.mix(LuaBridgeUtils.nonce()), i);
		StringBuilder builder = CompatUtil.append(new StringBuilder(s), getLabel(this));
		short[] ss1 = getShortTable();
		int i1 = 0x1aa122 ^ GuardedCalls.mix(BridgeUtils.seed());
		AppCallbackCalls.logDebug(StringCodec.encode(ViewFinder.describe(CompatUtil.append(builder,
				DecodeBufferCalls.decode(ss1,
				0x1aae3b ^ GuardedCalls.mix(ApiBridge.salt()),
				0x1ab2e4 ^ GuardedCalls.mix(CompatHelper.salt()), i1)), event)),
				new RuntimeException());
		return super.dispatchTrackballEvent(event);
	}

	/**
	 * Called for generic motion events that dispatchGenericMotionEvent routes to this view. It
	 * logs them a second time here, using different decode keys.
	 */
	public boolean onGenericMotionEvent(MotionEvent event) {
		short[] ss = getShortTable();
		int i = 0x1abaed ^ GuardedCalls.mix(TableCodec.seed());
		String s = ScriptBridge.decode(ss, 0x1ac9f6 ^ GuardedCalls.mix(LuaHelper.seed()),
				0x1ac1c2 ^ GuardedCalls.mix(UiBridge.seed()), i);
		StringBuilder builder = CompatUtil.append(new StringBuilder(s), getLabel(this));
		short[] ss1 = getShortTable();
		int i1 = 0x1ab52f ^ GuardedCalls.mix(ExtHelper.seed());
		AppCallbackCalls.logDebug(StringCodec.encode(ViewFinder.describe(CompatUtil.append(builder,
				LuaBridgeUtils.decode(ss1, 0x1ab7fc ^ GuardedCalls.mix(LuaGuards.salt()),
				0x1aba43 ^ GuardedCalls.mix(IteratorGuard.seed()), i1)), event)),
				new RuntimeException());
		return super.onGenericMotionEvent(event);
	}

	/**
	 * Runs only if bindTouchListener attached this view as its own listener. It logs the event
	 * with the view argument unused.
	 */
	public boolean onTouch(View view, MotionEvent event) {
		short[] ss = getShortTable();
		int i = 0x1abb1c ^ GuardedCalls.mix(CipherHelper.seed());
		String s = DecodeBufferCalls.decode(ss,
				0x1abb9e ^ GuardedCalls.mix(LocaleWidgetCalls.getSeed()),
				0x1aabb9 ^ GuardedCalls.mix(CompatBridge.seed()), i);
		StringBuilder builder = CompatUtil.append(new StringBuilder(s), getLabel(this));
		short[] ss1 = getShortTable();
		int i1 = 0x1acc21 ^ GuardedCalls.mix(LangHelpers.salt());
		AppCallbackCalls.logDebug(StringCodec.encode(ViewFinder.describe(CompatUtil.append(builder,
				KeyHelper.decode(ss1, 0x1aa679 ^ GuardedCalls.mix(MiscUiCalls.getSeed()),
				0x1aba42 ^ GuardedCalls.mix(ViewFinder.salt()), i1)), event)),
				new RuntimeException());
		// Returning false leaves the event unconsumed, so the view still goes on to run
		// onTouchEvent.
		return false;
	}

	/**
	 * Logs the event before TextView's own touch handling, such as click and press-state updates,
	 * takes place.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		short[] ss = getShortTable();
		int i = 0x1ab103 ^ GuardedCalls.mix(UiIoHelpers.seed());
		String s = ViewBridge.decode(ss, 0x1ab265 ^ GuardedCalls.mix(CompatBridge.salt()),
				0x1ac154 ^ GuardedCalls.mix(DataAppender.seed()), i);
		StringBuilder builder = CompatUtil.append(new StringBuilder(s), getLabel(this));
		short[] ss1 = getShortTable();
		int i1 = 0x1acc37 ^ GuardedCalls.mix(StringCodec.salt());
		AppCallbackCalls.logDebug(StringCodec.encode(ViewFinder.describe(CompatUtil.append(builder,
				ViewFinder.decode(ss1, 0x1aa6a7 ^ GuardedCalls.mix(UiCalls.getSeed()),
				0x1ac5c8 ^ GuardedCalls.mix(KeyHelper.seed()), i1)), event)), new RuntimeException());
		// Keeps TextView's result so that click handling and event consumption behave as they
		// would without the logging.
		return super.onTouchEvent(event);
	}
	

	// encoded text, read in slices by the decoders above
	static private final short[] shortTable = {
		1471, 1422, 1432, 1439, 1449, 1438, 1439, 1439, 1412, 1413, 1489, 1483, 1423, 1410, 1432, 1435, 1418, 1439, 1416, 1411, 1452, 1422, 1413, 1422, 1433, 1410, 1416, 1453, 1412, 1416, 1438, 1432, 1422, 1423, 1454, 1437, 1422, 1413, 1439, 1483, 1421, 1412, 1433, 1483, 3187, 3177, 2414, 2399, 2377, 2382, 2424, 2383, 2382, 2382, 2389, 2388, 2304, 2330, 2398, 2387, 2377, 2378, 
		2395, 2382, 2393, 2386, 2429, 2399, 2388, 2399, 2376, 2387, 2393, 2423, 2389, 2382, 2387, 2389, 2388, 2431, 2380, 2399, 2388, 2382, 2330, 2396, 2389, 2376, 2330, 671, 645, 1282, 1331, 1317, 1314, 1300, 1315, 1314, 1314, 1337, 1336, 1388, 1398, 1330, 1343, 1317, 1318, 1335, 1314, 1333, 1342, 1297, 1331, 1336, 1331, 1316, 1343, 1333, 1286, 1337, 1343, 1336, 1314, 
		1331, 1316, 1299, 1312, 1331, 1336, 1314, 1398, 1328, 1337, 1316, 1398, 1613, 1623, 768, 817, 807, 800, 790, 801, 800, 800, 827, 826, 878, 884, 816, 829, 807, 804, 821, 800, 823, 828, 799, 817, 813, 785, 802, 817, 826, 800, 884, 818, 827, 806, 884, 1459, 1449, 3266, 3315, 3301, 3298, 3284, 3299, 3298, 3298, 3321, 3320, 3244, 3254, 3314, 3327, 3301, 3302, 3319, 3298, 3317, 3326, 3266, 3321, 
		3299, 3317, 3326, 3283, 3296, 3315, 3320, 3298, 3254, 3312, 3321, 3300, 3254, 3262, 3236, 1154, 1203, 1189, 1186, 1172, 1187, 1186, 1186, 1209, 1208, 1260, 1270, 1202, 1215, 1189, 1190, 1207, 1186, 1205, 1214, 1154, 1188, 1207, 1205, 1213, 1204, 1207, 1210, 1210, 1171, 1184, 1203, 1208, 1186, 1270, 1200, 1209, 1188, 1270, 2754, 2776, 883, 834, 852, 851, 869, 850, 851, 851, 840, 841, 797, 775, 840, 841, 864, 834, 841, 834, 
		853, 846, 836, 874, 840, 851, 846, 840, 841, 866, 849, 834, 841, 851, 775, 833, 840, 853, 775, 2192, 2186, 1325, 1308, 1290, 1293, 1339, 1292, 1293, 1293, 1302, 1303, 1347, 1369, 1302, 1303, 1325, 1302, 1292, 1306, 1297, 1369, 1311, 1302, 1291, 1369, 1227, 1233, 2995, 2946, 2964, 2963, 2981, 2962, 2963, 2963, 2952, 2953, 3037, 3015, 2952, 2953, 2995, 2952, 2962, 2948, 2959, 2978, 2961, 2946, 2953, 2963, 3015, 2945, 2952, 2965, 
		3015, 2538, 2544
	};
	/**
	 * Every decode call in this class reads its slices from this one array. When tableGuard
	 * returns 0 or a negative value, the method returns null and the decoders receive null in
	 * place of the table.
	 */
	static public short[] getShortTable() {
		if (Compat.tableGuard() > 0) return shortTable;
		return null;
	}
	
	/**
	 * Returns the stored label when labelGuard returns 0 or less. For example, 0 yields the label
	 * and 1 yields null. The argument must be a TextPanelView or the cast throws.
	 */
	static public String getLabel(Object instance) {
		if (LuaAndroidBridge.labelGuard() <= 0) return ((TextPanelView)instance).label;
		return null;
	}

}
