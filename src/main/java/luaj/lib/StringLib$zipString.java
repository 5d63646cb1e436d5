package luaj.lib;

import android.app.ObjectHelpers;

import luaj.LuaString;
import luaj.LuaValue;
import luaj.tools;

/** Deflated bytes of a string. */
final class StringLib$zipString extends OneArgFunction {
	public LuaValue call(LuaValue arg) {
		return LuaString.valueUsing(tools.zipString(ObjectHelpers.toBytes(arg, 1)));
	}
}
