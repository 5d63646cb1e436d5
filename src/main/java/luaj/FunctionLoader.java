package luaj;

import java.io.IOException;
import java.io.InputStream;

/** The compiler of Lua source chunks of a globals. */
public class FunctionLoader {
	final Globals.Compiler compiler;

	public FunctionLoader(Globals.Compiler compiler) {
		this.compiler = compiler;
	}

	public Prototype compile(InputStream stream, String name) throws IOException {
		return compiler.compile(stream, name);
	}
}
