package luaj.lib;

import java.util.zip.InflaterInputStream;

import luaj.LuaString;
import luaj.LuaValue;

/** Inflated bytes of a deflated string. */
final class StringLib$unzipString extends OneArgFunction {
	public LuaValue call(LuaValue arg) {
		LuaString s = arg.checkstring();
		try {
			return LuaString.valueUsing(new InflaterInputStream(s.toInputStream()).readAllBytes());
		} catch (java.io.IOException e) {
			return error(e.toString());
		}
	}
}
