package android.ext;

import JaldeRel.CompatUtils;
import JaldeRel.LuaBridgeUtils;
import android.app._u6dfu6dfu6e7u6df;
import android.app._u6dfu6e2u6e2u6dfu6e0;
import android.app._u6dfu6e3u6e6u6dfu6e0;
import android.app._u6dfu6e7u6e5u6e6u6e5;
import android.app._u6e0u6e5u6e0u6e3;
import android.app.u6e6u6e6u6e5u6e5;
import android.bridge.CharAppender;
import android.bridge.Compat;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.UiBridge;
import android.fix.IteratorGuard;
import android.kit.ApiBridge;
import android.bridge2.CallBridge;
import android.bridge2.ResourceUtils;
import android.kit.StringDecoder;
import android.bridge2.Utils;
import android.kit.ViewBridge;
import android.lang.AppBridgeUtils;
import android.lang.CompatBridge;
import android.lang.CompatHelper;
import android.lang.LangUtils;
import android.lang.LibraryBridge;
import android.lang.LuaViewBridge;
import android.lang.UiIoHelpers;
import android.codec.CompatUtil;
import android.codec.MiscHelpers;
import android.codec.ReflectionCallHelper;

import com.lannefen.codec.CompatKeys;
import com.lannefen.codec.KeyBridge;
import com.lannefen.codec.LuaAndroidBridge;
import com.lannefen.codec.ReflectiveBridge;
import lasm.AssemblerGuard;
import lasm.DataAppender;
import luaj._u6dfu6e7u6e0u6dfu6e3;
import luaj._u6e3u6e5u6e2;
import luaj.crypto._u33d;
import luaj.crypto._u33e;
import luaj.crypto._u347;
import luaj.lib._u6dfu6e5u6e5u6e0u6e5;
import luaj.lib._u6dfu6e6u6e6u6e2u6e6;
import luaj.lib._u6dfu6e7u6e1u6e3u6e5;
import luaj.lib.jse.___5;
import luaj.lib.jse.___8;
import luaj.lib.jse._u36e;
import luaj.lib.jse._u483;
import luaj.lib.jse.u37f;
import luaj.lib.u6e6u6dfu6e3u6e0;

import app.bridge.Helpers;
import app.bridge.TextDecoder;
import app.bridge.ValueHelper;

class ArmDisasmTable {

    static final int[] encodingPairs;

