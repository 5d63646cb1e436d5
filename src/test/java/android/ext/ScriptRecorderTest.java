package android.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptRecorderTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static String read(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void recordsHeaderAndLinesThenReadsBack() throws Exception {
		File f = tmp.newFile("rec.lua");
		ScriptRunner r = new ScriptRunner(f.getPath());
		r.write("gg.toast('a')\n");
		r.write("gg.sleep(10)\n");
		r.writeHeader();
		String text = read(f);
		assertEquals(f.getPath(), r.getFileName());
		assertTrue(text.contains("101.1"));
		assertTrue(text.contains("16142"));
		assertTrue(text.endsWith("gg.toast('a')\ngg.sleep(10)\n"));
	}

	@Test
	public void newRecorderTruncatesOldFile() throws Exception {
		File f = tmp.newFile("old.lua");
		Files.write(f.toPath(), "old content".getBytes(StandardCharsets.UTF_8));
		new ScriptRunner(f.getPath()).writeHeader();
		assertTrue(!read(f).contains("old content"));
	}

	@Test
	public void headerNamesAttachedPackage() throws Exception {
		ConnectionInfo.current = new ConnectionInfo("android.ext", 1);
		try {
			File f = tmp.newFile("s.lua");
			ScriptRunner r = new ScriptRunner(f.getPath());
			r.writeHeader();
			assertTrue(read(f).contains("android.ext"));
		} finally {
			ConnectionInfo.current = null;
		}
	}
}
