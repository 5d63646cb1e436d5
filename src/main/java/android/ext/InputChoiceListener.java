/*
 * Lets a button offer a fixed list of choices that fill an edit text. bind computes two value
 * strings, each falling back to a decoded default with the error logged when its source throws. It
 * then attaches a listener with two resource labels and passes the edit text with the button to
 * ViewTagHelper. A click on the button unwraps that edit text from the view, keeps it, and shows a
 * dialog of the keys. Picking an entry writes the value at the same index into the kept edit text,
 * so the view click must come before the dialog click.
 */
package android.ext;

import JaldeRel.SeedTable;
import JaldeRel.SourceProvider;

import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.UiBridge;
import android.bridge2.CallBridge;
import android.bridge2.ApiBridge;
import android.codec.CompatUtil;
import android.codec.ReflectionCallHelper;
import android.app.AppHelper;
import android.app.AppHelper2;
import android.app.ProcessWrapper;
import android.app.ReflectionCasts;
import android.app.ScriptUtils;
import android.app.UiHelper;
import android.content.DialogInterface;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.lang.ClickBinder;
import android.lang.CompatUtils;
import android.lang.ViewFinder;
import android.view.View;
import android.widget.Button;

import com.lannefen.codec.SeedUtils;
import com.lannefen.codec.ViewTagHelper;

import lasm.DataAppender;
import lasm.SeedProvider;
import lasm.SeedSource;

import luaj.LuaBridgeUtils;
import luaj.LuaContext;
import luaj.support.KeyProvider;
import luaj.support.KeySource;
import luaj.crypto.LuaHelper;
import luaj.crypto.StringHelper;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.LayoutFlags;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.JseHelpers2;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.StringCodec;

import app.bridge.Helpers;

