package luaj.lib.jse;

import luaj.LuaString;
import luaj.LuaTable;
import luaj.LuaValue;

/** Coerces a Lua value to a Java boolean (LuaJ's BoolCoercion). */
final class IdentityCoercion implements Coercer {
	public String toString() {
		return "IdentityCoercion()";
	}
	public int score( LuaValue value ) {
		switch ( value.type() ) {
		case LuaValue.TBOOLEAN:
			return 0;
		}
		return 1;
	}

	public Object coerce(LuaValue value) {
		return value.toboolean()? Boolean.TRUE: Boolean.FALSE;
	}
}
