package luaj.lib;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An input stream that counts the bytes read through it. */
public class TrackingInputStream extends FilterInputStream {
	public long position;

	public TrackingInputStream(InputStream in) {
		super(in);
	}

	public int read() throws IOException {
		int b = super.read();
		if (b >= 0)
			position++;
		return b;
	}

	public int read(byte[] b, int off, int len) throws IOException {
		int n = super.read(b, off, len);
		if (n > 0)
			position += n;
		return n;
	}

	public InputStream inner() {
		return in;
	}
}
