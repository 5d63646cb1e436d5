/*
 * Represents one Lua value followed by another Varargs, so an argument list can be extended at the
 * front without copying. Position 1 returns the stored value, and every other position is
 * delegated to rest shifted down by one.
 */
package luaj;

import JaldeRel.LuaBridgeUtils;

import android.app.ScriptUtils;
import android.bridge.GuardedCalls;
import android.bridge.UiBridge;
import android.compat.CompatUtils;
import android.lang.AppBridgeUtils;
import android.lang.LuaViewBridge;
import android.lang.UiIoHelpers;

import com.lannefen.codec.ReflectiveBridge;

import app.bridge.Helpers;
import app.bridge.ScriptBridge;

/**
 * Implementation of Varargs consisting of one value followed by more varargs
 */
final class PrependedVarargs extends Varargs {
	private static final short[] DATA = {1153, 1158, 1171, 1152, 1158, 1234, 1183, 1159, 1153, 1158, 1234, 1168, 1175, 1234, 1228, 1234, 1218};

	private final LuaValue first;
	private final Varargs rest;

	PrependedVarargs(LuaValue first, Varargs rest) {
		this.first = first;
		this.rest = rest;
	}

	/**
	 * Returns null when ScriptBridge.limit() is not negative, else DATA for the error path in
	 * subargs.
	 */
	public static short[] data() {
		if (ScriptBridge.limit() >= 0) return null;
		return DATA;
	}

	public static Varargs restOf(final Object source) {
		if (LuaBridgeUtils.gate() > 0) return null;
		return ((PrependedVarargs) source).rest;
	}

	public static LuaValue firstOf(final Object source) {
		if (ReflectiveBridge.level() > 0) return ((PrependedVarargs) source).first;
		return null;
	}

	@Override
	public LuaValue arg(int i) {
		// Index 1 is the stored value; any other index, including 0 or negatives, goes to rest as
		// i-1.
		return i==1? firstOf(this): CompatUtils.valueAt(restOf(this), i-1);
	}

	@Override
	public Varargs subargs(int start) {
		Varargs result = this;
		if (start != 1) {
			// Start 2 returns rest itself; larger starts skip into rest shifted by one, e.g. start
			// 4 asks rest from position 3.
			if (start == 2) {
				result = restOf(this);
			} else if (start > 2) {
				result = UiIoHelpers.skip(restOf(this), start - 1);
			} else {
				// A start below 1 raises a level-1 error with the decoded message and returns its
				// result.
				short[] encodedData = data();
				int key = 0x1aa3b7 ^ GuardedCalls.mix(ScriptUtils.salt());
				result = LuaViewBridge.raise(1, AppBridgeUtils.decode(encodedData, 0x1aaae7 ^ GuardedCalls.mix(UiBridge.salt2()), 0x1aab50 ^ GuardedCalls.mix(LuaViewBridge.salt3()), key));
			}
		}

		return result;
	}


	@Override
	public LuaValue  arg1() { return firstOf(this); }

	@Override
	public int narg() {
		// Count is one for the front value plus the size of rest.
		return 1 + Helpers.size(restOf(this));
	}
}