public class InputChoiceListener implements DialogInterface.OnClickListener, View.OnClickListener {
	/**
	 * Labels listed in the choice dialog; index i pairs with values[i].
	 */
	private final String[] keys;
	private final String[] values;
	/**
	 * Null until a view click finds an EditText, and replaced on every later such click. While it
	 * is null, the dialog click only logs a NullPointerException.
	 */
	private android.widget.EditText editText;
	/**
	 * Shared table passed, with three keys derived per call, to each decoding call in this class.
	 */
	private static final short[] encodedStrings = {1792,1841,1826,1841,1853,1827,1904,1853,1829,1827,1828,1904,1842,1845,1904,1831,1849,1828,1848,1904,1827,1841,1853,1845,1904,1852,1845,1854,1847,1828,1848,1898,1904,2776,2777,2757,2776,2715,2700,2700,2705,2700,796,827,819,822,831,830,890,829,831,814,890,828,819,822,831,809,890,830,819,808,930,949,949,936,949,2221,2186,2178,2183,2190,2191,2251,2188,2190,2207,2251,2190,2195,2207,2251,2189,2178,2183,2190,2200,2251,2191,2178,2201,1989,2022,2019,1959,2030,2025,2019,2018,2047,1981,1959,3143,3073,3080,3093,3143,473,482,487,507,482,483,482,428,489,488,485,504,2808,2755,2758,2778,2755,2754,2755,2701,2779,2756,2760,2778,2906,2913,2916,2936,2913,2912,2913,2863,2939,2926,2920,2869,2863};
	// Each accessor returns its value only while its runtime check passes, otherwise null.
	public static short[] getEncodedStrings() {
		if (ViewTagHelper.checkGate()<0) {
			return encodedStrings;
		}
		return null;
	}
	public static String[] getValues(Object obj) {
		if (LuaContext.checkGate()<0) {
			return ((InputChoiceListener) obj).values;
		}
		return null;
	}
	public static String[] getKeys(Object obj) {
		if (JseHelpers.checkGate()<0) {
			return ((InputChoiceListener) obj).keys;
		}
		return null;
	}
	public static android.widget.EditText getEditText(Object obj) {
		// Uses <= 0 where the other accessors use < 0, so a check result of exactly zero still
		// returns the field.
		if (IteratorGuard.checkGate()<=0) {
			return ((InputChoiceListener) obj).editText;
		}
		return null;
	}
	/**
	 * The arrays are stored by reference and the length check runs after assignment. A mismatch
	 * throws IllegalArgumentException whose text joins a decoded prefix, keys.length, a decoded
	 * middle and values.length; for example, 2 keys and 3 values put both 2 and 3 in the message.
	 */
	public InputChoiceListener(String[] keys, String[] values) {
		this.keys = keys;
		this.values = values;
		if (keys.length!=values.length) {
			short[] encoded = getEncodedStrings();
			int seed = 0x1ace90 ^ GuardedCalls.decodeKey(UiBridge.getSeedA());
			String prefix = UiHelper.decodeText(encoded, 0x1abde3 ^ GuardedCalls.decodeKey(KeyProvider.seedB()), 0x1aba47 ^ GuardedCalls.decodeKey(ScriptUtils.seedC()), seed);
			StringBuilder builder = Helpers.withCount(new StringBuilder(prefix), keys.length);
			short[] encoded2 = getEncodedStrings();
			int seed2 = 0x1ab81a ^ GuardedCalls.decodeKey(UiHelper.seedD());
			throw new IllegalArgumentException(StringCodec.decode(Helpers.withCount(CompatUtil.appendTo(builder, ButtonAlphaGuard.decodeSpan(encoded2, 0xdc7e ^ GuardedCalls.decodeKey(ScriptUtils.seedE()), 0x1ac182 ^ GuardedCalls.decodeKey(ScriptUtils.seedF()), seed2)), values.length)));
		}
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Because the constructor requires equal lengths, every row index of the key dialog is in
		// range. A negative which, or one at or beyond the length, goes to the else branch.
		if (which>=0 && which<getValues(this).length) {
			// Reached when the dialog is clicked without an earlier view click that stored an
			// EditText. The problem is logged, not thrown.
			if (getEditText(this) == null) {
				short[] encoded = getEncodedStrings();
				int seed = 0x1ab2ec ^ GuardedCalls.decodeKey(ViewFinder.seedQ());
				LayoutFlags.logError(LuaHelper.decodeString(encoded, 0x1abaaa ^ GuardedCalls.decodeKey(ProcessWrapper.seedR()), 0xdc93 ^ GuardedCalls.decodeKey(JseHelpers.getLabelZ()), seed), new NullPointerException());
			} else {
				// For which 1 the second value, which is textB when the listener was made by bind,
				// is passed to FileFlags.select with the stored edit text.
				FileFlags.select(getEditText(this), getValues(this)[which]);
			}
		} else {
			short[] encoded = getEncodedStrings();
			int seed = 0x1aba22 ^ GuardedCalls.decodeKey(JseHelpers2.seedS());
			String prefix = CompatUtils.decodeRange(encoded, 0x1aaedf ^ GuardedCalls.decodeKey(SeedTable.seedT()), 0x1ac9af ^ GuardedCalls.decodeKey(CompatUtil.seedU()), seed);
			// The logged message carries which and then the values length; which 5 with 2 values
			// puts 5 and 2 in the text.
			StringBuilder builder = Helpers.withCount(new StringBuilder(prefix), which);
			short[] encoded2 = getEncodedStrings();
			int seed2 = 0x1ab6e5 ^ GuardedCalls.decodeKey(ReflectionCallHelper.seedV());
			LayoutFlags.logError(StringCodec.decode(Helpers.withCount(CompatUtil.appendTo(builder, UiHelper.decodeText(encoded2, 0x1abd81 ^ GuardedCalls.decodeKey(KeySource.seedW()), 0x1aa703 ^ GuardedCalls.decodeKey(StringHelper.seedX()), seed2)), getValues(this).length)), new IndexOutOfBoundsException());
		}
	}
	@Override
	public void onClick(View view) {
		// A null view is logged with a NullPointerException and no dialog opens.
		if (view == null) {
			short[] encoded = getEncodedStrings();
			int seed = 0x1ac385 ^ GuardedCalls.decodeKey(AppHelper2.seedL());
			LayoutFlags.logError(UiHelper.decodeText(encoded, 0x1aabeb ^ GuardedCalls.decodeKey(ScriptBridge.seedY()), 0x1aaf31 ^ GuardedCalls.decodeKey(DataAppender.seedZ()), seed), new NullPointerException());
		} else {
			// The EditText is whatever ViewTagHelper unwraps from the clicked view, the object
			// that bind gave it with bindEditText.
			Object obj = ViewTagHelper.unwrap(view);
			if (obj instanceof android.widget.EditText) {
				// Stored before the dialog is shown, so the later dialog click writes into this
				// edit text.
				editText = (android.widget.EditText)obj;
				// The dialog lists the keys, uses this object as the item listener, and adds a
				// cancel button with no listener.
				CallBridge.show(UiBridge.buildDialog(ButtonAlphaGuard.wrapGuard(FileFlags.setTitle(LuaContext.getDefault(), ApiBridge.getRes(R.string.choose_value)), getKeys(this), this),AppHelper.getResource(R.string.cancel), null));
			} else {
				short[] encoded = getEncodedStrings();
				int seed = 0x1abd6b ^ GuardedCalls.decodeKey(ReflectionCasts.seedAB());
				String prefix = UiHelper.decodeTextAlt(encoded, 0x1aa75b ^ GuardedCalls.decodeKey(ApiBridge.seedAE()), 0x6e9 ^ GuardedCalls.decodeKey(ObfuscatedStrings.seedAC()), seed);
				// Any other unwrapped object is logged with IllegalArgumentException and appended
				// to a decoded prefix; nothing is shown.
				LayoutFlags.logError(StringCodec.decode(ViewFinder.appendView(new StringBuilder(prefix), obj)), new IllegalArgumentException());
			}
		}
	}
	/**
	 * Each value is computed on its own. If its source throws, a decoded default replaces it and
	 * the throwable is logged, so the binding continues with the default.
	 */
	public static void bind(Button view, android.widget.EditText textView) {
		String textA;
		try {
			textA = ButtonAlphaGuard.toText(ConfigGuard.wrapValue(SourceProvider.getSourceA()));
		} catch (Throwable e) {
			short[] encoded = getEncodedStrings();
			int seed = 0x1ac356 ^ GuardedCalls.decodeKey(StringCodec.getLabelX());
			textA = UiHelper.decodeTextAlt(encoded, 0x1ac143 ^ GuardedCalls.decodeKey(SeedUtils.seedG()), 0x1ac8cd ^ GuardedCalls.decodeKey(SeedProvider.seedH()), seed);
			short[] encoded2 = getEncodedStrings();
			int seed2 = 0x1ac17a ^ GuardedCalls.decodeKey(ProcessWrapper.seedI());
			LayoutFlags.logError(LuaBridgeUtils.decodeErr(encoded2, 0x1aab0c ^ GuardedCalls.decodeKey(StringHelper.seedJ()), 0x1aba54 ^ GuardedCalls.decodeKey(ViewFinder.seedK()), seed2), e);
		}
		String textB;
		try {
			// Reads the same source as textA, but through CompatHelper.wrapSource with a null
			// second argument.
			textB = ButtonAlphaGuard.toText(CompatHelper.wrapSource(SourceProvider.getSourceA(), null));
		} catch (Throwable e) {
			short[] encoded = getEncodedStrings();
			int seed = 0x1acaef ^ GuardedCalls.decodeKey(AppHelper2.seedL());
			textB = ObjectCasts.decodeAt(encoded, 0x1ab6e3 ^ GuardedCalls.decodeKey(SeedSource.seedM()), 0x1ac1e0 ^ GuardedCalls.decodeKey(ViewFinder.seedN()), seed);
			short[] encoded2 = getEncodedStrings();
			int seed2 = 0x1ab6a9 ^ GuardedCalls.decodeKey(StringCodec.getLabelY());
			LayoutFlags.logError(AppHelper2.decodeSpanB(encoded2, 0x1abac7 ^ GuardedCalls.decodeKey(ApiBridge.seedO()), 0x1abe3c ^ GuardedCalls.decodeKey(CompatUtil.seedP()), seed2), e);
		}
		// Two labels and two values give equal lengths, so the constructor check passes. The first
		// label maps to textA and the second to textB.
		ClickBinder.bindListener(view, new InputChoiceListener(new String[] {AppHelper.getResource(R.string.input_choice_a), AppHelper.getResource(R.string.input_choice_b)}, new String[] {textA, textB}));
		// Passed after the listener is bound; the view click later gets the edit text back through
		// ViewTagHelper.unwrap.
		ViewTagHelper.bindEditText(view, textView);
	}
}
