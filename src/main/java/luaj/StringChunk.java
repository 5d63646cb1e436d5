package luaj;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/** The UTF-8 bytes of a script text, as a chunk input. */
class StringChunk extends ByteArrayInputStream {
	StringChunk(String script) {
		super(script.getBytes(StandardCharsets.UTF_8));
	}
}
