package android.ext;

public class TextPair {

    public int value;
}
