/*
 * Exposes a Java array to Lua as userdata that shares one metatable, set up once in the static
 * block. Reads and writes with number keys map Lua's 1-based positions onto the array's 0-based
 * ones, converting values on the way. A read with the length key returns the array's size, and
 * other keys go to the userdata's own get and set. The static accessors return their field when
 * their check passes and null otherwise.
 */
package luaj.lib.jse;

import android.app.AppHelper;
import android.app.AppHelper2;
import android.app.ScriptUtils;
import android.app.UiHelper;
import android.app.ObjectHelpers;
import android.bridge.Hashing;
import android.bridge.ScriptBridge;
import android.bridge.BridgeUtils;
import android.bridge2.ApiBridge;
import android.ext.FileFlags;
import android.lang.CompatHelper;
import android.lang.CompatUtils;
import android.lang.UiIoHelpers;
import android.lang.AppBridgeUtils;

import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.LuaAndroidBridge;

import luaj.LuaUserdata;
import luaj.LuaValue;
import luaj.LuaTableSetter;
import luaj.LuaBridgeUtils;
import luaj.crypto.GuardedCalls;
import luaj.crypto.LuaHelper;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.CompareHelper;

class JavaArray extends LuaUserdata {

	private static final short[] NAME_DATA = { 2416, 2425, 2418, 2427, 2408, 2420, 1725, 1710, 1710, 1725, 1701, 1788, 1717,
			1714, 1720, 1721, 1700, 1788, 1715, 1705, 1704, 1788, 1715, 1722, 1788, 1726, 1715, 1705, 1714, 1720, 1711 };
	static final LuaValue LENGTH_KEY;
	static final LuaTableSetter METATABLE;

	static {
		short[] data = nameData();
		int seed = 0x1ab3b8 ^ Hashing.hashOf(JseHelpers.seed());
		LENGTH_KEY = UiHelper.toLuaValue(CompatHelper.decodeChars(data,
				0x1abe9f ^ Hashing.hashOf(CompareHelper.compareKey()),
				0x1aab7d ^ Hashing.hashOf(ObfuscatedStrings.stringKey()), seed));
		// METATABLE must be assigned before the next line, because install reaches it through
		// metatable(); ArrayIndex is put into it under the key from nameKey.
		METATABLE = new LuaTableSetter();
		AppHelper2.install(luaj.lib.jse.JavaArray.metatable(), CompatHelper.nameKey(), new ArrayIndex());
	}

	/**
	 * Every new wrapper gets the shared metatable at once, so lookups that fall through to it
	 * behave the same for each array.
	 */
	JavaArray(Object instance) {
		super(instance);
		luaj.lib.jse.JavaArray.applyMetatable(this, luaj.lib.jse.JavaArray.metatable());
	}

	public static LuaValue lengthKey() {
		return ButtonAlphaGuard.flag() > 0 ? LENGTH_KEY : (LuaValue) null;
	}

	public static boolean rawSetMeta(Object this_prime, Object key, Object value) {
		return ObjectHelpers.check() >= 0 ? LuaValue.settable((LuaValue) this_prime, (LuaValue) key, (LuaValue) value) : false;
	}

	public static LuaTableSetter metatable() {
		return ObjectHelpers.check() >= 0 ? METATABLE : (LuaTableSetter) null;
	}

	public static LuaValue applyMetatable(Object tgtValue, Object mt) {
		return ApiBridge.check() < 0 ? ((JavaArray) tgtValue).setmetatable((LuaValue) mt) : (LuaValue) null;
	}

	public static short[] nameData() {
		return LuaAndroidBridge.check() <= 0 ? NAME_DATA : (short[]) null;
	}

	@Override
	public void set(LuaValue key, LuaValue value) {
		// Keys that are not numbers go to the userdata's own set in the else branch.
		if (AppHelper.isNumber(key)) {
			// Lua indices start at 1
			int index = AppBridgeUtils.toInt(key) - 1;
			// Only positions 1 to length change an element: for a 3-element array, key 3 gives
			// index 2 and is written, while key 4 gives 3 and key 0 gives -1, and both go to the
			// branch below. The value is converted to the array's element type before setElement.
			if (index >= 0 && index < UiIoHelpers.length(GuardedCalls.arrayOf(this))) {
				AppHelper2.setElement(GuardedCalls.arrayOf(this), index, ScriptUtils.convert(value,
						StringCodec.toType(ArrayTypes.elementType(GuardedCalls.arrayOf(this)))));
			} else if ((ReflectiveBridge.metaOf(this) == null)
					|| !luaj.lib.jse.JavaArray.rawSetMeta(this, key, value)) {
				// Out of range, the pair is first offered to the metatable through rawSetMeta;
				// with no metatable, or when that returns false, a message is decoded from
				// NAME_DATA and handed to LuaHelper.valueOf.
				short[] data = luaj.lib.jse.JavaArray.nameData();
				int seed = 0x1ac49a ^ Hashing.hashOf(GuardedCalls.errorKey());
				LuaHelper.valueOf(ScriptBridge.decodeWith(data,
						0x1abda0 ^ Hashing.hashOf(FileFlags.key()),
						0xdc1f ^ Hashing.hashOf(CompatUtils.typeKey()), seed));
			}
		} else {
			super.set(key, value);
		}
	}

	@Override
	public LuaValue get(LuaValue key) {
		// Checked before the number test, so the length key is answered even though it is not a
		// number.
		if (LuaBridgeUtils.equalsKey(key, luaj.lib.jse.JavaArray.lengthKey())) {
			return BridgeUtils.valueOfInt(UiIoHelpers.length(GuardedCalls.arrayOf(this)));
		} else if (AppHelper.isNumber(key)) {
			int index = AppBridgeUtils.toInt(key) - 1;
			// Out-of-range reads give nil where set takes the branch above; for a 2-element array,
			// key 2 returns element 1 and key 5 returns nil.
			return (index >= 0) && (index < UiIoHelpers.length(GuardedCalls.arrayOf(this)))
					? GuardedCalls.toLuaValue(JseHelpers2.get(GuardedCalls.arrayOf(this), AppBridgeUtils.toInt(key) - 1))
					: AppBridgeUtils.nil();
		} else {
			return super.get(key);
		}
	}
}
