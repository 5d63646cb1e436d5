package luaj.lib;

import java.io.ByteArrayOutputStream;
import java.util.zip.DeflaterOutputStream;

import luaj.LuaString;
import luaj.LuaValue;

/** Deflated bytes of a string. */
final class StringLib$zipString extends OneArgFunction {
	public LuaValue call(LuaValue arg) {
		LuaString s = arg.checkstring();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DeflaterOutputStream z = new DeflaterOutputStream(out);
			s.write(new java.io.DataOutputStream(z), 0, s.length());
			z.close();
			return LuaString.valueUsing(out.toByteArray());
		} catch (java.io.IOException e) {
			return error(e.toString());
		}
	}
}
