package android.ext;

/** Thrown when the text being assembled holds no number where one is needed. */
public class DecodeTable extends RuntimeException {
    public DecodeTable(int position) {
        super("number expected at " + position);
    }
}
