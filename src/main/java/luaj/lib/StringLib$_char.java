package luaj.lib;

import luaj.Buffer;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.Varargs;

final class StringLib$_char extends VarArgFunction {
	public Varargs invoke(Varargs args) {
		int n = args.narg();
		byte[] bytes = new byte[n];
		for ( int i=0, a=1; i<n; i++, a++ ) {
			int c = args.checkint(a);
			if (c<0 || c>=256) argerror(a, "invalid value");
			bytes[i] = (byte) c;
		}
		return LuaString.valueUsing( bytes );
	}
}
