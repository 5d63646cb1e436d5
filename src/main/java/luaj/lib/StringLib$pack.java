package luaj.lib;

import luaj.Buffer;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.Varargs;

final class StringLib$pack extends VarArgFunction {
	public Varargs invoke(Varargs args) {
		String fmt = args.checkjstring(1);
		PackState st = new PackState(fmt);
		Buffer b = new Buffer();
		int arg = 1;
		int total = 0;
		while (st.pos < fmt.length()) {
			byte opt = StringLib.getDetails(st, total);
			total += st.padding + st.size;
			for (int n = st.padding; n > 0; n--)
				b.append((byte) 0);
			switch (opt) {
			case 1:
			case 2:
				StringLib.packInt(st, b, args.checklong(++arg));
				break;
			case 3:
				StringLib.packInt(st, b, Float.floatToIntBits((float) args.checkdouble(++arg)) & 0xffffffffL);
				break;
			case 4: {
				LuaString s = args.checkstring(++arg);
				int len = s.length();
				argcheck(len <= st.size, arg, "string longer than given size");
				b.append(s);
				for (; len < st.size; len++)
					b.append((byte) 0);
				break;
			}
			case 5: {
				LuaString s = args.checkstring(++arg);
				StringLib.packInt(st, b, s.length());
				b.append(s);
				total += s.length();
				break;
			}
			case 6: {
				LuaString s = args.checkstring(++arg);
				argcheck(s.indexOf((byte) 0, 0) < 0, arg, "string contains zeros");
				b.append(s);
				b.append((byte) 0);
				total += s.length() + 1;
				break;
			}
			case 7:
				b.append((byte) 0);
				break;
			case 9:
				StringLib.packInt(st, b, Double.doubleToLongBits(args.checkdouble(++arg)));
				break;
			case 10: {
				LuaValue v = args.checknumber(++arg);
				st.size = 8;
				boolean integer = v.islong() && !(v instanceof luaj.LuaDouble);
				StringLib.packInt(st, b, integer ? v.tolong() : Double.doubleToLongBits(v.todouble()));
				b.append((byte) (integer ? 1 : 0));
				st.size = 9;
				break;
			}
			default:
				break;
			}
		}
		return b.tostring();
	}
}
