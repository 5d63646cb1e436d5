package luaj.lib.jse;

import luaj.LuaValue;

/** Converts a Lua value, unchanged. */
final class LuaValueConverter implements Converter {
	public LuaValue toLua(Object o) {
		return (LuaValue) o;
	}
}
