package luaj.lib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import luaj.LuaClosure;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.compiler.DumpState;

/** string.dump: the binary chunk of a Lua function. */
final class StringDumpFunction extends OneArgFunction {
	public LuaValue call(LuaValue arg) {
		LuaValue f = arg.checkfunction();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			DumpState.dump(((LuaClosure) f).p, baos, true);
			return LuaString.valueUsing(baos.toByteArray());
		} catch (IOException e) {
			return error(e.getMessage());
		}
	}
}
