package luaj.lib.jse;

import java.lang.reflect.Array;

import luaj.LuaUserdata;
import luaj.LuaValue;
import luaj.lib.OneArgFunction;

/** The __len of array userdata: the length of the Java array. */
final class ArrayIndex extends OneArgFunction {
	public LuaValue call(LuaValue u) {
		return LuaValue.valueOf(Array.getLength(((LuaUserdata) u).m_instance));
	}
}
