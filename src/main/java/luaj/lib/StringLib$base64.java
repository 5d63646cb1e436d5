package luaj.lib;

import java.util.Base64;

import luaj.LuaString;
import luaj.LuaValue;

/** Base64 text of a string; with a true second argument, the bytes of a base64 text. */
final class StringLib$base64 extends TwoArgFunction {
	public LuaValue call(LuaValue data, LuaValue decode) {
		byte[] b = android.app.ObjectHelpers.toBytes(data, 1);
		return decode.toboolean() ? LuaString.valueUsing(Base64.getMimeDecoder().decode(b)) : LuaString.valueUsing(Base64.getEncoder().encode(b));
	}
}
