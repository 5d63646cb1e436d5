package android.ext;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Counts the bytes written through it. */
public class CountingOutputStream extends FilterOutputStream {
    /** The stream most recently created. */
    public static CountingOutputStream lastInstance;
    public int count;

    public CountingOutputStream(OutputStream out) {
        super(out);
        lastInstance = this;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        count++;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        count += len;
    }
}
