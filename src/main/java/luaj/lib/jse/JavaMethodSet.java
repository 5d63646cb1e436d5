package luaj.lib.jse;

import luaj.Dispatcher;
import luaj.LuaValue;
import luaj.Varargs;

/** Overloaded Java methods of one name: each call goes to the method whose parameters fit the arguments best. */
final class JavaMethodSet extends Dispatcher {
	final JavaMethod[] methods;

	JavaMethodSet(JavaMethod[] methods) {
		this.methods = methods;
	}

	public Varargs invoke(Varargs args) {
		JavaMethod best = null;
		int bestScore = CoerceLuaToJava.SCORE_UNCOERCIBLE;
		for (int i = 0; i < methods.length; i++) {
			int s = methods[i].score(args.subargs(2));
			if (s < bestScore) {
				bestScore = s;
				best = methods[i];
				if (s == 0)
					break;
			}
		}
		if (best == null)
			LuaValue.error("no coercible public method");
		return best.invoke(args.checkuserdata(1), args.subargs(2));
	}
}
