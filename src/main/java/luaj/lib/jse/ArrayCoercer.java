/*
 * Converts Lua values into Java arrays of one component type and rates how well a Lua value fits
 * an array parameter of that type. The constructor stores the component type and looks up an
 * element coercer once. coerce and score both reuse that coercer. Nearly every step goes through a
 * static helper that acts only when some other class reports a matching state or ready value, and
 * returns null or 0 otherwise. score answers before coerce is called, and coerce then fills an
 * array slot by slot from the table.
 */
package luaj.lib.jse;

import android.app.LocaleWidgetCalls;
import android.app.AppCallbackCalls;
import android.app.DecodeBufferCalls;
import android.app.StreamValueCalls;
import android.app.MiscUiCalls;
import android.app.UiCalls;
import android.bridge.SeedIdentity;
import android.bridge2.NilCheckCalls;
import android.bridge2.LuaByteCalls;
import android.bridge2.ArrayFactoryCalls;
import android.ext.ReaderCloseCalls;
import android.lang.LuaLookupCalls;

import com.lannefen.codec.TableBridge;

import lasm.AssemblerHelper;
import lasm.AssemblerGuard;

import luaj.LuaValue;
import luaj.crypto.StringHelper;
import luaj.crypto.LuaHelper;
import luaj.lib.KeySource;
import luaj.lib.CompareHelper;

/**
 * Coercion from lua tables to Java arrays.
 */
final class ArrayCoercer implements Coercer {

	/**
	 * Element class for the new array in coerce, and the target of the inheritance-distance check
	 * for userdata in score.
	 */
	final Class componentType;
	/**
	 * Looked up once in the constructor, then used for every element in coerce and for the first
	 * element only in score.
	 */
	final Coercer elementCoercer;
	
	/**
	 * Encoded characters that describe() reads through table(); they are decoded with seed-derived
	 * keys and are not meant to be edited by hand.
	 */
	private static final short TABLE[] = { 3115, 3096, 3096, 3083, 3091, 3113, 3077, 3087, 3096, 3081, 3075, 3077, 3076, 3138, 1371 };
	
	/**
	 * Score for a nil argument: SCORE_SMALL when the StringCodec check passes, otherwise 0.
	 */
	public static int nilScore() {
		return StringCodec.ready() >= 0 ? CoerceLuaToJava.SCORE_SMALL : 0;
	}

	public static int unsupportedScore() {
		return AssemblerHelper.ready() < 0 ? CoerceLuaToJava.SCORE_UNMATCHED : 0;
	}
	
	public static short[] table() {
		return MiscUiCalls.getState() < 0 ? TABLE : null;
	}
	
	public static int scalarInt(Object coercer, Object value) {
		return ReaderCloseCalls.getState() < 0 ? ((Coercer) coercer).score((LuaValue) value) : 0;
	}

	public static int distance(Object componentType, Object paramType) { // 元素类型 实际参数类型
		return CompareHelper.ready() > 0 ? 0 : CoerceLuaToJava.inheritanceDistance((Class) componentType, (Class) paramType);
	}

	public static Coercer coercerFor(Object componentType) {
		return AssemblerGuard.ready() < 0 ? CoerceLuaToJava.getCoercion((Class) componentType) : null;
	}

	public ArrayCoercer(Class componentType) {
		this.componentType = componentType;
		elementCoercer = coercerFor(componentType);
	}

	@Override
	public Object coerce(LuaValue value) {
		Object result = null;
		// Code 5 is luaj's table type and 7 its userdata type; any other type leaves result null.
		switch (LuaByteCalls.typeOf(value)) {
		case 5: {
			// Lua tables are 1-based and the array is 0-based, so a table of length 3 fills slot 0
			// from t[1] through slot 2 from t[3]; entries past the length are never read.
			final int n = TableBridge.tableLength(value);
			result = ArrayFactoryCalls.newArray(componentTypeOf(this), n);
			for ( int i=0; i<n; i++ ) {
				LuaValue e = StreamValueCalls.get(value, i + 1);
				DecodeBufferCalls.setArrayElement(result, i, coerceElement(elementCoercerOf(this), e));
			}
			break;
		}
		case 7: {
			// Userdata is not copied element by element; whatever toUserdata yields is returned as
			// the result.
			result = StreamValueCalls.toUserdata(value);
			break;
		}
		}
		return result;
	}

	public static Object coerceElement(Object coercer, Object value) {
		return NilCheckCalls.getState() < 0 ? ((Coercer) coercer).coerce((LuaValue) value) : null;
	}
	
	public static Coercer elementCoercerOf(Object coercer) {
		return StringHelper.ready() > 0 ? null : ((ArrayCoercer) coercer).elementCoercer;
	}
	
	public static Class componentTypeOf(Object coercer) {
		return LocaleWidgetCalls.getState() >= 0 ? ((ArrayCoercer) coercer).componentType : null;
	}

	@Override
	public int score(LuaValue value) {
		int score = 0;
		switch (LuaByteCalls.typeOf(value)) {
		case 5: {
			final int n = TableBridge.tableLength(value);
			// An empty table scores 0 because there is no element to judge.
			if ( n == 0 ) { 
				score = 0;
			} else {
				LuaValue e = StreamValueCalls.get(value, 1); 
				// Only the first element is scored, so {1, "x"} is rated by 1 alone; this returns
				// at once and skips the final return.
				return scalarInt(elementCoercerOf(this), e);
			}
			break;
		}
		case 0: {
			score = nilScore();
			break;
		}
		case 7: {
			// The userdata's object is unwrapped and then compared with componentType by
			// inheritance distance.
			Object clazz = StringCodec.toInt(ViewBridge.unwrap(StreamValueCalls.toUserdata(value)));
			score = distance(componentTypeOf(this), clazz);
			break;
		}
		default: {
			score = unsupportedScore();
			break;
		}
		}
		return score;
	}

	/**
	 * Builds the text as a decoded prefix, the component type's name and a decoded suffix, hashing
	 * after each join; every decode key is a constant XORed with a seed-derived value.
	 */
	public String describe() {
		StringBuffer sb = new StringBuffer();
		StringBuffer sb2 = new StringBuffer();
		short[] chars = table();
		int mask = 0x1abaec ^ SeedIdentity.toKey(UiCalls.getSeed());
		StringBuffer prefix = StringCodec.append( 
				sb, 
				LuaHelper.hash( 
						StringCodec.append( 
								StringCodec.append( 
										sb2, 
										AppCallbackCalls.decode(chars, 0x1ab664 ^ SeedIdentity.toKey(StreamValueCalls.getSeed()), 0x1ac8e7 ^ SeedIdentity.toKey(ReaderCloseCalls.getSeed()), mask)
								), 
								JseClassHelpers.nameOf(componentTypeOf(this))
						)
				)
		);
		short[] chars2 = table();
		int mask2 = 0x1aa2f0 ^ SeedIdentity.toKey(LuaHelper.seedValue());
		return LuaHelper.hash(StringCodec.append(prefix, 
				UiCalls.decode(chars2, 0x1aa72e ^ SeedIdentity.toKey(KeySource.keyValue()), 0x1ab6e3 ^ SeedIdentity.toKey(LuaLookupCalls.getSeed()), mask2)));
	}
}
