package luaj.lib;

import luaj.LuaValue;
import luaj.tools;

/** Inflated bytes of a deflated string. */
final class StringLib$unzipString extends OneArgFunction {
	public LuaValue call(LuaValue arg) {
		return tools.unzipString(arg.checkstring());
	}
}
