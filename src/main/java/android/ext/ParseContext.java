package android.ext;

/** Parses search text into a value and the value types the text fits. */
public class ParseContext {
    /** The types (bits of the search type mask) the last parsed text fits. */
    public int mask;
    /** The bits the parsed value takes. */
    public final long maskValue = -1L;

    /** Parses a number (decimal, 0x hex or h-suffixed hex; a '.' makes it a float/double). */
    public long parse(String text, int types) {
        String s = text.trim();
        if (s.indexOf('.') >= 0 || s.indexOf('e') > 0 && !s.startsWith("0x") && !s.endsWith("h") && !s.endsWith("H")) {
            double d = Double.parseDouble(s);
            mask = types & 0x60;
            return Double.doubleToRawLongBits(d);
        }
        long v = lasm.ValueParser.parse(s).value;
        mask = types;
        return v;
    }
}
