package luaj.lib;

import luaj.LuaString;
import luaj.LuaValue;

/** Bytes of the first string xor-ed with the second one, repeated. */
final class StringLib$xor extends TwoArgFunction {
	public LuaValue call(LuaValue data, LuaValue key) {
		LuaString s = data.checkstring();
		LuaString k = key.checkstring();
		byte[] b = new byte[s.length()];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) (s.luaByte(i) ^ (k.length() == 0 ? 0 : k.luaByte(i % k.length())));
		return LuaString.valueUsing(b);
	}
}
