package luaj.lib.jse;

import luaj.LuaValue;

/** Converts a Java number: integral ones to integers, others to doubles. */
final class NumberConverter implements Converter {
	public LuaValue toLua(Object o) {
		return o instanceof Double || o instanceof Float ? LuaValue.valueOf(((Number) o).doubleValue()) : o instanceof Long ? luaj.LuaLong.valueOf((Long) o) : LuaValue.valueOf(((Number) o).intValue());
	}
}
