package android.ext;

/** A script recorder: the lines of a recorded script, with the constants it names. */
public class ItemSource extends java.io.StringWriter {
    public Script.Consts consts = new Script.Consts();

}
