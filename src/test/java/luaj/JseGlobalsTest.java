package luaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import luaj.compiler.DumpState;
import luaj.compiler.LuaC;

/** Globals built by JseGlobals: the first load installs the libraries and loaders, then scripts run in them. */
@RunWith(RobolectricTestRunner.class)
public class JseGlobalsTest {

	@Test
	public void scriptRunsInGlobals() {
		JseGlobals g = new JseGlobals();
		Varargs r = g.loadStringChunk("local t = {} for i = 1, 3 do t[#t + 1] = i * i end\n"
				+ "local ok, err = pcall(error, 'boom')\n"
				+ "return table.concat(t, ','), math.max(4, 9), type(io.write), ok, err, bit32.band(12, 10)").invoke();
		assertEquals("1,4,9", r.arg(1).tojstring());
		assertEquals(9, r.arg(2).toint());
		assertEquals("function", r.arg(3).tojstring());
		assertEquals(false, r.arg(4).toboolean());
		assertEquals("boom", r.arg(5).tojstring());
		assertEquals(8, r.arg(6).toint());
		assertTrue(g.initialized);
	}

	@Test
	public void chunkUsesGivenEnvironment() {
		JseGlobals g = new JseGlobals();
		LuaTable env = new LuaTable();
		env.set("x", 41);
		LuaValue f = g.loadWithEnvironment(new ByteArrayInputStream("y = x + 1 return y".getBytes()), "=env", "t", env);
		assertEquals(42, f.call().toint());
		assertEquals(42, env.get("y").toint());
		assertTrue(g.get("y").isnil());
	}

	@Test
	public void binaryChunksLoadOnlyWhenTheModeAllowsThem() throws Exception {
		JseGlobals g = new JseGlobals();
		g.loadStringChunk("return 0");
		Prototype p = LuaC.instance.compile(new ByteArrayInputStream("return 6 * 7".getBytes()), "=bin");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DumpState.dump(p, out, true);
		assertEquals(42, g.loadWithEnvironment(new ByteArrayInputStream(out.toByteArray()), "=bin", "bt", g).call().toint());
		try {
			g.loadWithEnvironment(new ByteArrayInputStream(out.toByteArray()), "=bin", "t", g);
			fail("binary chunk loaded as text");
		} catch (LuaException e) {
		}
		try {
			g.loadWithEnvironment(new ByteArrayInputStream("return 1".getBytes()), "=txt", "b", g);
			fail("text chunk loaded in binary mode");
		} catch (LuaException e) {
		}
	}

	@Test
	public void syntaxErrorRaisesLoadErrorWithCause() {
		JseGlobals g = new JseGlobals();
		try {
			g.loadStringChunk("x = = 1");
			fail("syntax error accepted");
		} catch (LuaException e) {
			assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof LuaError);
			assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("unexpected symbol"));
		}
	}
}
