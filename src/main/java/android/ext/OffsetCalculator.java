package android.ext;

public class OffsetCalculator {

    /** The item the offset is counted from (null: from 0). */
    final Long base;

    OffsetCalculator(Long base) {
        this.base = base;
    }

    long apply(long offset) {
        return (base == null ? 0 : base) + offset;
    }

    public static void goTo(OffsetCalculator calc, long offset) {
        android.lang.StringDecoder.navigate(Tools.getContext(), calc.apply(offset), 0);
    }
}
