package luaj.lib.jse;

import luaj.LuaValue;

/** Converts any other Java object, as a userdata instance. */
final class ProxyConverter implements Converter {
	public LuaValue toLua(Object o) {
		return new JavaInstance(o);
	}
}
