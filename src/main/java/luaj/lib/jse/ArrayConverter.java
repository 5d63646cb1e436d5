package luaj.lib.jse;

import luaj.LuaValue;

/** Converts a Java array, as an array userdata. */
final class ArrayConverter implements Converter {
	public LuaValue toLua(Object o) {
		return new JavaArray(o);
	}
}
