package luaj;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

/** The UTF-8 bytes of the text a reader gives, as a chunk input. */
class ReaderChunk extends InputStream {
	private final Reader reader;
	private byte[] pending = new byte[0];
	private int pos;

	ReaderChunk(Reader reader) {
		this.reader = reader;
	}

	public int read() throws IOException {
		while (pos >= pending.length) {
			int c = reader.read();
			if (c < 0)
				return -1;
			char[] cs = { (char) c, 0 };
			int n = 1;
			if (Character.isHighSurrogate((char) c)) {
				int d = reader.read();
				if (d >= 0)
					cs[n++] = (char) d;
			}
			pending = new String(cs, 0, n).getBytes("UTF-8");
			pos = 0;
		}
		return pending[pos++] & 0xff;
	}
}
