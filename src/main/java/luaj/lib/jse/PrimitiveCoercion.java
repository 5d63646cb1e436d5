package luaj.lib.jse;

import luaj.LuaString;
import luaj.LuaTable;
import luaj.LuaValue;

/** Coerces a Lua number to one Java primitive type, by type code 0 byte .. 6 double (LuaJ's NumericCoercion). */
final class PrimitiveCoercion implements Coercer {
	static final int TARGET_TYPE_BYTE = 0;
	static final int TARGET_TYPE_CHAR = 1;
	static final int TARGET_TYPE_SHORT = 2;
	static final int TARGET_TYPE_INT = 3;
	static final int TARGET_TYPE_LONG = 4;
	static final int TARGET_TYPE_FLOAT = 5;
	static final int TARGET_TYPE_DOUBLE = 6;
	static final String[] TYPE_NAMES = { "byte", "char", "short", "int", "long", "float", "double" };
	final int targetType;
	public String toString() {
		return "PrimitiveCoercion("+TYPE_NAMES[targetType]+")";
	}
	PrimitiveCoercion(int targetType) {
		this.targetType = targetType;
	}
	public int score( LuaValue value ) {
		int fromStringPenalty = 0;
		if ( value.type() == LuaValue.TSTRING ) {
			value = value.tonumber();
			if ( value.isnil() ) {
				return CoerceLuaToJava.SCORE_UNMATCHED;
			}
			fromStringPenalty = 4;
		}
		if ( value.isint() ) {
			switch ( targetType ) {
			case TARGET_TYPE_BYTE: {
				int i = value.toint();
				return fromStringPenalty + ((i==(byte)i)? 0: CoerceLuaToJava.SCORE_MEDIUM);
			}
			case TARGET_TYPE_CHAR: {
				int i = value.toint();
				return fromStringPenalty + ((i==(byte)i)? 1: (i==(char)i)? 0: CoerceLuaToJava.SCORE_MEDIUM);
			}
			case TARGET_TYPE_SHORT: {
				int i = value.toint();
				return fromStringPenalty +
						((i==(byte)i)? 1: (i==(short)i)? 0: CoerceLuaToJava.SCORE_MEDIUM);
			}
			case TARGET_TYPE_INT: { 
				int i = value.toint();
				return fromStringPenalty +
						((i==(byte)i)? 2: ((i==(char)i) || (i==(short)i))? 1: 0);
			}
			case TARGET_TYPE_FLOAT: return fromStringPenalty + 1;
			case TARGET_TYPE_LONG: return fromStringPenalty + 1;
			case TARGET_TYPE_DOUBLE: return fromStringPenalty + 2;
			default: return CoerceLuaToJava.SCORE_MEDIUM;
			}
		} else if ( value.isnumber() ) {
			switch ( targetType ) {
			case TARGET_TYPE_BYTE: return CoerceLuaToJava.SCORE_MEDIUM;
			case TARGET_TYPE_CHAR: return CoerceLuaToJava.SCORE_MEDIUM;
			case TARGET_TYPE_SHORT: return CoerceLuaToJava.SCORE_MEDIUM;
			case TARGET_TYPE_INT: return CoerceLuaToJava.SCORE_MEDIUM;
			case TARGET_TYPE_LONG: {
				double d = value.todouble();
				return fromStringPenalty + ((d==(long)d)? 0: CoerceLuaToJava.SCORE_MEDIUM);
			}
			case TARGET_TYPE_FLOAT: {
				double d = value.todouble();
				return fromStringPenalty + ((d==(float)d)? 0: CoerceLuaToJava.SCORE_MEDIUM);
			}
			case TARGET_TYPE_DOUBLE: {
				double d = value.todouble();
				return fromStringPenalty + (((d==(long)d) || (d==(float)d))? 1: 0);
			}
			default: return CoerceLuaToJava.SCORE_MEDIUM;
			}
		} else {
			return CoerceLuaToJava.SCORE_UNMATCHED;
		}
	}

	public Object coerce(LuaValue value) {
		switch ( targetType ) {
		case TARGET_TYPE_BYTE: return new Byte( (byte) value.toint() );
		case TARGET_TYPE_CHAR: return new Character( (char) value.toint() );
		case TARGET_TYPE_SHORT: return new Short( (short) value.toint() );
		case TARGET_TYPE_INT: return new Integer( (int) value.toint() );
		case TARGET_TYPE_LONG: return new Long( value.tolong() );
		case TARGET_TYPE_FLOAT: return new Float( (float) value.todouble() );
		case TARGET_TYPE_DOUBLE: return new Double( (double) value.todouble() );
		default: return null;
		}
	}
	Object coerceValue(LuaValue value) {
		return coerce(value);
	}
}
