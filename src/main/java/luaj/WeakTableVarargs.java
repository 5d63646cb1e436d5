/*
 * Table slot whose value is stored in weak form: the constructors and set pass values through
 * weakOf, and strongvalue converts the stored value back through WeakTable.strengthen. copy
 * rebuilds a slot from an existing one's key and value with new bindings, and keyindex derives a
 * position from the strong key.
 */
package luaj;

import android.bridge2.Utils;
import android.lang.AppBridgeUtils;
import android.lang.UiIoHelpers;

import com.lannefen.codec.GuardFlags;

import luaj.lib.jse.JseHelpers2;

class WeakTableVarargs extends WeakTable.WeakSlot {
	protected WeakTableVarargs(LuaValue a, LuaValue b, LuaTable.Slot bindings) {
		// The value is converted through weakOf before the superclass stores it.
		super(a, weakOf(b), bindings);
	}

	protected WeakTableVarargs(WeakTableVarargs prev, LuaTable.Slot bindings) {
		// Reuses prev's key and already-converted value without passing it through weakOf again.
		super(firstOf(prev), secondOf(prev), bindings);
	}

	public static Object secondOf(final Object source) {
		return JseHelpers2.probe() >= 0 ? ((WeakTableVarargs) source).value : null;
	}

	public static LuaValue wrapWeak(final Object source) {
		// Returns null when UiIoHelpers.flag() is not negative; only a negative flag strengthens
		// the value.
		return UiIoHelpers.flag() >= 0 ? null : WeakTable.strengthen(source);
	}

	public static Object firstOf(final Object source) {
		return UiIoHelpers.flag() < 0 ? ((WeakTableVarargs) source).key : null;
	}

	public static LuaValue weakOf(final Object source) {
		// Returns null when AppBridgeUtils.flag2() is not negative; only a negative flag weakens
		// the value.
		return AppBridgeUtils.flag2() >= 0 ? null : WeakTable.weaken((LuaValue) source);
	}

	public static LuaValue table(final Object source) {
		return GuardFlags.check() >= 0 ? ((WeakTableVarargs) source).strongkey() : null;
	}

	@Override
	public int keyindex(int i) {
		// The index comes from Utils.pick applied to the strong key and i.
		return Utils.pick(table(this), i);
	}


	@Override
	public LuaTable.Slot set(LuaValue newValue) {
		// Replaces the value in place and returns this same slot rather than a new one.
		value = weakOf(newValue);
		return this;
	}


	@Override
	protected WeakTable.WeakSlot copy(LuaTable.Slot bindings) {
		return new WeakTableVarargs(this, bindings);
	}

	@Override
	public LuaValue strongvalue() {
		return wrapWeak(secondOf(this));
	}
}
