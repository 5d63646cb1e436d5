/*
 * Lets Lua call a reflected Java method: each Method gets a wrapper kept in a shared cache, and
 * arrays of wrappers are grouped into a JavaMethodSet dispatcher. A call takes its first Lua
 * argument as the receiver and the rest as arguments, converts those to Java values through
 * toArgs, invokes the method and converts the result back. Failures come out as LuaErrors. A flag
 * in LuajavaLib can ask for the next result to be wrapped once instead of converted.
 */
package luaj.lib.jse;

import JaldeRel.MapUtils;
import JaldeRel.RuntimeUtils;

import android.app.ProcessWrapper;
import android.app.ScriptUtils;
import android.app.ObjectHelpers;
import android.bridge.Hashing;
import android.bridge.ScriptBridge;
import android.bridge.Compat;
import android.bridge2.ViewBridge;
import android.bridge2.ApiBridge;
import android.bridge2.CallGuard;
import android.ext.InvokeHelper;
import android.lang.CompatBridge;
import android.lang.CompatUtils;
import android.lang.UiIoHelpers;
import android.lang.LibraryBridge;

import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.Switches;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import lasm.AssemblerHelper;
import lasm.AssemblerGuard;

import luaj.LuaError;
import luaj.LuaValue;
import luaj.Dispatcher;
import luaj.LuaBridgeUtils;
import luaj.crypto.StatusFlags;
import luaj.crypto.GuardedCalls;
import luaj.crypto.LuaHelper;
import luaj.Varargs;
import luaj.lib.LayoutFlags;

import app.bridge.AccessCheck;
import app.bridge.Helpers;

class JavaMethod extends JavaFunction {

	private static final short[] MESSAGE_DATA = { 261, 269, 284, 256, 263, 268, 328, 267, 265, 262, 262, 263, 284, 328, 266, 269,
			328, 267, 265, 260, 260, 269, 268, 328, 287, 257, 284, 256, 263, 285, 284, 328, 257, 262, 283, 284, 265,
			262, 267, 269, 1005, 993, 1003, 1020, 1005, 999, 993, 992, 942, 1003, 1020, 1020, 993, 1020, 942 };
	/**
	 * Maps each Method to its wrapper, so later lookups of the same Method get back the same
	 * JavaMethod.
	 */
	static final Map CACHE = MapUtils.wrapMap(new HashMap<>());
	final Method target;

	/**
	 * Access checks are switched off when the method is not accessible; a SecurityException from
	 * that is ignored and the method is kept as it is, so a later call may then fail inside
	 * invoke.
	 */
	JavaMethod(Method method) {
		super(CompatBridge.methodName(method), GuardedCalls.signature(method));
		this.target = method;
		try {
			if (!AccessCheck.isAccessible(method)) {
				Helpers.setAccessible(method, true);
			}
		} catch (SecurityException e) {
		}
	}

	/**
	 * A Method already in the cache returns its stored wrapper; otherwise a new one is built and
	 * stored under that Method.
	 */
	static JavaMethod of(Method m) {
		JavaMethod v = (JavaMethod) AssemblerGuard.get(luaj.lib.jse.JavaMethod.cache(), m);
		if (v == null) {
			Map map = luaj.lib.jse.JavaMethod.cache();
			v = new JavaMethod(m);
			LuaBridgeUtils.put(map, m, v);
		}
		return v;
	}

	/** LuaJ's names of of and newDispatcher, for its JavaClass. */
	static JavaMethod forMethod(Method m) {
		return of(m);
	}

	static LuaValue forMethods(JavaMethod[] m) {
		return newDispatcher(m);
	}

	/**
	 * Several wrappers are grouped into one JavaMethodSet, returned as a Dispatcher.
	 */
	static Dispatcher newDispatcher(JavaMethod[] m) {
		return new JavaMethodSet(m);
	}

	public static Map cache() {
		return Compat.gate() >= 0 ? CACHE : (Map) null;
	}

	public static Object[] argsOf(Object this_prime, Object args) {
		return CallGuard.argsGate() > 0 ? ((JavaMethod) this_prime).toArgs((Varargs) args)
				: (Object[]) null;
	}

