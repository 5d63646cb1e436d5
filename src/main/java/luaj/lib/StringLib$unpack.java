/*
 * Implements a Lua-style string unpack. It reads a format string and a binary data string, and
 * walks the format with an UnpackState that gives each step's option code, padding and item size.
 * Decoded values are collected in a list. The static helpers wrap state fields and StringLib
 * calls, and each returns its real result only when its guard call passes, otherwise zero, null or
 * a blank char. invoke checks the start position, loops until the state's format position reaches
 * the format length, then appends the next 1-based position and returns everything as varargs.
 */
package luaj.lib;

import JaldeRel.ValueFactory;

import android.app.AppDecoder;
import android.app.AppSeedProvider;
import android.app.AppSeedSource;
import android.app.ArgStrings;
import android.app.ListArrays;
import android.ext.ExtSeedProvider;
import android.ext.ExtSeedSource;
import android.ext.IntBoxing;
import android.fix.FixGuard;
import android.glue.TextAppender;
import android.lang.LangGuard;
import android.lang.LangSeedHolder;
import android.lang.LangSeedPair;
import android.lang.LangSeedProvider;
import android.lang.LangSeedSource;
import android.link.KeyMixer;
import android.link.Substrings;
import android.shim.FloatBits;
import android.shim.ShimDecoder;
import android.shim.ShimGuardProvider;
import android.shim.ShimGuardSource;

import com.lannefen.codec.ArgReader;
import com.lannefen.codec.ByteSearch;
import com.lannefen.codec.ShellSeedProvider;
import com.lannefen.codec.ShellSeedSource;

import java.util.ArrayList;

import lasm.DoubleBits;
import lasm.ListAdder;
import lasm.LuaStringLength;

import luaj.CoreGuard;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.Varargs;
import luaj.lib.jse.ArgDefaults;
import luaj.lib.jse.BuilderText;
import luaj.lib.jse.LongValues;
import luaj.lib.jse.TextFormat;
import luaj.support.CharBoxing;
import luaj.support.ListSize;
import luaj.support.SupportSeed;

import app.bridge.IntAppender;
import app.bridge.ShortDecoder;

final class StringLib$unpack extends VarArgFunction {

	/**
	 * Shared by every error-message site in invoke, which passes it with per-site key values to a
	 * decoder to build message text.
	 */
	private static final short[] encodedTable = {
			1592, 1599, 1592, 1573, 1592, 1584, 1597, 1649, 1569, 1598, 1570,
			1592, 1573, 1592, 1598, 1599, 1649, 1657, 1352, 1345, 1294, 1300,
			1301, 1345, 1294, 1287, 1345, 1298, 1301, 1299, 1288, 1295, 1286,
			1345, 1353, 1293, 1284, 1295, 1286, 1301, 1289, 1345, 1372, 1345,
			1764, 1561, 1564, 1545, 1564, 1629, 1550, 1545, 1551, 1556, 1555,
			1562, 1629, 1545, 1554, 1554, 1629, 1550, 1557, 1554, 1551, 1545,
			1629, 1621, 1624, 1561, 1620, 1629, 1563, 1554, 1551, 1629, 1554,
			1549, 1545, 1556, 1554, 1555, 1629, 1626, 1624, 1566, 1626, 1629,
			1621, 1555, 1560, 1560, 1561, 1629, 1624, 1561, 1620, 1629, 1564,
			1545, 1629, 1549, 1554, 1550, 1629, 1624, 1561, 3060, 3057, 3044,
			3057, 2992, 3043, 3044, 3042, 3065, 3070, 3063, 2992, 3044, 3071,
			3071, 2992, 3043, 3064, 3071, 3042, 3044, 2992, 3000, 1525, 1463,
			1440, 1441, 1525, 1467, 1456, 1456, 1457, 1525, 2624, 2633, 2568,
			2589, 2633, 2585, 2566, 2586, 2633, 1596, 1571, 1588, 1577, 1638,
			1573, 1582, 1575, 1588, 1638, 1576, 1577, 1586, 1638, 1568, 1577,
			1587, 1576, 1570, 1638, 1568, 1577, 1588, 1638, 1577, 1590, 1586,
			1583, 1577, 1576, 1638, 1633, 1635, 1573, 1633, 1638, 1575, 1586,
			1638, 1590, 1577, 1589, 1638, 1635, 1570
	};

	public static short[] getEncodedTable() {
		return LangGuard.guard() <= 0 ? encodedTable : null;
	}

	/**
	 * Byte count of the current item, which invoke uses both to read the value and to advance past
	 * it.
	 */
	public static int getSize(Object u) {
		return ShimGuardSource.guard() >= 0 ? ((UnpackState) u).size : 0;
	}

