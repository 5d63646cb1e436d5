package luaj.lib.jse;

import luaj.LuaString;
import luaj.LuaTable;
import luaj.LuaValue;

/** Coerces a Lua value to an instance of a Java class (LuaJ's ObjectCoercion). */
final class ObjectCoercion implements Coercer {
	final Class targetType;
	ObjectCoercion(Class targetType) {
		this.targetType = targetType;
	}
	public String toString() {
		return "ObjectCoercion("+targetType.getName()+")";
	}
	public int score(LuaValue value) {
		switch ( value.type() ) {
		case LuaValue.TNUMBER:
			return CoerceLuaToJava.inheritanceDistance( targetType, value.isint()? Integer.class: Double.class );
		case LuaValue.TBOOLEAN:
			return CoerceLuaToJava.inheritanceDistance( targetType, Boolean.class );
		case LuaValue.TSTRING:
			return CoerceLuaToJava.inheritanceDistance( targetType, String.class );
		case LuaValue.TUSERDATA:
			return CoerceLuaToJava.inheritanceDistance( targetType, value.touserdata().getClass() );
		case LuaValue.TNIL:
			return CoerceLuaToJava.SCORE_SMALL;
		default:
			return CoerceLuaToJava.inheritanceDistance( targetType, value.getClass() );
		}
	}
	public Object coerce(LuaValue value) {
		switch ( value.type() ) {
		case LuaValue.TNUMBER:
			return value.isint()? (Object)new Integer(value.toint()): (Object)new Double(value.todouble());
		case LuaValue.TBOOLEAN:
			return value.toboolean()? Boolean.TRUE: Boolean.FALSE;
		case LuaValue.TSTRING:
			return value.tojstring();
		case LuaValue.TUSERDATA:
			return value.optuserdata(targetType, null);
		case LuaValue.TNIL:
			return null;
		default:
			return value;
		}
	}
}
