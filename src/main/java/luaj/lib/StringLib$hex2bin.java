package luaj.lib;

import luaj.LuaString;
import luaj.LuaValue;

/** Bytes of a hex text. */
final class StringLib$hex2bin extends OneArgFunction {
	public LuaValue call(LuaValue arg) {
		String s = arg.checkjstring();
		byte[] b = new byte[s.length() / 2];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
		return LuaString.valueUsing(b);
	}
}
