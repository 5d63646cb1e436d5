package lasm;

import java.io.InputStream;

/** Lua assembler text to be assembled into a function. */
public class LasmReader {
	public final InputStream in;

	public LasmReader(InputStream in) {
		this.in = in;
	}
}
