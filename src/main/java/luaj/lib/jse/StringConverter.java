package luaj.lib.jse;

import luaj.LuaValue;

/** Converts a Java string. */
final class StringConverter implements Converter {
	public LuaValue toLua(Object o) {
		return LuaValue.valueOf(o.toString());
	}
}
