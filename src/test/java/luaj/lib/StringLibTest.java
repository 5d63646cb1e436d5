package luaj.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import luaj.JseGlobals;
import luaj.LuaError;
import luaj.LuaTable;
import luaj.LuaValue;
import luaj.Varargs;

/**
 * The string library as JseGlobals installs it. Its function names are hidden strings, so they are registered under
 * names computed from the hidden-string call; the tests find each function by its class and expose the table as S.
 */
@RunWith(RobolectricTestRunner.class)
public class StringLibTest {
	private JseGlobals g;

	@Before
	public void setUp() {
		g = new JseGlobals();
		g.loadStringChunk("return 0").call();
		LuaTable byName = new LuaTable();
		for (LuaValue k : g.keys()) {
			LuaValue t = g.get(k);
			if (t.istable()) {
				for (LuaValue fk : ((LuaTable) t).keys()) {
					String cls = t.get(fk).getClass().getName();
					if (cls.startsWith("luaj.lib.StringLib$"))
						byName.set(cls.substring(19).replaceFirst("^_", ""), t.get(fk));
				}
			}
		}
		assertTrue(byName.get("format").isfunction());
		g.set("S", byName);
	}

	private Varargs run(String script) {
		return g.loadStringChunk(script).invoke();
	}

	private String str(String script) {
		return run(script).arg1().tojstring();
	}

	@Test
	public void scriptUsesStringFunctions() {
		Varargs r = run("local s = 'Hello, World'\n"
				+ "local i, j = S.find(s, 'World')\n"
				+ "local t = S.gsub(s, '(%a+)', '<%1>')\n"
				+ "local packed = S.pack('<i4', 258)\n"
				+ "return S.format('%s|%d|%d|%s|%d', S.upper(s), i, j, t, (S.unpack('<i4', packed))), #packed, S.len(s), S.sub(s, -5), S.rep('ab', 3), S.reverse('abc'), S.byte('A'), S.char(104, 105)");
		assertEquals("HELLO, WORLD|8|12|<Hello>, <World>|258", r.arg(1).tojstring());
		assertEquals(4, r.arg(2).toint());
		assertEquals(12, r.arg(3).toint());
		assertEquals("World", r.arg(4).tojstring());
		assertEquals("ababab", r.arg(5).tojstring());
		assertEquals("cba", r.arg(6).tojstring());
		assertEquals(65, r.arg(7).toint());
		assertEquals("hi", r.arg(8).tojstring());
	}

	@Test
	public void patterns() {
		assertEquals("key=val", str("local k, v = S.match('  key = val ', '(%w+)%s*=%s*(%w+)') return k .. '=' .. v"));
		assertEquals("2 3", str("local a, b = S.find('abcabc', 'bc') return a .. ' ' .. b"));
		assertEquals("nil", str("return tostring(S.match('abc', '^b'))"));
		assertEquals("(x)", str("return S.match('a(x)b', '%b()')"));
		assertEquals("THE (quick) fox", str("return (S.gsub('the (quick) fox', '%f[%a]%a+%f[%A]', function(w) if w == 'the' then return 'THE' end end))"));
		assertEquals("one,two,three", str("local t = {} for w in S.gmatch('one two  three', '%a+') do t[#t + 1] = w end return table.concat(t, ',')"));
		assertEquals("a||b", str("local t = {} for w in S.gmatch('a,,b', '[^,]*') do t[#t + 1] = w if #t > 3 then break end end return table.concat(t, '|')"));
		assertEquals("1", str("local n = 0 for w in S.gmatch('', 'x*') do n = n + 1 end return n"));
		assertEquals("1, 2 2", str("local r, n = S.gsub('$x, $y', '%$(%w+)', {x = '1', y = '2'}) return r .. ' ' .. n"));
		assertEquals("3 5", str("local p, q = S.match('hello', '()ll()') return p .. ' ' .. q"));
		assertEquals("a-b", str("return (S.gsub('a b', ' ', '-', 1))"));
		assertEquals("2 3", str("local i, j = S.find('a.c', '.', 1, true) local k = S.find('abc', 'c', -1) return i .. ' ' .. k"));
		try {
			run("return S.match('x', '(')");
			fail("malformed pattern accepted");
		} catch (LuaError e) {
			assertTrue(e.getMessage(), e.getMessage().contains("unfinished capture"));
		}
		try {
			run("return S.match('a', '[a')");
			fail("unclosed bracket accepted");
		} catch (LuaError e) {
			assertTrue(e.getMessage(), e.getMessage().contains("missing ]"));
		}
		try {
			run("return S.gsub('a', 'a', 'b%')");
			fail("replacement ending with % accepted");
		} catch (LuaError e) {
			assertTrue(e.getMessage(), e.getMessage().contains("invalid use of '%'"));
		}
	}

