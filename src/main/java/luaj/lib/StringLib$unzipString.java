package luaj.lib;

import java.io.ByteArrayOutputStream;
import java.util.zip.InflaterInputStream;

import luaj.LuaString;
import luaj.LuaValue;

/** Inflated bytes of a deflated string. */
final class StringLib$unzipString extends OneArgFunction {
	public LuaValue call(LuaValue arg) {
		LuaString s = arg.checkstring();
		try {
			InflaterInputStream in = new InflaterInputStream(s.toInputStream());
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0; )
				out.write(buf, 0, n);
			return LuaString.valueUsing(out.toByteArray());
		} catch (java.io.IOException e) {
			return error(e.toString());
		}
	}
}
