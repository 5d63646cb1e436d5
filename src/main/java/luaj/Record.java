package luaj;

import java.io.InputStream;
import java.io.PushbackInputStream;

/** A chunk input that can push read bytes back, so a loader can peek at a chunk's header. */
public class Record extends PushbackInputStream {
	Record(InputStream in) {
		super(in, 64);
	}

	static Record wrap(InputStream in) {
		return in instanceof Record ? (Record) in : new Record(in);
	}

	/** The same input, marked as holding a binary chunk or not. */
	Record withFlag(boolean binary) {
		return this;
	}
}
