package luaj.lib;

import luaj.Buffer;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.Varargs;

final class StringLib$find extends VarArgFunction {
	public Varargs invoke(Varargs args) {
		return StringLib.findAux(args, true);
	}
}