	/**
	 * Reads an integer from data at pos through StringLib.unpackInt, using the state's current
	 * size; signed selects signed interpretation.
	 */
	public static long readLong(Object state, Object s, int pos, boolean signed) {
		return ArgStrings.guard() > 0 ? StringLib.unpackInt((UnpackState) state, (LuaString) s, pos, signed) : 0L;
	}

	public static LuaValue argError(int i, Object s) {
		return FixGuard.guard() <= 0 ? argerror(i, (String) s) : null;
	}

	/**
	 * Yields the option code that invoke switches on; invoke calls it before reading padding and
	 * size each iteration.
	 */
	public static byte readByte(Object state, int p) {
		return ShimGuardProvider.guard() > 0 ? StringLib.getDetails((UnpackState) state, p) : (byte) 0;
	}

	public static int posRelative(int b, int p) {
		return CoreGuard.guard() <= 0 ? StringLib.posRelat(b, p) : 0;
	}

	/**
	 * Alignment bytes that come before the current item.
	 */
	public static int getPadding(Object u) {
		return ValueFactory.guard() <= 0 ? ((UnpackState) u).padding : 0;
	}

	public static Varargs toVarargs(Object v) {
		return LibGuard.guard() >= 0 ? varargsOf((LuaValue[]) v) : null;
	}

	/**
	 * Position in the format string; the main loop stops once it reaches the format length.
	 */
	public static int getFormatPos(Object u) {
		return Substrings.guard() > 0 ? ((UnpackState) u).pos : 0;
	}

	/**
	 * Forwards to argcheck on the given function object, so a false condition reports message for
	 * argument argIndex.
	 */
	public static void checkArg(Object f, boolean condition, int argIndex, Object message) {
		if (ValueFactory.guard() < 0) {
			((StringLib$unpack) f).argcheck(condition, argIndex, (String) message);
		}
	}

	public static char getOption(Object u) {
		return KeyMixer.guard() > 0 ? ((UnpackState) u).option : '\0';
	}

