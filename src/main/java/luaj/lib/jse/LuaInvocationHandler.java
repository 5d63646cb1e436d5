package luaj.lib.jse;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import luaj.LuaValue;

/** Answers calls on a Java proxy with the functions of a Lua table, by method name. */
final class LuaInvocationHandler implements InvocationHandler {
	private final LuaValue lobj;

	LuaInvocationHandler(LuaValue lobj) {
		this.lobj = lobj;
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		LuaValue func = lobj.get(method.getName());
		if (func.isnil())
			return null;
		int n = args != null ? args.length : 0;
		LuaValue[] v = new LuaValue[n];
		for (int i = 0; i < n; i++)
			v[i] = CoerceJavaToLua.coerce(args[i]);
		LuaValue result = func.invoke(v).arg1();
		return CoerceLuaToJava.coerce(result, method.getReturnType());
	}
}
