package android.ext;

import JaldeRel.CompatUtils;
import JaldeRel.LuaAndroidBridge;
import android.codec.MiscHelpers;
import android.codec.TextBuilder;
import android.app.ProcessWrapper;
import android.app.AppHelper;
import android.app.BuildFlags;
import android.app.AppSupport;
import android.app.ReflectionCasts;
import android.app.ScriptUtils;
import android.app.UiHelper;
import android.app.ObjectHelpers;
import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.BridgeUtils;
import android.bridge2.ResourceUtils;
import android.bridge2.CallBridge;
import android.bridge2.ViewBridge;
import android.bridge2.BridgeHelpers;
import android.bridge2.ApiBridge;
import android.bridge2.DecodeBridge;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.lang.CompatBridge;
import android.lang.CompatHelper;
import android.lang.LangUtils;
import android.lang.UiIoHelpers;
import android.lang.LibraryBridge;
import android.lang.AppBridgeUtils;

import com.lannefen.codec.ShellApi;
import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.ShellCompat;

import lasm.AssemblerUtils;
import lasm.AssemblerGuard;
import lasm.DataAppender;
import luaj.LuaBridgeUtils;
import luaj.LuaCompat;
import luaj.crypto.StringHelper;
import luaj.crypto.TextHelper;
import luaj.crypto.KeyHelper;
import luaj.lib.LayoutFlags;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.LuaSupport;
import luaj.lib.CompareHelper;

import app.bridge.Helpers;
import app.bridge.NativeBridge;
import app.bridge.ValueHelper;

class ArmDisasmTable {

	static final int[] encodingPairs;

