package luaj.lib;

import luaj.Varargs;

final class StringLib$packsize extends VarArgFunction {
	public Varargs invoke(Varargs args) {
		String fmt = args.checkjstring(1);
		PackState st = new PackState(fmt);
		long total = 0;
		while (st.pos < fmt.length()) {
			byte opt = StringLib.getDetails(st, (int) total);
			argcheck(opt != 5 && opt != 6, 1, "variable-length format");
			total += st.padding + st.size;
			argcheck(total <= Integer.MAX_VALUE, 1, "format result too large");
		}
		return valueOf((int) total);
	}
}
