package luaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
	public void scriptRunsInGlobals() throws Exception {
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
		java.io.File file = java.io.File.createTempFile("chunk", ".lua");
		java.nio.file.Files.writeString(file.toPath(), "return ... or 5");
		assertEquals(5, g.get("dofile").call(file.getPath()).toint());
		try {
			g.loadScriptFile(file.getPath());
			fail("hidden load mode let the script load");
		} catch (LuaException e) {
			// the absolute path opened; the hidden load mode then refuses the chunk (README)
			assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof LuaException);
		}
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

	@Test
	public void tableIteratorWalksTheArrayPartThenTheHashPart() {
		JseGlobals g = new JseGlobals();
		LuaTableSetter t = new LuaTableSetter();
		g.loadStringChunk("local t = ... t[1] = 'a' t[2] = 'b' t[4] = 'd' t.x = 10 t.y = 20 t.x = nil").call(t);
		java.util.Map<String, String> seen = new java.util.LinkedHashMap<>();
		java.util.List<Integer> next = new java.util.ArrayList<>();
		TableIterator it = new TableIterator(t);
		while (it.advance()) {
			seen.put(it.key().tojstring(), it.value().tojstring());
			next.add(it.nextIndex());
		}
		assertEquals("{1=a, 2=b, 4=d, y=20}", new java.util.TreeMap<>(seen).toString());
		assertEquals(java.util.Arrays.asList("1", "2"), new java.util.ArrayList<>(seen.keySet()).subList(0, 2));
		assertEquals(java.util.Arrays.asList(1, 2), next.subList(0, 2));
		assertFalse(it.advance());
	}

	@Test
	public void exeCommandCollectsOutputAndErrorAndStopsAtMaxTime() {
		String r = new ExeCommand().run("echo hello; echo oops >&2", 5000).getResult();
		assertTrue(r, r.startsWith("hello") || r.startsWith("oops"));
		assertTrue(r, r.contains("hello") && r.contains("oops"));
		long t0 = System.currentTimeMillis();
		r = new ExeCommand().run("exec sleep 5", 300).getResult();
		assertTrue(System.currentTimeMillis() - t0 < 4000);
		assertEquals("", r);
		assertEquals("", new ExeCommand().run("", 0).getResult());
	}
}
