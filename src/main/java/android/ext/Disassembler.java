package android.ext;

import java.util.Locale;

/**
 * ARM coprocessor/VFP disassembler and assembler over ArmDisasmTable: holds the text being assembled and the
 * bit-field scratch (value and width) that the table's field specs read and write.
 */
public class Disassembler {
    /** Core register names, indexed by register number. */
    static final String[] paths = {"R0", "R1", "R2", "R3", "R4", "R5", "R6", "R7", "R8", "R9", "R10", "R11", "R12",
            "SP", "LR", "PC"};
    /** FPA immediate constants, indexed by the low three bits of the operand field. */
    static final String[] keywords = {"0.0", "1.0", "2.0", "3.0", "4.0", "5.0", "0.5", "10.0"};
    /** Condition suffixes 0 to 15; index 16 is the empty suffix (always). */
    static final String[] opcodeNames = {"EQ", "NE", "CS", "CC", "MI", "PL", "VS", "VC", "HI", "LS", "GE", "LT",
            "GT", "LE", "AL", "NV", ""};

    CharSource charSource;
    int bits;
    int width;

    /** Text of the instruction word at address, or null when no pattern matches. */
    public String disassemble(long address, int insn, boolean thumb) {
        return ArmDisasmTable.formatInstruction(this, address, insn, thumb);
    }

    /** Instruction word for text, or -1; on -1, charSource holds the furthest error position and flags. */
    public int assemble(long address, String text, boolean unconditional) {
        charSource = new CharSource(text.toUpperCase(Locale.ROOT));
        return ArmDisasmTable.parseFlags(this, address, null, unconditional, 0);
    }

    public int errorPosition() {
        return charSource == null ? -1 : charSource.errorPosition;
    }

    static void appendSignedValue(StringBuilder sb, long address, long offset) {
        sb.append(Long.toHexString(address + offset).toUpperCase(Locale.ROOT));
    }

    /**
     * Reads the field spec at pos ("N", "N-M", comma-joined, first field lowest) into fields as {start, end}
     * pairs; returns the position after the spec.
     */
    static int readFieldSpec(String fmt, int len, int pos, java.util.List<int[]> fields) {
        do {
            int start = 0;
            while (charAt(fmt, len, pos) >= '0' && charAt(fmt, len, pos) <= '9')
                start = start * 10 + charAt(fmt, len, pos++) - '0';
            int end = start;
            if (charAt(fmt, len, pos) == '-') {
                end = 0;
                pos++;
                while (charAt(fmt, len, pos) >= '0' && charAt(fmt, len, pos) <= '9')
                    end = end * 10 + charAt(fmt, len, pos++) - '0';
            }
            fields.add(new int[] {start, end});
        } while (charAt(fmt, len, pos++) == ',');
        return pos - 1;
    }

    /** Stores value into the bits of d.bits that the field spec at pos names (-1 sets them all). */
    static int parseMaskedFields(String fmt, int len, int pos, Disassembler d, int value) {
        java.util.List<int[]> fields = new java.util.ArrayList<>();
        pos = readFieldSpec(fmt, len, pos, fields);
        int width = 0;
        int word = d.bits;
        for (int[] f : fields) {
            int mask = (int) ((2L << (f[1] - f[0])) - 1);
            word = word & ~(mask << f[0]) | ((value >> width) & mask) << f[0];
            width += f[1] - f[0] + 1;
        }
        d.bits = word;
        d.width = width;
        return pos;
    }

    /** Reads the field spec at pos and leaves the value of those bits of insn and their width in d. */
    static int parseFields(String fmt, int len, int pos, int insn, Disassembler d) {
        java.util.List<int[]> fields = new java.util.ArrayList<>();
        pos = readFieldSpec(fmt, len, pos, fields);
        int value = 0;
        int width = 0;
        for (int[] f : fields) {
            value |= (insn >>> f[0] & (int) ((2L << (f[1] - f[0])) - 1)) << width;
            width += f[1] - f[0] + 1;
        }
        d.bits = value;
        d.width = width;
        return pos;
    }

    static char charAt(String s, int len, int index) {
        return index < len ? s.charAt(index) : '\0';
    }

    static void appendCharacter(StringBuilder sb, char c) {
        sb.append(c);
    }

    static int getPathCount(Disassembler d) {
        return d.width;
    }

    static int countFlags(Disassembler d) {
        return d.bits;
    }
}
