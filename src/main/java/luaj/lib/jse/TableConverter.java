package luaj.lib.jse;

import luaj.LuaValue;

/** Converts a Java byte array. */
final class TableConverter implements Converter {
	public LuaValue toLua(Object o) {
		return luaj.LuaString.valueOf((byte[]) o);
	}
}
