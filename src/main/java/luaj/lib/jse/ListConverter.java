package luaj.lib.jse;

import luaj.LuaValue;

/** Converts a Java character or small integer. */
final class ListConverter implements Converter {
	public LuaValue toLua(Object o) {
		return o instanceof Character ? LuaValue.valueOf((int) ((Character) o).charValue()) : LuaValue.valueOf(((Number) o).intValue());
	}
}
