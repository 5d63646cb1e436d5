package luaj.lib.jse;

import luaj.LuaValue;

/** Converts a Java Boolean. */
final class FunctionConverter implements Converter {
	public LuaValue toLua(Object o) {
		return LuaValue.valueOf(((Boolean) o).booleanValue());
	}
}
