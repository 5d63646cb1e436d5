package luaj;

import luaj.lib.MathLib;

/** A 64-bit integer Lua number, the fork's counterpart of {@link LuaInteger} for values that need a long. */
public class LuaLong extends LuaNumber {

	public final long v;

	public static LuaLong valueOf(long l) {
		return new LuaLong(l);
	}

	LuaLong(long l) {
		this.v = l;
	}

	/** Floor division of two integers, as Lua 5.3's {@code //}. */
	public static long c(long a, long b) {
		return Math.floorDiv(a, b);
	}

	/** Floor modulo of two integers, as Lua 5.3's {@code %}. */
	public static long d(long a, long b) {
		return Math.floorMod(a, b);
	}

	public boolean isint() { return v == (int) v; }
	public boolean isinttype() { return v == (int) v; }
	public boolean islong() { return true; }

	public byte tobyte() { return (byte) v; }
	public char tochar() { return (char) v; }
	public double todouble() { return v; }
	public float tofloat() { return v; }
	public int toint() { return (int) v; }
	public long tolong() { return v; }
	public short toshort() { return (short) v; }

	public double optdouble(double defval) { return v; }
	public int optint(int defval) { return (int) v; }
	public LuaInteger optinteger(LuaInteger defval) { return LuaInteger.valueOf((int) v); }
	public long optlong(long defval) { return v; }

	public String tojstring() { return Long.toString(v); }
	public LuaString strvalue() { return LuaString.valueOf(Long.toString(v)); }
	public LuaString optstring(LuaString defval) { return strvalue(); }
	public LuaValue tostring() { return strvalue(); }
	public String optjstring(String defval) { return tojstring(); }
	public LuaInteger checkinteger() { return LuaInteger.valueOf((int) v); }
	public boolean isstring() { return true; }

	public int hashCode() { return isint() ? LuaInteger.hashCode((int) v) : Long.hashCode(v); }
	public boolean equals(Object o) {
		return o instanceof LuaLong ? ((LuaLong) o).v == v : o instanceof LuaNumber && ((LuaNumber) o).raweq((double) v);
	}

	public LuaValue neg() { return v == Long.MIN_VALUE ? LuaDouble.valueOf(-(double) v) : valueOf(-v); }

	/** Whether the other number is an integer too, so that long arithmetic keeps all 64 bits. */
	private static boolean integral(LuaValue x) { return x instanceof LuaLong || x instanceof LuaInteger; }

	public LuaValue eq(LuaValue val) { return raweq(val) ? TRUE : FALSE; }
	public boolean eq_b(LuaValue val) { return raweq(val); }
	public boolean raweq(LuaValue val) { return integral(val) ? val.tolong() == v : val.raweq((double) v); }
	public boolean raweq(double val) { return v == val; }
	public boolean raweq(int val) { return v == val; }

	public LuaValue add(LuaValue rhs) { return integral(rhs) ? valueOf(v + rhs.tolong()) : rhs.add((double) v); }
	public LuaValue add(double lhs) { return LuaDouble.valueOf(lhs + v); }
	public LuaValue add(int lhs) { return valueOf(lhs + v); }
	public LuaValue sub(LuaValue rhs) { return integral(rhs) ? valueOf(v - rhs.tolong()) : rhs.subFrom((double) v); }
	public LuaValue sub(double rhs) { return LuaDouble.valueOf(v - rhs); }
	public LuaValue sub(int rhs) { return valueOf(v - rhs); }
	public LuaValue subFrom(double lhs) { return LuaDouble.valueOf(lhs - v); }
	public LuaValue subFrom(int lhs) { return valueOf(lhs - v); }
	public LuaValue mul(LuaValue rhs) { return integral(rhs) ? valueOf(v * rhs.tolong()) : rhs.mul((double) v); }
	public LuaValue mul(double lhs) { return LuaDouble.valueOf(lhs * v); }
	public LuaValue mul(int lhs) { return valueOf(lhs * v); }
	public LuaValue pow(LuaValue rhs) { return rhs.powWith((double) v); }
	public LuaValue pow(double rhs) { return MathLib.dpow(v, rhs); }
	public LuaValue pow(int rhs) { return MathLib.dpow(v, rhs); }
	public LuaValue powWith(double lhs) { return MathLib.dpow(lhs, v); }
	public LuaValue powWith(int lhs) { return MathLib.dpow(lhs, v); }
	public LuaValue div(LuaValue rhs) { return rhs.divInto((double) v); }
	public LuaValue div(double rhs) { return LuaDouble.ddiv(v, rhs); }
	public LuaValue div(int rhs) { return LuaDouble.ddiv(v, rhs); }
	public LuaValue divInto(double lhs) { return LuaDouble.ddiv(lhs, v); }
	public LuaValue mod(LuaValue rhs) { return rhs.modFrom((double) v); }
	public LuaValue mod(double rhs) { return LuaDouble.dmod(v, rhs); }
	public LuaValue mod(int rhs) { return LuaDouble.dmod(v, rhs); }
	public LuaValue modFrom(double lhs) { return LuaDouble.dmod(lhs, v); }

	public LuaValue lt(LuaValue rhs) { return lt_b(rhs) ? TRUE : FALSE; }
	public LuaValue lt(double rhs) { return v < rhs ? TRUE : FALSE; }
	public LuaValue lt(int rhs) { return v < rhs ? TRUE : FALSE; }
	public boolean lt_b(LuaValue rhs) { return integral(rhs) ? v < rhs.tolong() : rhs.gt_b((double) v); }
	public boolean lt_b(int rhs) { return v < rhs; }
	public boolean lt_b(double rhs) { return v < rhs; }
	public LuaValue lteq(LuaValue rhs) { return lteq_b(rhs) ? TRUE : FALSE; }
	public LuaValue lteq(double rhs) { return v <= rhs ? TRUE : FALSE; }
	public LuaValue lteq(int rhs) { return v <= rhs ? TRUE : FALSE; }
	public boolean lteq_b(LuaValue rhs) { return integral(rhs) ? v <= rhs.tolong() : rhs.gteq_b((double) v); }
	public boolean lteq_b(int rhs) { return v <= rhs; }
	public boolean lteq_b(double rhs) { return v <= rhs; }
	public LuaValue gt(LuaValue rhs) { return gt_b(rhs) ? TRUE : FALSE; }
	public LuaValue gt(double rhs) { return v > rhs ? TRUE : FALSE; }
	public LuaValue gt(int rhs) { return v > rhs ? TRUE : FALSE; }
	public boolean gt_b(LuaValue rhs) { return integral(rhs) ? v > rhs.tolong() : rhs.lt_b((double) v); }
	public boolean gt_b(int rhs) { return v > rhs; }
	public boolean gt_b(double rhs) { return v > rhs; }
	public LuaValue gteq(LuaValue rhs) { return gteq_b(rhs) ? TRUE : FALSE; }
	public LuaValue gteq(double rhs) { return v >= rhs ? TRUE : FALSE; }
	public LuaValue gteq(int rhs) { return v >= rhs ? TRUE : FALSE; }
	public boolean gteq_b(LuaValue rhs) { return integral(rhs) ? v >= rhs.tolong() : rhs.lteq_b((double) v); }
	public boolean gteq_b(int rhs) { return v >= rhs; }
	public boolean gteq_b(double rhs) { return v >= rhs; }

	public int strcmp(LuaString rhs) { typerror("attempt to compare number with string"); return 0; }

	public int checkint() { return (int) v; }
	public long checklong() { return v; }
	public double checkdouble() { return v; }
	public String checkjstring() { return tojstring(); }
	public LuaString checkstring() { return strvalue(); }
}
