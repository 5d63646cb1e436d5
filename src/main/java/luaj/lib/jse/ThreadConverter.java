package luaj.lib.jse;

import luaj.LuaValue;

/** Converts a Java class, as its class binding. */
final class ThreadConverter implements Converter {
	public LuaValue toLua(Object o) {
		return JavaClass.forClass((Class) o);
	}
}
