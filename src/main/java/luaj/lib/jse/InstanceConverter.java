package luaj.lib.jse;

import luaj.LuaValue;

/** Converts a plain Java object, as a userdata instance. */
final class InstanceConverter implements Converter {
	public LuaValue toLua(Object o) {
		return new JavaInstance(o);
	}
}
