package luaj;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

/** The loader of binary (precompiled) chunks of a globals. */
public class ScriptState {
	final Globals.Undumper undumper;

	public ScriptState(Globals.Undumper undumper) {
		this.undumper = undumper;
	}

	/** The caller has already read and checked the four signature bytes: they are put back for LuaJ's undumper. */
	public Prototype undump(InputStream stream, String name) throws IOException {
		return undumper.undump(new java.io.SequenceInputStream(new java.io.ByteArrayInputStream(LoadState.LUA_SIGNATURE), stream), name);
	}
}
