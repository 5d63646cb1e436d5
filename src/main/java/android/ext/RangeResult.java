package android.ext;

/** A parsed range "low~high". */
public class RangeResult {
    public final long low;
    public final long high;
    public final int flagMask;
    public final int sign;

    public RangeResult(long low, long high, int flagMask, int sign) {
        this.low = low;
        this.high = high;
        this.flagMask = flagMask;
        this.sign = sign;
    }
}
