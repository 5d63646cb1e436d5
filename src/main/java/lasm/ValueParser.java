package lasm;

public class ValueParser {

    /** A decimal number, or hex with a 0x prefix or h suffix. */
    public static android.ext.CellEntry parse(String text) {
        String s = text.trim();
        if (s.startsWith("0x") || s.startsWith("0X")) return new android.ext.CellEntry(Long.parseUnsignedLong(s.substring(2), 16));
        if (s.endsWith("h") || s.endsWith("H")) return new android.ext.CellEntry(Long.parseUnsignedLong(s.substring(0, s.length() - 1), 16));
        return new android.ext.CellEntry(Long.parseLong(s));
    }
}