    /**
     * Renders one instruction by matching it against the format table and expanding that pattern's
     * '%' codes, which draw bit fields from insn. It throws when a format string holds an unknown
     * code.
     */
    static String formatInstruction(Disassembler dis, long address,
                                    int insn, boolean isFloat64) {
        // Bit 21 controls write-back, and bit 24 chooses pre-indexed over post-indexed in the 'A'
        // operand.
        boolean wbackBit = (insn & (1 << 21)) != 0;
        // This flag is set when bit 23 is clear, and in the memory operand that is the case that
        // negates the offset or prints a minus sign.
        boolean plusBit = (insn & (1 << 23)) == 0;
        boolean indexBit = (insn & (1 << 24)) != 0;

        int pattCount = getFormatStrings().length;
        for (int find = 0; find < pattCount; find++) {
            // cond starts at 16, which no 4-bit register field can equal, so the first 'u'-tagged
            // register is never counted as a repeat.
            int cond = 16;
            boolean unpred = false;
            int rotate = 0;
            // Mask and test for known format patterns.
            int mask = getEncodingPairs()[find * 2 + 1];
            int value = getEncodingPairs()[find * 2];
            // 16 selects the empty condition suffix.
            int kind;
            // When isFloat64 is set, the top nibble must be 0xe no matter what the table holds,
            // and no condition suffix is printed.
            if (isFloat64) {
                mask |= 0xf0000000;
                value |= 0xe0000000;
                kind = 16;
            } else if ((insn & 0xf0000000) == 0xf0000000) {
                mask |= 0xf0000000;
                kind = 16;
            } else {
                // Condition 14 prints no suffix, the same as the unconditional case. Any other
                // condition selects its own entry, 0 to 13 or 15.
                kind = insn >> 28 & 0xf;
                if (kind == 14) {
                    kind = 16;
                }
            }
            // The first matching pattern wins, so a more specific encoding must come before any
            // broader one that also matches it.
            if ((insn & mask) != value)
                continue;

            StringBuilder strb = new StringBuilder();
            String fstr = getFormatStrings()[find];
            int alen = u37f._̅(fstr);
            for (int fc0 = 0; fc0 < alen; fc0++) {
                char ch = charAt(fstr, alen, fc0);
                if (ch != '%') {
                    appendChar(strb, ch);
                    continue;
                }
                fc0++;
                char pc = charAt(fstr, alen, fc0);
                switch (pc) {
                    case '%':
                        CharAppender.appendChar(strb, '%');
                        continue;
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
                        // Bit field spec; its value and width are left in dis.
                        fc0 = parseIndex(fstr, alen, fc0, insn, dis);
                        int field = firstField(dis);
                        int width = secondField(dis);
                        char spec = charAt(fstr, alen, fc0);
                        switch (spec) {
                            case '\'': {
                                // Appends the next char only if the field is all ones.
                                fc0++;
                                char suffix = charAt(fstr, alen, fc0);
                                // All ones means (1 << width) - 1; for example, width 3 needs
                                // field 7.
                                if (field == (1 << width) - 1) {
                                    appendChar(strb, suffix);
                                }
                                break;
                            }
                            case '?': {
                                // Picks one of the following chars by the field value.
                                appendChar(strb, charAt(fstr, alen, (1 << width) + fc0 - field));
                                fc0 += 1 << width;
                                charAt(fstr, alen, fc0);
                                break;
                            }
                            case 'D':
                                Helpers.appendInt(CharAppender.appendChar(strb, 'D'), field);
                                break;
                            case 'Q': {
                                // field >> 1 is the printed number; for example, field 6 prints
                                // Q3. Odd fields get extra text around that number instead of a
                                // plain Q prefix.
                                if ((field & 1) != 0) {
                                    short[] data = stringData();
                                    int key = 0x1acc3d ^ GuardedCalls.keyOf(_u483._̯());
                                    StringBuilder quad = Helpers.appendInt(CompatUtil.append(strb,
                                            MiscHelpers.decode(data,
                                                    0x1aa217 ^ GuardedCalls.keyOf(KeyBridge.quadSalt()),
                                                    0x1aa70e ^ GuardedCalls.keyOf(_u6dfu6e6u6e6u6e2u6e6._ۤۧۡۢ()),
                                                    key)), field >> 1);
                                    short[] data1 = stringData();
                                    int key1 = 0x1aa344 ^ GuardedCalls.keyOf(LuaAndroidBridge.quadSalt());
                                    CompatUtil.append(quad,
                                            MiscHelpers.decode(data1,
                                                    0x1abe09 ^ GuardedCalls.keyOf(CompatKeys.quadSalt()),
                                                    0x1ab6a0 ^ GuardedCalls.keyOf(Compat.quadSalt()),
                                                    key1));
                                    break;
                                }
                                Helpers.appendInt(CharAppender.appendChar(strb, 'Q'), field >> 1);
                                break;
                            }
                            case 'R':
                                // Register 15 in an 'R' slot marks the instruction unpredictable,
                                // then prints like 'r'.
                                if (field == 15) {
                                    unpred = true;
                                }
                                // falls through
                            case 'r': {
                                // ARM register; a 'u' suffix marks reuse of the previous register as unpredictable.
                                if (charAt(fstr, alen, fc0 + 1) == 'u') {
                                    fc0++;
                                    charAt(fstr, alen, fc0);
                                    if (cond == field) {
                                        unpred = true;
                                    }
                                    cond = field;
                                }
                                // field indexes the register name table directly, so the format
                                // string must give a width that keeps it within that table.
                                CompatUtil.append(strb, getRegisterNames()[field]);
                                break;
                            }
                            case '`': {
                                // Appends the next char only if the field is 0.
                                fc0++;
                                char suffix = charAt(fstr, alen, fc0);
                                if (field == 0) {
                                    appendChar(strb, suffix);
                                }
                                break;
                            }
                            // Field values 0 to 3 each have their own text, and every larger value
                            // shares the default text.
                            case 'c':
                                switch (field) {
                                    case 0: {
                                        short[] data = stringData();
                                        int key = 0x1ab28a ^ GuardedCalls.keyOf(LuaBridgeUtils.conditionSalt());
                                        CompatUtil.append(strb,
                                                TextDecoder.decode(data,
                                                        0x1aab60 ^ GuardedCalls.keyOf(LuaAndroidBridge.conditionSalt()),
                                                        0x1ab663 ^ GuardedCalls.keyOf(LuaBridgeUtils.conditionSeed()),
                                                        key));
                                        continue;
                                    }
                                    case 1: {
                                        short[] data = stringData();
                                        int key = 0x1aaa27 ^ GuardedCalls.keyOf(LangUtils.conditionSalt());
                                        CompatUtil.append(strb,
                                                ScriptBridge.decode(data,
                                                        0x1ab699 ^ GuardedCalls.keyOf(___5._ͨ()),
                                                        0x1ac1a5 ^ GuardedCalls.keyOf(AssemblerGuard.conditionSalt()),
                                                        key));
                                        continue;
                                    }
                                    case 2: {
                                        short[] data = stringData();
                                        int key = 0x1aa04e ^ GuardedCalls.keyOf(ApiBridge.conditionSalt());
                                        CompatUtil.append(strb,
                                                _u6dfu6e3u6e6u6dfu6e0._۟۟ۥۦ۟(data,
                                                        0x1aa606 ^ GuardedCalls.keyOf(KeySource.conditionSalt()),
                                                        0x1aba27 ^ GuardedCalls.keyOf(_u347.___11()),
                                                        key));
                                        continue;
                                    }
                                    case 3: {
                                        short[] data = stringData();
                                        int key = 0x1abc7f ^ GuardedCalls.keyOf(TextDecoder.conditionSalt());
                                        CompatUtil.append(strb,
                                                ___5._̐(data,
                                                        0x1abe47 ^ GuardedCalls.keyOf(LuaViewBridge.conditionSalt()),
                                                        0x1ab6e1 ^ GuardedCalls.keyOf(_u6e3u6e5u6e2._۟ۧ۟۟۠()),
                                                        key));
                                        continue;
                                    }
                                    default: {
                                        short[] data = stringData();
                                        int key = 0x1ac531 ^ GuardedCalls.keyOf(___8._̝());
                                        CompatUtil.append(strb,
                                                AppBridgeUtils.decode(data,
                                                        0x1aa701 ^ GuardedCalls.keyOf(UiBridge.conditionSalt()),
                                                        0x1ab268 ^ GuardedCalls.keyOf(_u347._̿()),
                                                        key));
                                        continue;
                                    }
                                }
                            case 'd': {
                                Helpers.appendInt(strb, field);
                                // The value is kept so that the check after the loop can also show
                                // it in hex when it falls outside -16..32.
                                rotate = field;
                                break;
                            }
                            case 'f': {
                                // Fields 8 to 15 name constants 0 to 7 with a '#' prefix, and
                                // fields 0 to 7 print as F0 to F7.
                                if (field > 7) {
                                    CompatUtil.append(CharAppender.appendChar(strb, '#'), getFloatNames()[field & 7]);
                                    break;
                                }
                                Helpers.appendInt(CharAppender.appendChar(strb, 'F'), field);
                                break;
                            }
                            case 'k': {
                                appendKind:
                                Helpers.appendInt(strb, ((insn & 0x80) != 0 ? 16 : 32) - field);
                                break;
                            }
                            case 'x': {
                                short[] data = stringData();
                                int key = 0x1ab32a ^ GuardedCalls.keyOf(CharAppender.hexSalt());
                                CompatUtil.append(CompatUtil.append(strb,
                                        u6e6u6dfu6e3u6e0._۟ۥۧۧ۟(data,
                                                0x1acabd ^ GuardedCalls.keyOf(Utils.hexSalt()),
                                                0x1aaee0 ^ GuardedCalls.keyOf(Helpers.hexSalt()),
                                                key)),
                                        _u483._̻(Utils.box(field), _u6dfu6dfu6e7u6df._ۣ۟ۤ()));
                                break;
                            }
                            // An unknown spec after a digit field is an error in the format table,
                            // not in the instruction. The message carries the spec, the pattern
                            // index, the position and the format string.
                            default: {
                                short[] data = stringData();
                                int key = 0x1ac04d ^ GuardedCalls.keyOf(_u6dfu6e2u6e2u6dfu6e0._ۤۦ۠ۧ());
                                String head = Helpers.decode(data,
                                        0x1abec2 ^ GuardedCalls.keyOf(LangUtils.messageSalt()),
                                        0x1ac63b ^ GuardedCalls.keyOf(_u6dfu6e5u6e5u6e0u6e5._ۧۥۢۦ()),
                                        key);
                                StringBuilder message = CharAppender.appendChar(new StringBuilder(head), spec);
                                short[] data1 = stringData();
                                int key1 = 0x1abbc3 ^ GuardedCalls.keyOf(_u6dfu6e2u6e2u6dfu6e0._۟ۨ۟ۨ());
                                StringBuilder withPattern = Helpers.appendInt(CompatUtil.append(message,
                                        CompatUtil.decode(data1,
                                                0x1ace9b ^ GuardedCalls.keyOf(UiBridge.indexSalt()),
                                                0x1ac189 ^ GuardedCalls.keyOf(CompatKeys.indexSalt()),
                                                key1)), find);
                                short[] data2 = stringData();
                                int key2 = 0x1aa9c9 ^ GuardedCalls.keyOf(CallBridge.indexSalt());
                                StringBuilder withPosition = Helpers.appendInt(CompatUtil.append(withPattern,
                                        ValueHelper.decode(data2,
                                                0x1ab141 ^ GuardedCalls.keyOf(_u33e._͛()),
                                                0x1ac547 ^ GuardedCalls.keyOf(UiBridge.positionSalt()),
                                                key2)), fc0);
                                short[] data3 = stringData();
                                int key3 = 0x1ac5b9 ^ GuardedCalls.keyOf(LangUtils.formatSalt());
                                StringBuilder withFormat = CompatUtil.append(CompatUtil.append(withPosition,
                                        AppBridgeUtils.decode(data3,
                                                0x1ab6ec ^ GuardedCalls.keyOf(LuaBridgeUtils.formatSalt()),
                                                0x1aaae6 ^ GuardedCalls.keyOf(OffsetDecoder.formatSalt()),
                                                key3)), fstr);
                                short[] data4 = stringData();
                                int key4 = 0x1ac19c ^ GuardedCalls.keyOf(Helpers.specifierSalt());
                                String text = ___5._̬(CompatUtil.append(withFormat,
                                        CompatBridge.decode(data4,
                                                0x1aba06 ^ GuardedCalls.keyOf(ReflectionCallHelper.messageSalt()),
                                                0xdbe3 ^ GuardedCalls.keyOf(Helpers.messageSalt()),
                                                key4)));
                                throw new RuntimeException(text);
                            }
                        }
                        continue;
                    }
                    case 'A': {
                        // Memory operand with an 8-bit word offset.
                        int memBase = insn >> 16 & 0xf;
                        int offset = insn & 0xff;
                        CharAppender.appendChar(strb, '[');
                        CompatUtil.append(strb, getRegisterNames()[memBase]);
                        if (indexBit || wbackBit) {
                            // Only the indexed and write-back forms scale by 4; for example, raw
                            // 0x10 becomes 64, or -64 when bit 23 is clear. A PC base never feeds
                            // the hex check.
                            offset *= 4;
                            if (plusBit) {
                                offset = -offset;
                            }
                            if (memBase != 15) {
                                rotate = offset;
                            }
                        }
                        if (indexBit) {
                            // Pre-indexed form.
                            if (offset != 0) {
                                short[] data = stringData();
                                int key = 0x1aabd5 ^ GuardedCalls.keyOf(GuardedCalls.offsetSalt());
                                CompatUtil.append(strb,
                                        LibraryBridge.decode(data,
                                                0x1ac90c ^ GuardedCalls.keyOf(KeySource.offsetSalt()),
                                                0x1abde1 ^ GuardedCalls.keyOf(_u33e._͛()),
                                                key));
                                Helpers.appendInt(strb, offset);
                                CharAppender.appendChar(strb, ']');
                                if (wbackBit) {
                                    CharAppender.appendChar(strb, '!');
                                }
                            } else if (plusBit) {
                                short[] data = stringData();
                                int key = 0x1ab3e2 ^ GuardedCalls.keyOf(GuardedCalls.minusSalt());
                                CompatUtil.append(strb,
                                        CompatBridge.decode(data,
                                                0x1abf6a ^ GuardedCalls.keyOf(LangUtils.minusSalt()),
                                                0x1abad8 ^ GuardedCalls.keyOf(Utils.minusSalt()),
                                                key));
                            } else {
                                CharAppender.appendChar(strb, ']');
                            }
                        } else {
                            CharAppender.appendChar(strb, ']');
                            if (wbackBit) {
                                // Post-indexed form.
                                if (offset != 0) {
                                    short[] data = stringData();
                                    int key = 0x1ac775 ^ GuardedCalls.keyOf(ScriptBridge.offsetSalt());
                                    CompatUtil.append(strb,
                                            OffsetDecoder.decode(data,
                                                    0xd050 ^ GuardedCalls.keyOf(ReflectionCallHelper.offsetSalt()),
                                                    0x1ab700 ^ GuardedCalls.keyOf(_u6dfu6dfu6e7u6df._ۢۧۤۨ()),
                                                    key));
                                    Helpers.appendInt(strb, offset);
                                } else if (plusBit) {
                                    short[] data = stringData();
                                    int key = 0x1abcba ^ GuardedCalls.keyOf(CompatUtil.minusSalt());
                                    CompatUtil.append(strb,
                                            LangUtils.decode(data,
                                                    0x1acd37 ^ GuardedCalls.keyOf(u6e6u6dfu6e3u6e0._ۣۣ۟ۧ()),
                                                    0xdc9f ^ GuardedCalls.keyOf(u6e6u6e6u6e5u6e5._۟ۤۡۦۣ()),
                                                    key));
                                }
                            } else {
                                // Unindexed form; the option value goes in braces.
                                short[] data = stringData();
                                int key = 0x1aa54b ^ GuardedCalls.keyOf(_u6dfu6e6u6e6u6e2u6e6._ۣۦۨۦ());
                                CompatUtil.append(strb,
                                        TextDecoder.decodeBlock(data,
                                                0x1aabac ^ GuardedCalls.keyOf(TextDecoder.offsetSalt()),
                                                0x1aab61 ^ GuardedCalls.keyOf(CharAppender.braceSalt()),
                                                key));
                                // In the unindexed form the value is not scaled or negated, and a
                                // '-' is printed only before a zero value when bit 23 is clear.
                                if (plusBit && offset == 0) {
                                    CharAppender.appendChar(strb, '-');
                                }
                                Helpers.appendInt(strb, offset);
                                CharAppender.appendChar(strb, '}');
                                rotate = offset;
                            }
                        }
                        // A PC-relative target is shown only for the indexed or write-back forms,
                        // whose offset has already been scaled and signed.
                        if (memBase == 15 && (indexBit || wbackBit)) {
                            // PC-relative: show the target as well.
                            short[] data = stringData();
                            int key = 0x1aa9bc ^ GuardedCalls.keyOf(_u6dfu6e7u6e1u6e3u6e5._ۣۢۨ());
                            CompatUtil.append(strb,
                                    _u33e._͔(data,
                                            0x1ab582 ^ GuardedCalls.keyOf(u37f._̜()),
                                            0x1ac206 ^ GuardedCalls.keyOf(CompatKeys.targetSalt()),
                                            key));
                            // The displayed PC value is the address plus 8, or plus 4 when
                            // isFloat64 is set, with the low two address bits cleared. For
                            // example, address 0x1002 with isFloat64 set and offset 20 gives 4 +
                            // 20 - 2 = 22, which lands on 0x1018.
                            appendOffset(strb, address, (isFloat64 ? 2 : 4) * 2 + offset - (3L & address));
                        }
                        continue;
                    }
                    case 'B': {
                        // D register list: first register and register count.
                        int lsb = insn >> 12 & 0xf | insn >> 18 & 0x10;
                        int bits = insn >> 1 & 0x3f;
                        // A zero count prints a single register without braces, and a count of 1
                        // prints it inside braces.
                        if (bits == 0) {
                            Helpers.appendInt(CharAppender.appendChar(strb, 'D'), lsb);
                            continue;
                        }
                        if (bits == 1) {
                            short[] data = stringData();
                            int key = 0x1ac974 ^ GuardedCalls.keyOf(DataAppender.bitSalt());
                            CharAppender.appendChar(Helpers.appendInt(CompatUtil.append(strb,
                                    CompatHelper.decode(data,
                                            0x1acdd6 ^ GuardedCalls.keyOf(AssemblerGuard.bitSalt()),
                                            0x1aabda ^ GuardedCalls.keyOf(_u36e._̘()),
                                            key)), lsb), '}');
                            continue;
                        }
                        // A list that would run past D31 takes its own form, which still prints
                        // the first and last numbers.
                        if (lsb + bits > 32) {
                            short[] data = stringData();
                            int key = 0x1aafaa ^ GuardedCalls.keyOf(_u36e._̘());
                            StringBuilder first = Helpers.appendInt(CompatUtil.append(strb,
                                    TextDecoder.decode(data,
                                            0x1aba74 ^ GuardedCalls.keyOf(u37f._̗()),
                                            0x1ab682 ^ GuardedCalls.keyOf(Utils.rangeSalt()),
                                            key)), lsb);
                            short[] data1 = stringData();
                            int key1 = 0x1ab812 ^ GuardedCalls.keyOf(MiscHelpers.widthSalt());
                            StringBuilder last = Helpers.appendInt(CompatUtil.append(first,
                                    CompatHelper.decodeRange(data1,
                                            0x1ac9bc ^ GuardedCalls.keyOf(_u6dfu6dfu6e7u6df._۟ۥۦۢۤ()),
                                            0x1ac8db ^ GuardedCalls.keyOf(CompatUtils.rangeSalt()),
                                            key1)), lsb + bits - 1);
                            short[] data2 = stringData();
                            int key2 = 0xdbba ^ GuardedCalls.keyOf(_u6dfu6e7u6e0u6dfu6e3._ۣۤۢ۠());
                            CompatUtil.append(last,
                                    _u6e3u6e5u6e2._ۣۣ۟ۡۤ(data2,
                                            0x1aba0e ^ GuardedCalls.keyOf(_u6dfu6e7u6e1u6e3u6e5._ۨۦۧ۠()),
                                            0x1ab2e6 ^ GuardedCalls.keyOf(KeyBridge.rangeSalt()),
                                            key2));
                            continue;
                        }
                        short[] data = stringData();
                        int key = 0x1ab9fc ^ GuardedCalls.keyOf(Utils.minusSalt());
                        // An ordinary range prints first to first + count - 1; for example, first
                        // 2 and count 4 give D2 to D5.
                        StringBuilder first = Helpers.appendInt(CompatUtil.append(strb,
                                DataAppender.decode(data,
                                        0x1aab50 ^ GuardedCalls.keyOf(_u6dfu6e6u6e6u6e2u6e6._۟ۢۧۡۤ()),
                                        0x1aae86 ^ GuardedCalls.keyOf(LuaBridgeUtils.bitFieldSalt()),
                                        key)), lsb);
                        short[] data1 = stringData();
                        int key1 = 0x1aadf0 ^ GuardedCalls.keyOf(_u347._̶());
                        CharAppender.appendChar(Helpers.appendInt(CompatUtil.append(first,
                                _u6e0u6e5u6e0u6e3._ۣۡۧ(data1,
                                        0x1ac57b ^ GuardedCalls.keyOf(AssemblerGuard.widthSalt()),
                                        0x1ac544 ^ GuardedCalls.keyOf(UiIoHelpers.bitFieldSalt()),
                                        key1)), lsb + bits - 1), '}');
                        continue;
                    }
                    case 'F':
                        // Size digit from bits 22 and 15.
                        switch (insn & 0x408000) {
                            case 0:
                                CharAppender.appendChar(strb, '4');
                                continue;
                            case 0x8000:
                                CharAppender.appendChar(strb, '1');
                                continue;
                            case 0x400000:
                                CharAppender.appendChar(strb, '2');
                                continue;
                            default:
                                CharAppender.appendChar(strb, '3');
                                continue;
                        }
                    case 'P':
                        // Precision letter from bits 19 and 7.
                        switch (insn & 0x80080) {
                            case 0:
                                CharAppender.appendChar(strb, 'S');
                                continue;
                            case 0x80:
                                CharAppender.appendChar(strb, 'D');
                                continue;
                            case 0x80000:
                                CharAppender.appendChar(strb, 'E');
                                continue;
                            default: {
                                short[] data = stringData();
                                int key = 0x1acd56 ^ GuardedCalls.keyOf(DataAppender.typeSalt());
                                CompatUtil.append(strb,
                                        u6e6u6e6u6e5u6e5._ۧۡۦۨ(data,
                                                0x1ab60a ^ GuardedCalls.keyOf(_u6e0u6e5u6e0u6e3._۟ۥۣ۠ۢ()),
                                                0x1aaaec ^ GuardedCalls.keyOf(_u6e0u6e5u6e0u6e3._۟۟ۧۡۢ()),
                                                key));
                                continue;
                            }
                        }
                    case 'Q':
                        // Precision letter from bits 22 and 15.
                        switch (insn & 0x408000) {
                            case 0:
                                CharAppender.appendChar(strb, 'S');
                                continue;
                            case 0x8000:
                                CharAppender.appendChar(strb, 'D');
                                continue;
                            case 0x400000:
                                CharAppender.appendChar(strb, 'E');
                                continue;
                            default:
                                CharAppender.appendChar(strb, 'P');
                                continue;
                        }
                    case 'R':
                        // Rounding mode from bits 6 and 5.
                        switch (insn & 0x60) {
                            case 0:
                                continue;
                            case 0x20:
                                CharAppender.appendChar(strb, 'P');
                                continue;
                            case 0x40:
                                CharAppender.appendChar(strb, 'M');
                                continue;
                            default:
                                CharAppender.appendChar(strb, 'Z');
                                continue;
                        }
                    // This falls to the suffix append below the switch.
                    case 'c':
                        break;
                    case 'u':
                        // A condition here makes the instruction unpredictable.
                        if (kind != 16) {
                            unpred = true;
                        }
                        break;
                    case 'y':
                    case 'z': {
                        // 'y' builds an S number, with the extra bit as the lowest bit. 'z' builds
                        // a D number, with the extra bit as bit 4.
                        final boolean dbl = (pc == 'y');
                        fc0++;
                        char idx = charAt(fstr, alen, fc0);
                        int reg;
                        switch (idx) {
                            case '0':
                            case '4':
                                reg = insn & 0xf;
                                // For example, bits 3..0 = 3 with bit 5 set give S7 for 'y' and
                                // D19 for 'z'.
                                reg = dbl ? (reg << 1) + ((insn >> 5) & 0x1) : reg + (((insn >> 5) & 0x1) << 4);
                                break;
                            case '1':
                            case '3':
                                if (idx == '3') {
                                    CharAppender.appendChar(strb, '{');
                                }
                                reg = (insn >> 12) & 0xf;
                                // Index 1 and index 3 both read bits 15..12 with bit 22, and index
                                // 3 also opens a brace.
                                reg = dbl ? (reg << 1) + ((insn >> 22) & 0x1) : reg + (((insn >> 22) & 0x1) << 4);
                                break;
                            case '2':
                                // Index 2 reads bits 19..16 with bit 7.
                                reg = (insn >> 16) & 0xf;
                                reg = dbl ? (reg << 1) + ((insn >> 7) & 0x1) : reg + (((insn >> 7) & 0x1) << 4);
                                break;
                            // Any register index other than 0 to 4 is a format table error,
                            // reported like an unknown spec.
                            default: {
                                short[] data = stringData();
                                int key = 0x1aa3c0 ^ GuardedCalls.keyOf(AppBridgeUtils.messageSalt());
                                String head = _u6dfu6e7u6e0u6dfu6e3.ۥۣ۟(data,
                                        0x1acd6f ^ GuardedCalls.keyOf(DataAppender.registerSalt()),
                                        0x1aaae7 ^ GuardedCalls.keyOf(_u6e0u6e5u6e0u6e3._۟۟ۧۡۢ()),
                                        key);
                                StringBuilder message = CharAppender.appendChar(new StringBuilder(head), idx);
                                short[] data1 = stringData();
                                int key1 = 0x1aa38b ^ GuardedCalls.keyOf(_u6dfu6e6u6e6u6e2u6e6._ۣۦۨۦ());
                                StringBuilder withPattern = Helpers.appendInt(CompatUtil.append(message,
                                        u6e6u6dfu6e3u6e0._۟ۥۧۧ۟(data1,
                                                0x1aa761 ^ GuardedCalls.keyOf(LuaAndroidBridge.quadSalt()),
                                                0x1ac8ed ^ GuardedCalls.keyOf(ScriptBridge.indexSalt()),
                                                key1)), find);
                                short[] data2 = stringData();
                                int key2 = 0x1ac342 ^ GuardedCalls.keyOf(LangUtils.indexSalt());
                                StringBuilder withPosition = Helpers.appendInt(CompatUtil.append(withPattern,
                                        RegisterDecoder.decode(data2,
                                                0x1ac9ee ^ GuardedCalls.keyOf(ReflectiveBridge.indexSalt()),
                                                0x1ac909 ^ GuardedCalls.keyOf(_u6dfu6e5u6e5u6e0u6e5._ۣۡۢۦ()),
                                                key2)), fc0);
                                short[] data3 = stringData();
                                int key3 = 0x1ac7e2 ^ GuardedCalls.keyOf(CallBridge.registerSalt());
                                StringBuilder withFormat = CompatUtil.append(CompatUtil.append(withPosition,
                                        _u6dfu6e7u6e0u6dfu6e3.ۥۣ۟(data3,
                                                0x1abf82 ^ GuardedCalls.keyOf(LibraryBridge.formatSalt()),
                                                0x1ac224 ^ GuardedCalls.keyOf(_u6dfu6e3u6e6u6dfu6e0._ۣ۟ۨۢ۠()),
                                                key3)), fstr);
                                short[] data4 = stringData();
                                int key4 = 0x1ab479 ^ GuardedCalls.keyOf(CompatBridge.registerSalt());
                                String text = ___5._̬(CompatUtil.append(withFormat,
                                        StringDecoder.decode(data4,
                                                0x1ab68d ^ GuardedCalls.keyOf(ResourceUtils.registerSalt()),
                                                0x1ac945 ^ GuardedCalls.keyOf(u6e6u6e6u6e5u6e5._۟ۢۤ۠۠()),
                                                key4)));
                                throw new RuntimeException(text);
                            }
                        }
                        Helpers.appendInt(CharAppender.appendChar(strb, dbl ? 'S' : 'D'), reg);
                        if (idx == '3') {
                            // Register range; the count comes from the low byte.
                            int count = (insn & 0xff) >> (dbl ? 0 : 1);
                            // With one register the range collapses to just its name before the
                            // closing brace.
                            if (--count != 0) {
                                Helpers.appendInt(CharAppender.appendChar(CharAppender.appendChar(strb, '-'),
                                        dbl ? 'S' : 'D'), count + reg);
                            }
                            CharAppender.appendChar(strb, '}');
                            continue;
                        }
                        if (idx == '4') {
                            // Index 4 prints a pair: the register plus the next number.
                            short[] data = stringData();
                            int key = 0x1ab325 ^ GuardedCalls.keyOf(RegisterDecoder.pairSalt());
                            Helpers.appendInt(CharAppender.appendChar(CompatUtil.append(strb,
                                    _u33d._̅(data,
                                            0x1aa7fb ^ GuardedCalls.keyOf(LuaAndroidBridge.pairSalt()),
                                            0x1ab302 ^ GuardedCalls.keyOf(___5._͑()),
                                            key)), dbl ? 'S' : 'D'), reg + 1);
                        }
                        continue;
                    }
                    // An unknown specifier after '%' is a format table error, and it throws with
                    // the same details as an unknown field spec.
                    default: {
                        short[] data = stringData();
                        int key = 0x1ab283 ^ GuardedCalls.keyOf(_u6dfu6e3u6e6u6dfu6e0._ۣۣۡۢ());
                        String head = _u6dfu6e7u6e1u6e3u6e5._۟ۥۨۥۢ(data,
                                0x1acda6 ^ GuardedCalls.keyOf(IteratorGuard.specifierSalt()),
                                0x1ac931 ^ GuardedCalls.keyOf(Utils.specifierSalt()),
                                key);
                        StringBuilder message = CharAppender.appendChar(new StringBuilder(head), pc);
                        short[] data1 = stringData();
                        int key1 = 0xd6e7 ^ GuardedCalls.keyOf(ReflectionCallHelper.patternSalt());
                        StringBuilder withPattern = Helpers.appendInt(CompatUtil.append(message,
                                CompatHelper.decode(data1,
                                        0x1aa423 ^ GuardedCalls.keyOf(IteratorGuard.patternSalt()),
                                        0x1ac8cf ^ GuardedCalls.keyOf(CallBridge.patternSalt()),
                                        key1)), find);
                        short[] data2 = stringData();
                        int key2 = 0xdfc5 ^ GuardedCalls.keyOf(ViewBridge.indexSalt());
                        StringBuilder withPosition = Helpers.appendInt(CompatUtil.append(withPattern,
                                _u347._̯(data2,
                                        0x1ac999 ^ GuardedCalls.keyOf(CompatBridge.indexSalt()),
                                        0x1ab2a2 ^ GuardedCalls.keyOf(_u6dfu6e7u6e5u6e6u6e5._۟ۢۦۧۢ()),
                                        key2)), fc0);
                        short[] data3 = stringData();
                        int key3 = 0x1aa0e6 ^ GuardedCalls.keyOf(UiBridge.patternSalt());
                        StringBuilder withFormat = CompatUtil.append(CompatUtil.append(withPosition,
                                _u6e0u6e5u6e0u6e3._ۣۡۧ(data3,
                                        0x1ab2e5 ^ GuardedCalls.keyOf(LuaBridgeUtils.specifierSalt()),
                                        0x1ac1ca ^ GuardedCalls.keyOf(CompatHelper.patternSalt()),
                                        key3)), fstr);
                        short[] data4 = stringData();
                        int key4 = 0x1ac2f1 ^ GuardedCalls.keyOf(_u6dfu6e7u6e0u6dfu6e3._ۡۡ۟ۡ());
                        String text = ___5._̬(CompatUtil.append(withFormat,
                                Helpers.decode(data4,
                                        0x1aa2a4 ^ GuardedCalls.keyOf(ValueHelper.specifierSalt()),
                                        0xdca2 ^ GuardedCalls.keyOf(_u6dfu6e7u6e5u6e6u6e5._ۣۣۡ۠()),
                                        key4)));
                        throw new RuntimeException(text);
                    }
                }
                // Only %c and %u reach this line, because every other branch either continues or
                // throws. kind indexes the suffix table, so that table needs an entry for each
                // value 0 to 16.
                CompatUtil.append(strb, getShiftNames()[kind]);
            }

            // rotate holds the last value written by 'd' or a memory offset. Values above 32 or
            // below -16 are also shown in hex; for example, an offset of -64 gets a hex note.
            if (rotate > 32 || rotate < -16) {
                short[] data = stringData();
                int key = 0x1aaed4 ^ GuardedCalls.keyOf(ResourceUtils.hexSalt());
                CompatUtil.append(CompatUtil.append(strb,
                        _u6dfu6e7u6e0u6dfu6e3.ۥۣ۟(data,
                                0x1aa2ea ^ GuardedCalls.keyOf(u6e6u6dfu6e3u6e0._ۣۧۢ()),
                                0x1ab643 ^ GuardedCalls.keyOf(Compat.hexSalt()),
                                key)),
                        _u483._̻(Utils.box(rotate), _u6dfu6dfu6e7u6df._ۣ۟ۤ()));
            }
            // The unpredictable marker goes last, after any hex note.
            if (unpred) {
                short[] data = stringData();
                int key = 0x1aa79c ^ GuardedCalls.keyOf(_u6dfu6e7u6e0u6dfu6e3._۟ۤۥۧۨ());
                CompatUtil.append(strb,
                        UiBridge.decode(data,
                                0x1abeb1 ^ GuardedCalls.keyOf(_u6dfu6dfu6e7u6df._ۢ۠ۦۥ()),
                                0x1ab68d ^ GuardedCalls.keyOf(u37f._͆()),
                                key));
            }
            // Only the first matching pattern is formatted, and later ones are never tried.
            return ___5._̬(strb);
        }
        // null means no pattern matched, so callers have to handle a missing result.
        return null;
    }

}
