package android.ext;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ZipToolsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static ZipEntry stored(String name, byte[] data) {
        ZipEntry e = new ZipEntry(name);
        e.setMethod(ZipEntry.STORED);
        e.setSize(data.length);
        CRC32 crc = new CRC32();
        crc.update(data);
        e.setCrc(crc.getValue());
        return e;
    }

    private static int indexOf(byte[] in, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= in.length; i++) {
            for (int j = 0; j < part.length; j++) if (in[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static int unzipTest(File f) throws Exception {
        Process p = new ProcessBuilder("unzip", "-tq", f.getPath()).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        return p.waitFor();
    }

    @Test
    public void storedEntriesStartAlignedAndUnzipAcceptsTheArchive() throws Exception {
        File f = tmp.newFile("aligned.zip");
        String[] names = {"a", "bb", "ccc", "dddd", "res/raw/x.bin", "res/raw/tëst.bin"};
        try (AlignedZipOutputStream out = new AlignedZipOutputStream(new FileOutputStream(f))) {
            out.setComment("dropped");
            ZipEntry deflated = new ZipEntry("classes.txt");
            deflated.setComment("dropped too");
            out.putNextEntry(deflated);
            out.write("deflated text deflated text".getBytes(StandardCharsets.US_ASCII));
            for (String name : names) {
                byte[] data = ("payload of " + name).getBytes(StandardCharsets.US_ASCII);
                ZipEntry e = stored(name, data);
                e.setExtra(new byte[] {1, 2, 3, 4, 5, 6, 7});
                out.putNextEntry(e);
                for (byte b : data) out.write(b);
            }
        }
        byte[] bytes = Files.readAllBytes(f.toPath());
        for (String name : names) {
            assertEquals(name, 0, indexOf(bytes, ("payload of " + name).getBytes(StandardCharsets.US_ASCII)) % 4);
        }
        try (ZipFile zip = new ZipFile(f)) {
            assertEquals(names.length + 1, zip.size());
            assertEquals("payload of ccc", new String(zip.getInputStream(zip.getEntry("ccc")).readAllBytes(), StandardCharsets.US_ASCII));
            assertEquals(null, zip.getComment());
        }
        assertEquals(0, unzipTest(f));
    }

    @Test
    public void storedEntryDeclaredWithWrongCrcAndSizeIsCorrectedAndLogged() throws Exception {
        ShadowLog.clear();
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        byte[] data = "twelve bytes".getBytes(StandardCharsets.US_ASCII);
        ZipEntry e = stored("wrong.bin", new byte[20]);
        try (AlignedZipOutputStream out = new AlignedZipOutputStream(sink)) {
            out.putNextEntry(e);
            out.write(data);
        }
        CRC32 crc = new CRC32();
        crc.update(data);
        assertEquals(crc.getValue(), e.getCrc());
        assertEquals(12, e.getSize());
        assertEquals(12, e.getCompressedSize());
        assertEquals(2, ShadowLog.getLogs().stream().filter(l -> l.msg.contains("wrong.bin")
                && l.msg.contains(Long.toHexString(crc.getValue()))).count());

        File f = tmp.newFile("fixed.zip");
        Files.write(f.toPath(), sink.toByteArray());
        try (ZipFile zip = new ZipFile(f)) {
            assertArrayEquals(data, zip.getInputStream(zip.getEntry("wrong.bin")).readAllBytes());
        }
    }

    @Test
    public void entryDescriptionsNameTheEntryAndItsPath() {
        ZipEntry e = new ZipEntry("lib/x.so");
        String d = AlignedZipOutputStream.describeEntry(e);
        assertTrue(d.startsWith("lib/x.so"));
        assertTrue(d.contains(Long.toHexString(-1)));
        assertTrue(AlignedZipOutputStream.describeEntry(null).length() > 0);

        ZipEntryInfo info = new ZipEntryInfo(e, "/sdcard/app.apk");
        info.title = "native";
        String s = info.toString();
        assertTrue(s.indexOf("native") < s.indexOf("lib/x.so"));
        assertTrue(s.endsWith("/sdcard/app.apk]"));
    }

    @Test
    public void hexStreamWritesLowNibbleFirstAndFramesArrayWrites() throws Exception {
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        HexEncodingOutputStream hex = new HexEncodingOutputStream(sink);
        hex.write(new byte[] {9, (byte) 0xA3, 0x10, 0x7f}, 1, 2);
        hex.write(0xA3);
        hex.flush();
        assertEquals(";;dkab\n\ndk", sink.toString("US-ASCII"));
    }

    @Test
    public void randomAccessFileStreamReadsFromTheStartAndSkips() throws Exception {
        File f = tmp.newFile("raf.bin");
        Files.write(f.toPath(), new byte[] {0x78, 0x56, 0x34, 0x12, 1, 2, 3, 4, 5, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff});
        try (RandomAccessFile raf = new RandomAccessFile(f, "r")) {
            raf.seek(7);
            RandomAccessFileInputStream in = new RandomAccessFileInputStream(raf);
            assertEquals(13, in.available());
            assertEquals(0x12345678, ZipFixer.readIntLE(raf));
            assertEquals(4, in.skip(4));
            assertEquals(5, in.read());
            byte[] b = new byte[8];
            assertEquals(4, in.read(b, 0, 8));
            assertEquals(0, in.available());
            assertEquals(-1, in.read());
            raf.seek(9);
            assertEquals(-1, ZipFixer.readIntLE(raf));
            try {
                ZipFixer.readIntLE(raf);
                throw new AssertionError("no EOF");
            } catch (EOFException expected) {
            }
        }
    }
}
