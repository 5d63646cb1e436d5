package luaj.lib;

import java.security.MessageDigest;

import luaj.LuaString;
import luaj.LuaValue;

/** Hex digest of a string by the named algorithm (MD5 by default). */
final class StringLib$md extends TwoArgFunction {
	public LuaValue call(LuaValue data, LuaValue alg) {
		LuaString s = data.checkstring();
		try {
			byte[] b = android.app.ObjectHelpers.toBytes(s, 1);
			byte[] d = MessageDigest.getInstance(alg.optjstring("MD5")).digest(b);
			StringBuilder sb = new StringBuilder();
			for (byte x : d)
				sb.append(String.format("%02x", x & 0xff));
			return valueOf(sb.toString());
		} catch (Exception e) {
			return error(e.toString());
		}
	}
}
