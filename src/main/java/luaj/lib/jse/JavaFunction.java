package luaj.lib.jse;

import luaj.Varargs;

/** A Lua function over a Java method or constructor with the given parameter types; toArgs converts Lua arguments. */
abstract class JavaFunction extends JavaMember {
	JavaFunction(Class[] params, int modifiers) {
		super(params, modifiers);
	}

	Object[] toArgs(Varargs args) {
		return convertArgs(args);
	}
}