	@Override
	public Varargs invoke(Varargs args) {
		String fmt = ArgReader.checkJString(args, 1);
		LuaString data = ArgStrings.checkString(args, 2);
		int len = LuaStringLength.length(data);
		// Argument 3 defaults to 1; the 1-based start is turned into a 0-based index, so the
		// default 1 gives pos 0.
		int pos = posRelative(ArgDefaults.optInt(args, 3, 1), len) - 1;
		// pos may equal len, so a format that reads nothing can still start at the very end.
		boolean inRange = pos >= 0 && pos <= len;

		{
			short[] table = getEncodedTable();
			int key = KeyMixer.mix(LangSeedSource.seed());
			StringBuilder builder = IntAppender.append(new StringBuilder(ListAdder.decode(table,
					0x1aab02 ^ KeyMixer.mix(LangSeedPair.seed()),
					0x1ac8fe ^ KeyMixer.mix(ExtSeedProvider.seed()), key ^ 0x1ab533)), pos + 1);
			short[] table1 = getEncodedTable();
			int key1 = KeyMixer.mix(AppSeedProvider.seed());
			StringBuilder builder1 = IntAppender.append(TextAppender.append(builder,
					ShortDecoder.decode(table1, 0x1ac93f ^ KeyMixer.mix(LibSeedSource.seed()),
							0x1aaf27 ^ KeyMixer.mix(ListAdder.seed()), key1 ^ 0x1ab8ad)), len);
			short[] table2 = getEncodedTable();
			int key2 = KeyMixer.mix(ShellSeedProvider.seed());
			checkArg(this, inRange, 3, BuilderText.asString(TextAppender.append(builder1,
					ShimDecoder.decode(table2, 0x1ac1a7 ^ KeyMixer.mix(TextAppender.seed()),
							0x1ac54b ^ KeyMixer.mix(BuilderText.seed()), key2 ^ 0x1ab40b))));
		}

		final UnpackState state = new UnpackState(fmt);
		final int n = TextFormat.length(fmt);
		final ArrayList v = new ArrayList<>();

		while (true) {
			int formatPos = getFormatPos(state);
			if (formatPos >= n) {
				break;
			}

			// Each pass handles one format option, reading padding and size after the option code.
			byte unpackOp = readByte(state, pos);
			final int size1 = getPadding(state);
			final int size2 = getSize(state);

			// Padding plus item must fit in data. For example, len 4, pos 2, padding 0 and size 4
			// need 6 bytes, so argument 2 fails with len, option, required end and format
			// position.
			if (pos + size1 + size2 > len) {
				short[] table = getEncodedTable();
				int key = KeyMixer.mix(ShellSeedSource.seed());
				argError(2, TextFormat.format(CharBoxing.decode(table,
						0x1aafb5 ^ KeyMixer.mix(SupportSeed.seed()),
						0x1ab618 ^ KeyMixer.mix(ByteSearch.seed()), key ^ 0xda3d),
						new Object[]{IntBoxing.box(len), CharBoxing.box(getOption(state)),
								IntBoxing.box(pos + size1 + size2), IntBoxing.box(getFormatPos(state))}));
			}

			// p skips the alignment padding, so every read below starts at the item itself.
			int p = pos + size1;
			switch (unpackOp) {
				// Options 1 and 2 both read integers of the state's size.
				case 1:
				case 2:
					// the flag passed to readLong is set for option 1 only
					ListAdder.add(v, LongValues.ofLong(readLong(state, data, p, unpackOp == 1)));
					break;
				case 3:
					// Option 3 takes the low 32 bits of the read value as float bits and widens
					// the result to a Lua number.
					ListAdder.add(v, ValueFactory.ofDouble(FloatBits.intBitsToFloat((int) readLong(state, data, p, false))));
					break;
				case 4:
					// Option 4 copies exactly size2 bytes.
					ListAdder.add(v, Substrings.substring(data, p, p + size2));
					break;
				case 5: {
					// length prefix followed by that many bytes
					int large = (int) readLong(state, data, p, false);
					// Prefix and content must both fit. For example, p 0, size2 1 and large 3 need
					// len of at least 4.
					boolean fits = p + large + size2 <= len;
					short[] table = getEncodedTable();
					int key = KeyMixer.mix(CoreGuard.seed());
					StringBuilder builder2 = IntAppender.append(new StringBuilder(AppDecoder.decode(table,
							0x1ac1cf ^ KeyMixer.mix(LibSeedProvider.seed()),
							0x1aba70 ^ KeyMixer.mix(AppSeedSource.seed()), key ^ 0x1aa00b)), len);
					short[] table1 = getEncodedTable();
					int key1 = KeyMixer.mix(FloatBits.seed());
					StringBuilder builder3 = IntAppender.append(TextAppender.append(builder2,
							ValueFactory.decode(table1, 0x1ac592 ^ KeyMixer.mix(LangSeedPair.altSeed()),
									0x1ab6b5 ^ KeyMixer.mix(ExtSeedSource.seed()), key1 ^ 0x1abf51)),
							p + large + size2);
					short[] table2 = getEncodedTable();
					int key2 = KeyMixer.mix(LangSeedProvider.seed());
					checkArg(this, fits, 2, BuilderText.asString(IntAppender.append(TextAppender.append(builder3,
							BuilderText.decode(table2, 0x1ac1c4 ^ KeyMixer.mix(LangSeedHolder.seed()),
									0x1aaecf ^ KeyMixer.mix(ListAdder.altSeed()), key2 ^ 0x1ab060)),
							getFormatPos(state))));
					ListAdder.add(v, Substrings.substring(data, p + size2, p + size2 + large));
					// Adding large here makes the shared advance below land after the prefix and
					// content together.
					p += large;
					break;
				}
				case 6: {
					// zero-terminated string
					int t = ByteSearch.indexOf(data, (byte) 0, p);
					boolean found = t != -1;
					short[] table = getEncodedTable();
					int key = KeyMixer.mix(ListAdder.seed());
					checkArg(this, found, 2, TextFormat.format(IntBoxing.decode(table,
							0x1ab971 ^ KeyMixer.mix(Substrings.seed()),
							0x1abe6d ^ KeyMixer.mix(ArgDefaults.seed()), key ^ 0x1aa97b),
							new Object[]{CharBoxing.box(getOption(state)), IntBoxing.box(getFormatPos(state))}));
					ListAdder.add(v, Substrings.substring(data, p, t));
					// Moves p past the terminator, so the next position becomes t + 1 + size2.
					p = t + 1;
					break;
				}
				case 9:
					// Option 9 reinterprets the full 64-bit value as a double.
					ListAdder.add(v, ValueFactory.ofDouble(DoubleBits.longBitsToDouble(readLong(state, data, p, false))));
					break;
				case 10: {
					// 8-byte payload followed by a one-byte tag: 1 means integer, otherwise double bits
					state.size = 8;
					long l1 = readLong(state, data, p, false);
					state.size = 1;
					long l2 = readLong(state, data, p + 8, false);
					if (l2 == 1L) {
						ListAdder.add(v, LongValues.ofLong(l1));
					} else {
						ListAdder.add(v, ValueFactory.ofDouble(DoubleBits.longBitsToDouble(l1)));
					}
					break;
				}
				// Other codes add no value, but padding and size are still skipped.
				default:
					break;
			}

			// Next read position, past this item's bytes.
			pos = p + size2;
		}

		// Converts back to a 1-based position. For example, a stop at 0-based index 4 returns 5.
		pos++;
		ListAdder.add(v, ValueFactory.ofInt(pos));

		// The decoded values come in format order, with the next position as the last result.
		return toVarargs((LuaValue[]) ListArrays.toArray(v, new LuaValue[ListSize.size(v)]));
	}
}