	/**
	 * Tries each encoding in table order against the source text and returns the first instruction
	 * word whose format consumes the whole text, whose fields fit their widths, and which no
	 * earlier encoding would also match. Returns -1 when none does.
	 */
	static int parseFlags(Disassembler params, long addr, String formatString,
			boolean unconditional, int expectedFlags) {
        CharSource str = openSource(params);
        int[] pairs = pairValues();
		String[] encodings = formatNames();
		int count = encodings.length;
        for (int pairIndex = 0; pairIndex < count; pairIndex++) {
            int wb = pairs[pairIndex * 2];
            // Every encoding is matched from the start of the text.
            rewind(str);
            try {
            	String enc = encodings[pairIndex];
            	int wm = pairs[pairIndex * 2 + 1];
            	// Sets the top three bits of the base and puts the whole condition nibble under
            	// the mask.
            	if (unconditional) { wb |= 0xe0000000; wm |= 0xf0000000; }
            	// An encoding with an empty mask is never matched.
            	if (wm == 0) continue;
            	int optPos = -1;
            	int pos = 0;
                int len = LuaSupport.lengthOf(enc);

        chars: while (true) {
            endOfFormat: {
            if (pos >= len) break endOfFormat;
            int ch = codeAt(enc, len, pos);

            // Ignore whitespaces in the string
            if (ch <= 32) {
                // A run of whitespace in the format matches as a single space.
                ch = 32;
                while (pos < len && codeAt(enc, len, pos + 1) <= ' ')
                    pos++;
            }

            if (ch != '%') {
            	// ';' ends the text to match
            	if (ch == ';') break endOfFormat;
            	// Format letters are matched in upper case.
            	if ('a' <= ch && ch <= 'z') ch = (ch - 'a') + 'A';
            	// A mismatch abandons this encoding and falls through to the furthest-failure
            	// record.
            	if (!consume(str, (char) ch)) break chars;
            	pos++;
            	continue chars;
            }

            int specPos = pos + 1;
            char spec = codeAt(enc, len, specPos);
		switch (spec) {
		case '%':
			if (!consume(str, spec)) break chars;
			pos = specPos + 1;
			continue chars;
		case '0':
		case '1':
		case '2':
		case '3':
		case '4':
		case '5':
		case '6':
		case '7':
		case '8':
		case '9': {
			// numbered bit field, followed by its kind
			saveState(params, wb);
			// A pass with -1 gives the position after the field spec, and fieldWidth then reports
			// the field's width; each later parseField needs wb saved first.
			pos = parseField(enc, len, specPos, params, -1);
			// now we can get the amount of bits
			int bits = fieldWidth(params);
			char kind = codeAt(enc, len, pos);
			switch (kind) {
			case '\'':
			case '`': {
				// single bit set ('\'') or cleared ('`') by a letter or word
				boolean expected = kind == '\'';
				pos++;
				char letter = codeAt(enc, len, pos);
				if (letter == 'E') {
					short[] data = stringData();
					int key = 0x1abd61
							^ GuardedCalls.hashOf(NativeBridge.key());
					if (consumeWord(str,
							UiHelper.decode(data,
							0x1ab59f
							^ GuardedCalls.hashOf(TextHelper.key()),
							0x1aa7fb
							^ GuardedCalls.hashOf(CompatUtils.key()),
							key))) {
						// After the word matches, its last two characters are given back so the
						// following format text can match them again.
						str.position = positionOf(str) - 2;
						pos++;
						continue chars;
					}
				} else if (letter == 'L') {
					short[] data = stringData();
					int key = 0x1abef7
							^ GuardedCalls.hashOf(CallBridge.key());
					if (consumeWord(str,
							CompatHelper.decode(data,
							0x1ac9bd
							^ GuardedCalls.hashOf(AppSupport.key()),
							0x1aaae0
							^ GuardedCalls.hashOf(BridgeUtils.key()),
							key))) {
						// Here three characters are given back instead of two.
						str.position = positionOf(str) - 3;
					} else {
						boolean found;
						short[] data2 = stringData();
						int key2 = 0x1aa7a7
								^ GuardedCalls.hashOf(ObjectHelpers.key());
						if (consumeWord(str,
								DecodeBridge.decode(data2,
								0x1ab19e
								^ GuardedCalls.hashOf(KeyTable.key()),
								0x1aa704
								^ GuardedCalls.hashOf(StringHelper.key()),
								key2))) {
							found = true;
						} else {
							short[] data3 = stringData();
							int key3 = 0x1ab25b
									^ GuardedCalls.hashOf(NativeBridge.salt());
							if (consumeWord(str,
									ResourceUtils.decode(data3,
									0x1abd25
									^ GuardedCalls.hashOf(TextDecoder.key()),
									0x1aaec4
									^ GuardedCalls.hashOf(DataAppender.key()),
									key3))) {
								found = true;
							} else {
								short[] data4 = stringData();
								int key4 = 0x1ab8af
										^ GuardedCalls.hashOf(UiIoHelpers.key());
								found = consumeWord(str,
										MiscHelpers.decode(data4,
										0x1abde3
										^ GuardedCalls.hashOf(AssemblerGuard.key()),
										0x1aabbf
										^ GuardedCalls.hashOf(UiBridge.key()),
										key4));
							}
						}
						if (found) {
							str.position = positionOf(str) - 2;
							pos++;
							continue chars;
						}
					}
				}
				// The letter is optional either way. Only when its presence agrees with the kind
				// are the flags from the field pass taken; otherwise wb stays unchanged.
				if (consume(str, letter) == expected) wb = loadFlags(params);
				pos++;
				continue chars;
			}
			case '?': {
				// alternative character selection
				char wanted = readChar(str);
				int choices = 1 << bits;
				int choice = 0;
				// The candidate characters follow the kind, listed from the highest value down:
				// with bits = 1, pos+2 is value 0 and pos+1 is value 1.
				for (; choice < choices; choice++)
					if (codeAt(enc, len, pos + choices - choice) == wanted)
						break;
				if (choice == choices) break chars;
				saveState(params, wb);
				parseField(enc, len, specPos, params, choice);
				wb = loadFlags(params);
				// Skip all 1 << bits candidate characters.
				pos = (1 << bits) + pos;
				pos++;
				continue chars;
			}
			case 'D': {
				if (!consume(str, 'D')) break chars;
				int imm = readInt(str);
				saveState(params, wb);
				parseField(enc, len, specPos, params, imm);
				int t = loadFlags(params);
				// High bits outside the field width mark the operand as out of range; for 4 bits,
				// 16 or any negative value is rejected. The word is still built, and the rejection
				// comes at the end of the format.
				if ((imm & ~((1 << bits) - 1)) != 0) optPos = pos;
				wb = t;
				pos++;
				continue chars;
			}
			case 'Q': {
				if (!consume(str, 'Q')) break chars;
				// A Q register is stored doubled: Q3 gives 6.
				int imm = readInt(str) << 1;
				saveState(params, wb);
				parseField(enc, len, specPos, params, imm);
				int t = loadFlags(params);
				if ((imm & ~((1 << bits) - 1)) != 0) optPos = pos;
				wb = t;
				pos++;
				continue chars;
			}
			case 'R':
			case 'r': {
				int reg = readNumber(str, registerTable());
				if (reg == -1) break chars;
				if (codeAt(enc, len, pos + 1) == 'u') pos++;
				saveState(params, wb);
				parseField(enc, len, specPos, params, reg);
				wb = loadFlags(params);
				pos++;
				continue chars;
			}
			case 'c': {
				// one of four words selects the field value
				int value;
				short[] data = stringData();
				int key = 0x1abff5
						^ GuardedCalls.hashOf(LangUtils.key());
				if (consumeWord(str,
						Helpers.decode(data,
						0x1ab1d1
						^ GuardedCalls.hashOf(AppHelper.key()),
						0x1ac9e4
						^ GuardedCalls.hashOf(ApiBridge.key()),
						key))) {
					value = 0;
				} else {
					short[] data2 = stringData();
					int key2 = 0x1aaa58
							^ GuardedCalls.hashOf(LuaBridgeUtils.key());
					if (consumeWord(str,
							StringHelper.decode(data2,
							0xd76a
							^ GuardedCalls.hashOf(ButtonAlphaGuard.key()),
							0x1ab28a
							^ GuardedCalls.hashOf(BridgeHelpers.key()),
							key2))) {
						value = 1;
					} else {
						short[] data3 = stringData();
						int key3 = 0x1aaa4b
								^ GuardedCalls.hashOf(ReflectionCasts.key());
						if (consumeWord(str,
								LangUtils.decode(data3,
								0x1ab146
								^ GuardedCalls.hashOf(BridgeHelpers.salt()),
								0x1ab2e2
								^ GuardedCalls.hashOf(ObjectHelpers.salt()),
								key3))) {
							value = 2;
						} else {
							short[] data4 = stringData();
							int key4 = 0xdefb
									^ GuardedCalls.hashOf(BuildFlags.key());
							if (!consumeWord(str,
									TextDecoder.decode(data4,
									0x1aac26
									^ GuardedCalls.hashOf(BuildFlags.salt()),
									0x1aaf39
									^ GuardedCalls.hashOf(LuaAndroidBridge.key()),
									key4))) {
								break chars;
							}
							value = 3;
						}
					}
				}
				saveState(params, wb);
				parseField(enc, len, specPos, params, value);
				wb = loadFlags(params);
				pos++;
				continue chars;
			}
			case 'd': {
				int imm = (int) readLong(str);
				saveState(params, wb);
				parseField(enc, len, specPos, params, imm);
				int t = loadFlags(params);
				if ((imm & ~((1 << bits) - 1)) != 0) optPos = pos;
				wb = t;
				pos++;
				continue chars;
			}
			case 'f': {
				if (consume(str, '#')) {
					int imm = readNumber(str, floatTable());
					if (imm == -1) break chars;
					saveState(params, wb);
					// The '#' form sets bit 3 above the table index.
					parseField(enc, len, specPos, params, imm | 8);
					wb = loadFlags(params);
					pos++;
					continue chars;
				}
				if (!consume(str, 'F')) break chars;
				int imm = readInt(str);
				saveState(params, wb);
				parseField(enc, len, specPos, params, imm & 7);
				int t = loadFlags(params);
				// The F form keeps 3 bits, so F8 and above are out of range.
				if ((imm & ~7) != 0) optPos = pos;
				wb = t;
				pos++;
				continue chars;
			}
			case 'k': {
				// The field holds 32 (or 16 when bit 7 of wb is set) minus the number: 5 gives 27.
				// A number above the base goes negative and is rejected by the range check.
				int amount = ((wb & 0x80) == 0 ? 32 : 16)
						- (int) readLong(str);
				saveState(params, wb);
				parseField(enc, len, specPos, params, amount);
				int t = loadFlags(params);
				if ((amount & ~((1 << bits) - 1)) != 0) optPos = pos;
				wb = t;
				pos++;
				continue chars;
			}
			case 'x': {
				short[] data = stringData();
				int key = 0x1ab83b
						^ GuardedCalls.hashOf(ApiBridge.salt());
				if (!consumeWord(str,
						TextDecoder.decodeText(data,
						0x1abcd0
						^ GuardedCalls.hashOf(ReflectionCasts.salt()),
						0xdcbb
						^ GuardedCalls.hashOf(ProcessWrapper.key()),
						key))) {
					break chars;
				}
				int imm = (int) readWide(str);
				saveState(params, wb);
				parseField(enc, len, specPos, params, imm);
				int t = loadFlags(params);
				if ((imm & ~((1 << bits) - 1)) != 0) optPos = pos;
				wb = t;
				pos++;
				continue chars;
			}
			// An unknown field kind means the format table is bad, so this throws, naming the
			// kind, encoding index, position and format.
			default: {
				short[] data = stringData();
				int key = 0x1ab30e
						^ GuardedCalls.hashOf(AppHelper.salt());
				StringBuilder builder = BridgeUtils.appendChar(new StringBuilder(AppSupport.decode(data,
						0x1ab9f6
						^ GuardedCalls.hashOf(AppHelper.seed()),
						0x1ab67a
						^ GuardedCalls.hashOf(AppBridgeUtils.key()),
						key)), kind);
				short[] data2 = stringData();
				int key2 = 0x1aa316
						^ GuardedCalls.hashOf(IteratorGuard.key());
				StringBuilder builder1 = Helpers.appendInt(TextBuilder.appendText(builder,
						ObjectHelpers.decode(data2,
						0xd29
						^ GuardedCalls.hashOf(IteratorGuard.salt()),
						0xdcdb
						^ GuardedCalls.hashOf(ApiBridge.seed()),
						key2)), pairIndex);
				short[] data3 = stringData();
				int key3 = 0xd2db
						^ GuardedCalls.hashOf(ProcessWrapper.salt());
				StringBuilder builder2 = Helpers.appendInt(TextBuilder.appendText(builder1,
						ObjectHelpers.decode(data3,
						0x1ab108
						^ GuardedCalls.hashOf(ApiBridge.token()),
						0x1ac54f
						^ GuardedCalls.hashOf(DataAppender.salt()),
						key3)), pos);
				short[] data4 = stringData();
				int key4 = 0xd79f
						^ GuardedCalls.hashOf(LibraryBridge.key());
				StringBuilder builder3 = TextBuilder.appendText(TextBuilder.appendText(builder2,
						ScriptBridge.decode(data4,
						0xd750
						^ GuardedCalls.hashOf(LibraryBridge.salt()),
						0x1aba65
						^ GuardedCalls.hashOf(ScriptUtils.key()),
						key4)), enc);
				short[] data5 = stringData();
				int key5 = 0x1abe16
						^ GuardedCalls.hashOf(TextBuilder.key());
				throw new RuntimeException(StringCodec.textOf(TextBuilder.appendText(builder3,
						JseHelpers.decode(data5,
						0x1aa006
						^ GuardedCalls.hashOf(ButtonAlphaGuard.salt()),
						0x1ac25e
						^ GuardedCalls.hashOf(ShellCompat.key()),
						key5))));
			}
			}
		}
		case 'A': {
			// register address
			if (!consume(str, '[')) break chars;
			int base = readNumber(str, registerTable());
			if (base == -1) break chars;
			// The base register goes to bits 16 and up.
			wb = base << 16 | wb;
			boolean checkConflict;
			short[] data = stringData();
			int key = 0x1ac91f
					^ GuardedCalls.hashOf(ScriptBridge.key());
			if (consumeWord(str,
					UiHelper.decode(data,
					0x1abded
					^ GuardedCalls.hashOf(NativeBridge.key()),
					0x1abe20
					^ GuardedCalls.hashOf(UiHelper.key()),
					key))) {
				// pre-offset condition
				wb |= 0x1000000;
				if (!consume(str, '-')) wb |= 0x800000;
				int d = (int) readLong(str);
				if ((d & 3) != 0) optPos = specPos;
				d >>= 2;
				wb |= d & 0xff;
				// expect ']'
				if (!consume(str, ']')) break chars;
				checkConflict = d == 0;
				// followed by '!'
				if (d != 0 && consume(str, '!')) wb |= 0x200000;
				if ((d & ~0xff) != 0) optPos = specPos;
			} else if (consume(str, ']')) {
				short[] data2 = stringData();
				int key2 = 0x1aa0ff
						^ GuardedCalls.hashOf(LuaAndroidBridge.salt());
				if (consumeWord(str,
						CompatHelper.decode(data2,
						0x1aa540
						^ GuardedCalls.hashOf(ValueHelper.key()),
						0x1aaec5
						^ GuardedCalls.hashOf(DataAppender.key()),
						key2))) {
					// post-offset condition
					if (!consume(str, '-')) wb |= 0x800000;
					wb |= 0x200000;
					int d = (int) readLong(str);
					if ((d & 3) != 0) optPos = specPos;
					d >>= 2;
					wb |= d & 0xff;
					if ((d & ~0xff) != 0) optPos = specPos;
					checkConflict = false;
				} else {
					short[] data3 = stringData();
					int key3 = 0x1aa682
							^ GuardedCalls.hashOf(GuardedCalls.key());
					if (consumeWord(str,
							ProcessWrapper.decode(data3,
							0xd771
							^ GuardedCalls.hashOf(LuaSupport.key()),
							0x1ac5cb
							^ GuardedCalls.hashOf(ReflectiveBridge.key()),
							key3))) {
						int negative = nextChar(str) == '-' ? 1 : 0;
						int imm = (int) readLong(str);
						// A zero value with no minus sign sets bit 23, and so does a match with an
						// earlier encoding, which keeps this form apart from it.
						if (imm == 0 && negative == 0) wb |= 0x800000;
						wb |= imm & 0xff;
						for (int other = 0; other < pairIndex; other++) {
							int mask = pairs[other * 2 + 1];
							if (((0xf0000000 & wb) != 0xf0000000
									|| (0xf0000000 & mask) == 0xf0000000)
									&& (mask & wb) == pairs[other * 2]) {
								wb |= 0x800000;
								break;
							}
						}
						if (!consume(str, '}')) break chars;
						if ((imm & ~0xff) != 0) optPos = specPos;
						checkConflict = false;
					} else {
						// A bare [Rn] is encoded as a pre-indexed add with zero offset.
						wb = wb | 0x1000000 | 0x800000;
						checkConflict = true;
					}
				}
			} else break chars;
			if (checkConflict) {
				// an earlier encoding that also matches gets the write-back bit
				for (int other = 0; other < pairIndex; other++) {
					int mask = pairs[other * 2 + 1];
					if (((0xf0000000 & wb) != 0xf0000000 || (0xf0000000 & mask) == 0xf0000000)
							&& (mask & wb) == pairs[other * 2]) {
						wb |= 0x200000;
						break;
					}
				}
			}
			pos = specPos + 1;
			continue chars;
		}
		case 'B': {
			// register block: first register and amount
			int first;
			int amount;
			short[] data = stringData();
			int key = 0x1aa953
					^ GuardedCalls.hashOf(LuaAndroidBridge.key());
			if (consumeWord(str,
					DecodeBridge.decodeText(data,
					0x1aa030
					^ GuardedCalls.hashOf(LuaSupport.salt()),
					0x1ac621
					^ GuardedCalls.hashOf(LayoutFlags.key()),
					key))) {
				first = readInt(str);
				short[] data2 = stringData();
				int key2 = 0x1aaabc
						^ GuardedCalls.hashOf(UiHelper.salt());
				if (consumeWord(str,
						MiscHelpers.decode(data2,
						0x1ac2a0
						^ GuardedCalls.hashOf(BuildFlags.seed()),
						0xdbe4
						^ GuardedCalls.hashOf(ConfigGuard.key()),
						key2))) {
					// A range first-last gives amount = last - first + 1, so 2 to 5 gives 4.
					// Without a range the amount is 1; the 'D' form has amount 0 and needs no
					// closing brace.
					amount = readInt(str) - (first - 1);
				} else {
					amount = 1;
				}
			} else if (consume(str, 'D')) {
				first = readInt(str);
				amount = 0;
			} else break chars;
			// Bits 0-3 of the first register go to bits 12-15 and bit 4 goes to bit 22; the amount
			// sits in bits 1-6.
			wb = (first & 0xf) << 12 | (first & 0x10) << 18
					| ((amount & 0x3f) << 1 | wb);
			if (amount != 0 && !consume(str, '}')) break chars;
			if ((amount & ~0x3f) != 0 || (first & ~0x1f) != 0) optPos = specPos;
			// The last register of the block must not pass 31.
			if (amount != 0 && (amount + first - 1 & ~0x1f) != 0) optPos = specPos;
			pos = specPos + 1;
			continue chars;
		}
		case 'F': {
			// fX
			int val;
			switch (readChar(str)) {
			// 32768 is bit 15, 4194304 is bit 22, and 4227072 is both of them.
			case '1': val = 32768; break;
			case '2': val = 4194304; break;
			case '3': val = 4227072; break;
			case '4': val = 0; break;
			default: break chars;
			}
			wb |= val;
			pos = specPos + 1;
			continue chars;
		}
		case 'P': {
			// pX
			int val;
			switch (readChar(str)) {
			case 'D': val = 128; break;
			case 'E': val = 524288; break;
			case 'S': val = 0; break;
			default: break chars;
			}
			wb |= val;
			pos = specPos + 1;
			continue chars;
		}
		case 'Q': {
			// qX
			int val;
			switch (readChar(str)) {
			case 'D': val = 32768; break;
			case 'E': val = 4194304; break;
			case 'P': val = 4227072; break;
			case 'S': val = 0; break;
			default: break chars;
			}
			wb |= val;
			pos = specPos + 1;
			continue chars;
		}
		case 'R': {
			// rX, an unknown letter is put back
			int val;
			switch (readChar(str)) {
			case 'M': val = 64; break;
			case 'P': val = 32; break;
			case 'Z': val = 96; break;
			default:
				val = 0;
				str.position = positionOf(str) - 1;
				break;
			}
			wb |= val;
			pos = specPos + 1;
			continue chars;
		}
		case 'c':
		case 'u': {
			// condition code
			int cp = readNumber(str, conditionTable());
			if (cp == -1) break chars;
			// Table values above 15 are folded to 14; the code fills the top nibble, so 14 gives
			// 0xE0000000.
			if (cp > 15) cp = 14;
			wb |= cp << 28;
			pos = specPos + 1;
			continue chars;
		}
		case 'y':
		case 'z': {
			// 'y' takes S registers, 'z' takes D registers
			boolean single = spec == 'y';
			// The slot digit follows the letter, and pos later steps past it.
			specPos++;
			char slot = codeAt(enc, len, specPos);
			// Slot 3 needs an opening '{' before the register letter.
			if (slot == '3' && !consume(str, '{')
					|| !consume(str, single ? 'S' : 'D')) break chars;
			int reg = readInt(str);
			switch (slot) {
			case '0':
			case '4':
				if (single) {
					// S registers keep bits 1-4 in the 4-bit field and bit 0 in the extra bit, D
					// registers the reverse: S5 gives 2 in bits 0-3 with bit 5 set, and D17 gives
					// 1 in bits 0-3 with bit 5 set.
					wb = reg >> 1 & 0xf | ((reg & 1) << 5 | wb);
				} else {
					wb = (reg >> 4 & 1) << 5 | (reg & 0xf | wb);
				}
				if (slot == '4') {
					// register pair: the next register must follow
					short[] data = stringData();
					int key = 0x1ac631
							^ GuardedCalls.hashOf(IteratorGuard.seed());
					if (!consumeWord(str,
							CompatBridge.decode(data,
							0x1ac50e
							^ GuardedCalls.hashOf(LuaBridgeUtils.seed()),
							0x1aabb9
							^ GuardedCalls.hashOf(ButtonAlphaGuard.token()),
							key))
							|| !consume(str, single ? 'S' : 'D')) {
						break chars;
					}
					// A register that does not directly follow the first is reported as out of
					// range.
					if (readInt(str) != reg + 1) optPos = specPos;
				}
				break;
			case '1':
			case '3':
				if (single) {
					wb = (reg >> 1 & 0xf) << 12
							| ((reg & 1) << 22 | wb);
				} else {
					wb = (reg >> 4 & 1) << 22
							| ((reg & 0xf) << 12 | wb);
				}
				if (slot == '3') {
					// register list {first-last}
					int regs;
					if (consume(str, '-')) {
						if (!consume(str, single ? 'S' : 'D')) break chars;
						// The count is last - first + 1 and is doubled for D registers, so D2-D5
						// gives 8. A range such as S3-S3 is rejected.
						regs = readInt(str) - reg;
						if (regs == 0) optPos = specPos;
					} else {
						regs = 0;
					}
					regs++;
					if (!single) regs <<= 1;
					wb |= regs & 0xff;
					if (!consume(str, '}')) break chars;
					if ((regs & ~0xff) != 0) optPos = specPos;
				}
				break;
			case '2':
				if (single) {
					wb = (reg & 1) << 7 | wb
							| (reg >> 1 & 0xf) << 16;
				} else {
					wb = (reg & 0xf) << 16 | wb
							| (reg >> 4 & 1) << 7;
				}
				break;
			default: {
				short[] data = stringData();
				int key = 0x1acbe9
						^ GuardedCalls.hashOf(KeyTable.salt());
				StringBuilder builder = BridgeUtils.appendChar(new StringBuilder(DecodeBridge.decodeLabel(data,
						0x1ab105
						^ GuardedCalls.hashOf(LuaSupport.token()),
						0x1aaadc
						^ GuardedCalls.hashOf(TextHelper.salt()),
						key)), slot);
				short[] data2 = stringData();
				int key2 = 0x1ab090
						^ GuardedCalls.hashOf(KeyHelper.key());
				StringBuilder builder1 = Helpers.appendInt(TextBuilder.appendText(builder,
						ObjectHelpers.decode(data2,
						0x1ac29a
						^ GuardedCalls.hashOf(TextBuilder.salt()),
						0x1aa783
						^ GuardedCalls.hashOf(StringCodec.salt()),
						key2)), pairIndex);
				short[] data3 = stringData();
				int key3 = 0x1ac7f0
						^ GuardedCalls.hashOf(UiIoHelpers.salt());
				StringBuilder builder2 = Helpers.appendInt(TextBuilder.appendText(builder1,
						AppSupport.decode(data3,
						0x1abf07
						^ GuardedCalls.hashOf(NativeBridge.seed()),
						0x1ab31c
						^ GuardedCalls.hashOf(LuaBridgeUtils.salt()),
						key3)), specPos);
				short[] data4 = stringData();
				int key4 = 0x1aa1d1
						^ GuardedCalls.hashOf(ButtonAlphaGuard.seed());
				StringBuilder builder3 = TextBuilder.appendText(TextBuilder.appendText(builder2,
						StringTable.decode(data4,
						0x1aa6cc
						^ GuardedCalls.hashOf(NativeBridge.token()),
						0x1ab33d
						^ GuardedCalls.hashOf(LangUtils.seed()),
						key4)), enc);
				short[] data5 = stringData();
				int key5 = 0x1ac825
						^ GuardedCalls.hashOf(FlagTable.key());
				throw new RuntimeException(StringCodec.textOf(TextBuilder.appendText(builder3,
						StringHelper.decode(data5,
						0x1ac94e
						^ GuardedCalls.hashOf(MiscHelpers.key()),
						0xdbe1
						^ GuardedCalls.hashOf(AssemblerUtils.key()),
						key5))));
			}
			}
			// Register numbers above 31 do not fit.
			if ((reg & ~0x1f) != 0) optPos = specPos;
			pos = specPos + 1;
			continue chars;
		}
		// An unknown spec letter also throws, with the same details.
		default: {
			short[] data = stringData();
			int key = 0x1aa7e9
					^ GuardedCalls.hashOf(ShellCompat.salt());
			StringBuilder builder = BridgeUtils.appendChar(new StringBuilder(AppBridgeUtils.decode(data,
					0x1abdec
					^ GuardedCalls.hashOf(ObjectHelpers.seed()),
					0x1ab610
					^ GuardedCalls.hashOf(ShellApi.key()),
					key)), spec);
			short[] data2 = stringData();
			int key2 = 0x1aa416
					^ GuardedCalls.hashOf(LibraryBridge.seed());
			StringBuilder builder1 = Helpers.appendInt(TextBuilder.appendText(builder,
					UiBridge.decode(data2,
					0x1acaf9
					^ GuardedCalls.hashOf(CompareHelper.key()),
					0x6e0
					^ GuardedCalls.hashOf(AppSupport.salt()),
					key2)), pairIndex);
			short[] data3 = stringData();
			int key3 = 0x1acbe2
					^ GuardedCalls.hashOf(LuaSupport.seed());
			StringBuilder builder2 = Helpers.appendInt(TextBuilder.appendText(builder1,
					CompatBridge.decode(data3,
					0x1ace78
					^ GuardedCalls.hashOf(StringCodec.key()),
					0x1ab6bf
					^ GuardedCalls.hashOf(LuaCompat.key()),
					key3)), specPos);
			short[] data4 = stringData();
			int key4 = 0x1aa073
					^ GuardedCalls.hashOf(BridgeUtils.salt());
			StringBuilder builder3 = TextBuilder.appendText(TextBuilder.appendText(builder2,
					ButtonAlphaGuard.decode(data4,
					0x1abd23
					^ GuardedCalls.hashOf(ShellApi.salt()),
					0xdc07
					^ GuardedCalls.hashOf(BuildFlags.key()),
					key4)), enc);
			short[] data5 = stringData();
			int key5 = 0x1aa4a3
					^ GuardedCalls.hashOf(ApiBridge.marker());
			throw new RuntimeException(StringCodec.textOf(TextBuilder.appendText(builder3,
					MiscHelpers.decode(data5,
					0x1ab884
					^ GuardedCalls.hashOf(LangUtils.salt()),
					0xdca3
					^ GuardedCalls.hashOf(ViewBridge.key()),
					key5))));
		}
		}
            }
            // the whole text must be used and the encoding must be unambiguous
            consume(str, ' ');
            // A value that did not fit its field rejects the encoding, even though the text
            // matched.
            if (optPos != -1) break;
            char last = nextChar(str);
            // Accept only when the text ends at whitespace or ';', when a condition nibble of 0xF
            // is used only with a mask that covers the nibble, and when no field has changed the
            // bits fixed by this encoding's mask.
            if (last > ' ' && last != ';'
                    || (0xf0000000 & wb) == 0xf0000000 && (0xf0000000 & wm) != 0xf0000000
                    || (wb & wm) != pairs[pairIndex * 2]) {
                break;
            }
            // An earlier entry whose base bits match this word failed on the text but would still
            // claim the word, so this encoding is dropped rather than yield an ambiguous word.
            // Earlier entries only count when the word's top nibble is not 0xF or their mask
            // covers that nibble.
            for (int other = 0; other < pairIndex; other++) {
                int mask = pairs[other * 2 + 1];
                if (((0xf0000000 & wb) != 0xf0000000 || (0xf0000000 & mask) == 0xf0000000)
                        && (mask & wb) == pairs[other * 2]) {
                    // ambiguity detected
                    break chars;
                }
            }
            return wb;
        }
            } catch (DecodeTable ex) {
            }
            // remember the furthest failure
            if (positionOf(str) > furthestPositionOf(str)) {
                str.errorPosition = positionOf(str);
                str.errorFlags = wb;
            }
        }
        // No encoding matched the text.
        return -1;
    }

}
