package android.ext;

public class StyledText {

    public int color;

    /** The value the item stands for. */
    public int start;
    public CharSequence text;
}
