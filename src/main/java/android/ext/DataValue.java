package android.ext;

/**
 * One value of the searched process: its address, its raw bits and its type flag (1 byte, 2 word,
 * 4 dword, 8 xor, 16 float, 32 qword, 64 double).
 */
public class DataValue {

    public long address;
    public long value;
    public int flags;

    public int getTypeId() {
        return normalizeType(flags);
    }

    /** The lowest type bit of a mask, 4 (dword) when the mask holds none. */
    public static int normalizeType(int type) {
        int t = type & 127;
        return t == 0 ? 4 : Integer.lowestOneBit(t);
    }

    /** Size in bytes of a type. */
    public static int sizeOf(int type) {
        switch (normalizeType(type)) {
            case 1: return 1;
            case 2: return 2;
            case 32: case 64: return 8;
            default: return 4;
        }
    }

    /** The one-letter name of each type bit set in the mask. */
    public static CharSequence typeDescription(int type) {
        StringBuilder sb = new StringBuilder();
        String letters = "BWDXFQE";
        for (int i = 0; i < 7; i++) if ((type & (1 << i)) != 0) sb.append(letters.charAt(i));
        return sb.toString();
    }

    /** Clears (negate) or keeps only the bits of mask in flags. */
    public static int maskOutFlags(int flags, long mask, boolean negate) {
        return negate ? (int) (flags & ~mask) : (int) (flags & mask);
    }

    public boolean isAligned() {
        return address % sizeOf(flags) == 0;
    }

    public void reset() {
        value = 0;
    }

    public String getValueWithoutSuffix() {
        switch (normalizeType(flags)) {
            case 16: return Float.toString(Float.intBitsToFloat((int) value));
            case 64: return Double.toString(Double.longBitsToDouble(value));
            case 1: return Byte.toString((byte) value);
            case 2: return Short.toString((short) value);
            case 4: case 8: return Integer.toString((int) value);
            default: return Long.toString(value);
        }
    }
}
