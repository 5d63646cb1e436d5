package luaj.lib.jse;

import luaj.LuaTable;
import luaj.LuaValue;

/** Coerces a Lua value to a Java String (0) or byte array (1) (LuaJ's StringCoercion). */
final class IndexCoercion implements Coercer {
	public static final int TARGET_TYPE_STRING = 0;
	public static final int TARGET_TYPE_BYTES = 1;
	final int targetType;
	public IndexCoercion(int targetType) {
		this.targetType = targetType;
	}
	public String toString() {
		return "IndexCoercion("+(targetType==TARGET_TYPE_STRING? "String": "byte[]")+")";
	}
	public int score(LuaValue value) {
		switch ( value.type() ) {
		case LuaValue.TSTRING:
			return value.checkstring().isValidUtf8()?
					(targetType==TARGET_TYPE_STRING? 0: 1):
					(targetType==TARGET_TYPE_BYTES? 0: CoerceLuaToJava.SCORE_MEDIUM);
		case LuaValue.TNIL:
			return CoerceLuaToJava.SCORE_SMALL;
		default:
			return targetType == TARGET_TYPE_STRING? CoerceLuaToJava.SCORE_MEDIUM: CoerceLuaToJava.SCORE_UNMATCHED;
		}
	}
	public Object coerce(LuaValue value) {
		if ( value.isnil() )
			return null;
		if ( targetType == TARGET_TYPE_STRING )
			return value.tojstring();
		return android.app.ObjectHelpers.toBytes(value, 1);
	}
}
