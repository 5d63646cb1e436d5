package luaj.lib.jse;

import luaj.LuaValue;

/** Converts a Java object of one kind to a Lua value. */
interface Converter {
	LuaValue toLua(Object o);
}