	@Test
	public void format() {
		assertEquals(" 3.14|00042|ff|FF|1.5e+00|10%", str("return S.format('%5.2f|%05d|%x|%X|%.1e|%d%%', 3.14159, 42, 255, 255, 1.5, 10)"));
		assertEquals("\"a\\\"b\\\n\"", str("return S.format('%q', 'a\"b\\n')"));
		assertEquals("\"\\1271\"", str("return S.format('%q', '\\1271')"));
		assertEquals("[ab   ]|[  abc]|[ab]", str("return S.format('[%-5s]|[%5s]|[%.2s]', 'ab', 'abc', 'abc')"));
		assertEquals("1|0.0001|2.5  |-001.5|1e+10", str("return S.format('%g|%g|%-5g|%06.1f|%g', 1, 0.0001, 2.5, -1.5, 1e10)"));
		assertEquals("4294967297", str("return S.format('%d', (S.unpack('<i8', S.pack('<i4i4', 1, 1))))"));
		try {
			run("return S.format('%y', 1)");
			fail("invalid option accepted");
		} catch (LuaError e) {
			assertTrue(e.getMessage(), e.getMessage().contains("invalid option"));
		}
	}

	@Test
	public void packAndUnpack() {
		assertEquals("01 02 00 00", str("return S.sub((S.gsub(S.pack('<i4', 513), '.', function(c) return S.format('%02x ', S.byte(c)) end)), 1, -2)"));
		assertEquals("00 01", str("local p = S.pack('>I2', 1) return S.format('%02x %02x', S.byte(p, 1, 2))"));
		assertEquals("-2 65535 5", str("local a, b, n = S.unpack('<i2 <I2', S.pack('<i2<I2', -2, 65535)) return a .. ' ' .. b .. ' ' .. n"));
		assertEquals("hi|abc|0.5|16", str("local p = S.pack('z s1 d', 'hi', 'abc', 0.5) local a, b, c, n = S.unpack('z s1 d', p) return a .. '|' .. b .. '|' .. c .. '|' .. n"));
		assertEquals("7 2.5", str("local a = S.unpack('n', S.pack('n', 7)) local b = S.unpack('n', S.pack('n', 2.5)) return a .. ' ' .. b"));
		assertEquals("8 5", str("return S.packsize('!4 i1 i4') .. ' ' .. S.packsize('i1 i4')"));
		assertEquals("1.25", str("return tostring((S.unpack('f', S.pack('f', 1.25))))"));
		assertEquals("ab\0\0", str("return S.pack('c4', 'ab')"));
		assertEquals("9007199254740994", str("return tostring(S.unpack('<j', '\\1\\0\\0\\0\\0\\0\\32\\0') + 1)"));
		try {
			run("return S.unpack('<i4', 'ab')");
			fail("short data accepted");
		} catch (LuaError e) {
			assertTrue(e.getMessage(), e.getMessage().contains("#2"));
		}
		try {
			run("return S.packsize('s')");
			fail("variable-length format accepted");
		} catch (LuaError e) {
			assertTrue(e.getMessage(), e.getMessage().contains("variable-length"));
		}
	}
}
