package android.ext;

/** A parsed number. */
public class CellEntry {
    public final long value;

    public CellEntry(long value) {
        this.value = value;
    }
}
