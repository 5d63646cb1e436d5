package luaj.lib;

import luaj.Buffer;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.Varargs;

final class StringLib$upper extends OneArgFunction {
	public LuaValue call(LuaValue arg) {
		return valueOf(arg.checkjstring().toUpperCase());
	}
}
