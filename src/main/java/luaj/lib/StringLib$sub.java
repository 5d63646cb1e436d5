package luaj.lib;

import luaj.Buffer;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.Varargs;

final class StringLib$sub extends VarArgFunction {
	public Varargs invoke(Varargs args) {
		final LuaString s = args.checkstring( 1 );
		final int l = s.length();
		
		int start = StringLib.posRelat( args.checkint( 2 ), l );
		int end = StringLib.posRelat( args.optint( 3, -1 ), l );
		
		if ( start < 1 )
			start = 1;
		if ( end > l )
			end = l;
		
		if ( start <= end ) {
			return s.substring( start-1 , end );
		} else {
			return EMPTYSTRING;
		}
	}
}
