package luaj.lib;

import luaj.LuaString;
import luaj.LuaValue;

/** RC4 of the first string with the second one as key. */
final class StringLib$rc4 extends TwoArgFunction {
	public LuaValue call(LuaValue data, LuaValue key) {
		LuaString s = data.checkstring();
		LuaString k = key.checkstring();
		int[] S = new int[256];
		for (int i = 0; i < 256; i++)
			S[i] = i;
		for (int i = 0, j = 0; i < 256 && k.length() > 0; i++) {
			j = (j + S[i] + k.luaByte(i % k.length())) & 255;
			int t = S[i]; S[i] = S[j]; S[j] = t;
		}
		byte[] b = new byte[s.length()];
		for (int n = 0, i = 0, j = 0; n < b.length; n++) {
			i = (i + 1) & 255;
			j = (j + S[i]) & 255;
			int t = S[i]; S[i] = S[j]; S[j] = t;
			b[n] = (byte) (s.luaByte(n) ^ S[(S[i] + S[j]) & 255]);
		}
		return LuaString.valueUsing(b);
	}
}