	public static LuaValue invokeJava(Object this_prime, Object objval, Object args) {
		return ReflectiveBridge.gateFlag() >= 0
				? ((JavaMethod) this_prime).invoke(objval, (Varargs) args)
				: (LuaValue) null;
	}

	public static short[] messageData() {
		return ObjectHelpers.check() > 0 ? MESSAGE_DATA : (short[]) null;
	}

	public static Method methodOf(Object this_prime) {
		return Switches.gateMethod() > 0 ? ((JavaMethod) this_prime).target : (Method) null;
	}

	/**
	 * With no arguments there is no receiver, so nothing is invoked; the result is a message
	 * decoded from MESSAGE_DATA and passed to LuaHelper.valueOf.
	 */
	public LuaValue call() {
		short[] data = luaj.lib.jse.JavaMethod.messageData();
		int seed = 0x1aaaa8 ^ Hashing.hashOf(StringCodec.token());
		return LuaHelper.valueOf(LayoutFlags.decodeName(data,
				0x1ab71d ^ Hashing.hashOf(ObjectHelpers.key()),
				0x1aaed5 ^ Hashing.hashOf(StatusFlags.key()), seed));
	}

	@Override
	public LuaValue call(LuaValue v) {
		// A single argument is only the receiver, so the method runs with the argument list from
		// nilArg.
		return luaj.lib.jse.JavaMethod.invokeJava(this, ApiBridge.toObject(v),
				CompatUtils.nilArg());
	}

	@Override
	public LuaValue call(LuaValue arg1, LuaValue arg2) {
		return luaj.lib.jse.JavaMethod.invokeJava(this, ApiBridge.toObject(arg1),
				arg2);
	}

	@Override
	public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3) {
		// The two trailing values are joined by pairUp into one argument list.
		return luaj.lib.jse.JavaMethod.invokeJava(this, ApiBridge.toObject(arg1),
				ScriptBridge.pairUp(arg2, arg3));
	}

	@Override
	public Varargs invoke(Varargs args) {
		// The first vararg, passed through toArrayIfUserdata, is the receiver; what
		// UiIoHelpers.arg gives for position 2 becomes the argument list.
		return luaj.lib.jse.JavaMethod.invokeJava(this,
				ProcessWrapper.toArrayIfUserdata(args, 1),
				UiIoHelpers.arg(args, 2));
	}

	LuaValue invoke(Object objval, Varargs args) {
		// Arguments are converted before the try, so a failure in toArgs is not turned into a
		// LuaError by the handlers below.
		Object[] javaArgs = luaj.lib.jse.JavaMethod.argsOf(this, args);
		LuaValue result;
		try {
			if (false) {
				throw (InvocationTargetException) null;
			}
			// The reflective call uses the stored target with the receiver and the converted
			// arguments.
			Object o = InvokeHelper.invoke(luaj.lib.jse.JavaMethod.methodOf(this), objval, javaArgs);
			// wrap the raw result once, then clear the request
			if (GuardedCalls.shouldWrapResult()) {
				LuaValue wrapped = LibraryBridge.wrap(o);
				// Clearing the flag limits the wrapping to this one result; left set, every later
				// result would be wrapped too.
				LuajavaLib.wrapNextResult = false;
				return wrapped;
			}
			result = GuardedCalls.toLuaValue(o);
		} catch (InvocationTargetException e) {
			// An exception thrown by the Java method itself reaches Lua as a LuaError holding the
			// text RuntimeUtils.describe gives for it.
			throw new LuaError(RuntimeUtils.describe(e));
		} catch (Exception e) {
			// Any other failure (arguments that don't convert, a receiver of another type) is a Lua
			// error holding a message followed by the exception text.
			StringBuffer sb = new StringBuffer();
			short[] data = luaj.lib.jse.JavaMethod.messageData();
			int seed = 0x1aba48 ^ Hashing.hashOf(ScriptUtils.stackKey());
			throw new LuaError(LuaHelper.toText(AssemblerHelper.append(StringCodec.append(sb,
					GuardedCalls.decode(data,
							0x1abaf4 ^ Hashing.hashOf(AccessCheck.key()),
							0x1ab6ce ^ Hashing.hashOf(ViewBridge.key()), seed)),
					e)));
		}
		return result;
	}
}
