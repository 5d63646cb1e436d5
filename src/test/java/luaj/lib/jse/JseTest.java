package luaj.lib.jse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import luaj.JseGlobals;
import luaj.LuaTable;
import luaj.LuaValue;

/** External commands through JseProcess, and the luajava library as JseGlobals installs it. */
@RunWith(RobolectricTestRunner.class)
public class JseTest {

	@Test
	public void echoRunsThroughJseProcess() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		JseProcess p = new JseProcess("echo hello", null, out, null);
		assertEquals(0, p.waitFor());
		assertEquals("hello\n", out.toString());
		assertEquals(0, p.exitValue());
	}

	@Test
	public void processPumpsInputAndErrorStreams() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		JseProcess p = new JseProcess(new String[] {"sh", "-c", "cat; echo oops >&2; exit 3"},
				new ByteArrayInputStream("piped".getBytes()), out, err);
		assertEquals(3, p.waitFor());
		assertEquals("piped", out.toString());
		assertEquals("oops\n", err.toString());
	}

	/** The library's function names are hidden strings: its functions are found by their opcode. */
	private static LuaTable luajava(JseGlobals g) {
		g.loadStringChunk("return 0");
		LuaTable byOp = new LuaTable();
		for (LuaValue k : g.keys()) {
			LuaValue t = g.get(k);
			if (t.istable())
				for (LuaValue fk : ((LuaTable) t).keys())
					if (t.get(fk) instanceof LuajavaLib)
						byOp.set(LuajavaLib.opIndexOf(t.get(fk)), t.get(fk));
		}
		return byOp;
	}

	@Test
	public void luajavaBindsClassesAndListsMethods() {
		JseGlobals g = new JseGlobals();
		LuaTable lib = luajava(g);
		assertEquals(13, lib.length());
		LuaValue bound = lib.get(LuajavaLib.BINDCLASS).call(LuaValue.valueOf("java.lang.StringBuilder"));
		assertSame(StringBuilder.class, bound.touserdata());
		g.set("methods", lib.get(LuajavaLib.METHODS));
		LuaValue found = g.loadStringChunk("for _, m in ipairs(methods('java.lang.StringBuilder')) do if m == 'reverse' then return true end end return false").call();
		assertTrue(found.toboolean());
	}
}
