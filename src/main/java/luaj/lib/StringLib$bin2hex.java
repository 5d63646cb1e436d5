package luaj.lib;

import luaj.LuaString;
import luaj.LuaValue;

/** Hex text of a string's bytes. */
final class StringLib$bin2hex extends OneArgFunction {
	public LuaValue call(LuaValue arg) {
		LuaString s = arg.checkstring();
		StringBuilder sb = new StringBuilder(s.length() * 2);
		for (int i = 0; i < s.length(); i++)
			sb.append(Character.forDigit(s.luaByte(i) >> 4, 16)).append(Character.forDigit(s.luaByte(i) & 15, 16));
		return valueOf(sb.toString());
	}
}
