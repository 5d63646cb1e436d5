/*
 * Writes a zip archive in which the data of each stored entry begins on a 4-byte boundary, by
 * giving that entry an extra field of zero bytes sized from the current output offset. The
 * constructor places a counting stream under the zip layer, and the stream field keeps a reference
 * to it so putNextEntry can read the offset. Every write passes through the three-argument write,
 * which keeps a running CRC and byte count for the open entry. closeEntry uses those totals to
 * correct a stored entry's crc and sizes before the superclass finishes the entry. putNextEntry
 * closes any entry still open, and archive and entry comments are always forced to empty.
 */
package android.ext;

import JaldeRel.CompatUtils;

import android.codec.MiscHelpers;
import android.codec.CompatUtil;
import android.app.AppHelper;
import android.app.ReflectionCasts;
import android.bridge.GuardedCalls;
import android.bridge.Compat;
import android.bridge2.CallBridge;
import android.bridge2.ViewBridge;
import android.bridge2.Utils;
import android.fix.IteratorGuard;
import android.lang.CompatBridge;
import android.lang.CompatHelper;
import android.lang.LuaViewBridge;
import android.lang.ViewFinder;
import android.lang.StringDecoder;

import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.LuaAndroidBridge;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import lasm.AssemblerConstants;
import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.LuaBridgeUtils;
import luaj.crypto.UiHelper;
import luaj.crypto.LuaHelper;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.StringCodec;

import app.bridge.ValueHelper;

public class AlignedZipOutputStream extends ZipOutputStream
{
	private static final short[] shortTable = new short[]{2057, 2066, 2059, 2059, 3027, 3039, 2962, 2970, 2955, 2967, 2960, 2971, 3013, 3039, 2693, 2697, 2762, 2779, 2762, 2707, 2697, 2713, 2769, 1409, 1421, 1502, 1476, 1495, 1480, 1431, 1421, 644, 648, 715, 711, 709, 728, 730, 717, 731, 731, 717, 716, 648, 731, 705, 722, 717, 658, 648, 1130, 1147, 1130, 1033, 1092, 1088, 1114, 1092, 1096, 1117, 1098, 1089, 1043, 1033, 2236, 2237, 2209, 2236, 983, 1005, 1022, 993, 932, 1001, 1005, 1015, 1001, 997, 1008, 999, 1004, 958, 932, 2705, 2704, 2700, 2705, 569, 533, 535, 522, 520, 543, 521, 521, 543, 542, 553, 531, 512, 543, 602, 535, 531, 521, 535, 539, 526, 537, 530, 576, 602, 372, 373, 361, 372, 2277, 2242, 2250, 2255, 2246, 2247, 2179, 2240, 2255, 2252, 2256, 2246, 2179, 2246, 2253, 2263, 2257, 2266, 2201, 2179};
	private boolean entryOpen = false;
	private ZipEntry currentEntry = null;
	private final CRC32 crc = new CRC32();
	private int entryBytesWritten = 0;
	private byte[] singleByteBuffer = null;
	// the counting stream most recently created, i.e. the one passed to super
	private CountingOutputStream stream = CountingOutputStream.lastInstance;

	public AlignedZipOutputStream(OutputStream stream)
	{
		// The counting stream sits above a 64 KiB buffer, so its count is the number of bytes the
		// zip layer has handed down, whether or not they have reached the target stream yet.
		super(new CountingOutputStream(new BufferedOutputStream(stream, 65536)));
		// The overridden setComment ignores its argument, so the archive comment is always empty.
		setComment("");
	}

	
	@Override public void closeEntry() throws IOException
	{
		try
		{
			// if the current entry is stored, correct its crc, size and compressed size fields.
			if (currentEntry != null)
			{
				// ZipOutputStream rejects a stored entry whose recorded crc or size differs from
				// the data actually written. These checks log each mismatch and then copy the
				// measured value into the entry, so the superclass check compares equal values.
				if (currentEntry.getMethod() == ZipEntry.STORED)
				{
					if (currentEntry.getCrc() != crc.getValue())
					{
						int key = 0x1aaba8 ^ GuardedCalls.mix(CompatUtils.seed());
						String text = CompatHelper.decode(shortTable, 0x1ab650 ^ GuardedCalls.mix(StringDecoder.seed()), 0x1ac24a ^ GuardedCalls.mix(ValueHelper.seed()), key);
						int key1 = 0x1aa79f ^ GuardedCalls.mix(UiHelper.seed());
						LuaViewBridge.log(text + describeEntry(currentEntry) + StringCodec.decode(shortTable, 0x1ab31e ^ GuardedCalls.mix(CompatBridge.seed()), 0x1ac902 ^ GuardedCalls.mix(LuaBridgeUtils.seed()), key1) + crc.getValue());
						currentEntry.setCrc(crc.getValue());
					}
					if (currentEntry.getSize() != entryBytesWritten)
					{
						int key = 0x1ac6e8 ^ GuardedCalls.mix(Compat.seed());
						String text = luaj.crypto.GuardedCalls.decode(shortTable, 0x1ac58c ^ GuardedCalls.mix(ReflectiveBridge.tag()), 0xdc4d ^ GuardedCalls.mix(LuaHelper.seed()), key);
						int key1 = 0x1aad93 ^ GuardedCalls.mix(ObfuscatedStrings.seed());
						LuaViewBridge.log(text + describeEntry(currentEntry) + CompatHelper.decode(shortTable, 0x1ac519 ^ GuardedCalls.mix(StringCodec.tag()), 0x1aba02 ^ GuardedCalls.mix(IteratorGuard.seed()), key1) + entryBytesWritten);
						currentEntry.setSize(entryBytesWritten);
					}
					if (currentEntry.getCompressedSize() != currentEntry.getSize())
					{
						int key = 0x1abc59 ^ GuardedCalls.mix(StringCodec.marker());
						String text = ButtonAlphaGuard.decode(shortTable, 0x1ab67c ^ GuardedCalls.mix(DataAppender.seed()), 0x1ab9f5 ^ GuardedCalls.mix(Utils.tag()), key);
						int key1 = 0x1aaed5 ^ GuardedCalls.mix(CompatUtils.seed());
						LuaViewBridge.log(text + describeEntry(currentEntry) + CompatHelper.decodeString(shortTable, 0xdc87 ^ GuardedCalls.mix(MiscHelpers.seed()), 0x1ac96f ^ GuardedCalls.mix(CompatUtil.seed()), key1) + currentEntry.getSize());
						currentEntry.setCompressedSize(currentEntry.getSize());
					}
				}
			}

			// close the entry
			super.closeEntry();
			// This reset runs only if super.closeEntry succeeds. After a ZipException,
			// currentEntry and entryOpen keep their values, so the exception message below can
			// still describe the failed entry.
			entryOpen = false;
			currentEntry = null;
			crc.reset();
			entryBytesWritten = 0;
		}
		catch (ZipException ze)
		{
			int key = 0x1aaf18 ^ GuardedCalls.mix(AssemblerConstants.seed());
			String text = luaj.crypto.GuardedCalls.decodeString(shortTable, 0x1aabf6 ^ GuardedCalls.mix(com.lannefen.codec.CompatUtils.seed()), 0xdc6f ^ GuardedCalls.mix(ViewBridge.seed()), key);
			throw new RuntimeException(text + describeEntry(currentEntry), ze);
		}
    }

	/**
	 * Returns a fixed text for null. Otherwise it joins the name, method, crc in hex, size and
	 * compressed size, using separators built from shortTable. String.valueOf turns a null name
	 * into the text "null" instead of throwing.
	 */
	public static String describeEntry(final ZipEntry entry)
	{
		// return description of the given zip entry
		if (entry == null)
		{
			int key = 0x1aaf40 ^ GuardedCalls.mix(AssemblerGuard.seed());
			return UiHelper.decode(shortTable, 0x1aba2a ^ GuardedCalls.mix(CallBridge.seed()), 0x1ab626 ^ GuardedCalls.mix(ReflectiveBridge.seed()), key);
		}
		int key1 = 0x1acdda ^ GuardedCalls.mix(ExtProxy.seed());
		String text1 = ViewFinder.decode(shortTable, 0x1ac52d ^ GuardedCalls.mix(StringCodec.seed()), 0x1aab56 ^ GuardedCalls.mix(LuaViewBridge.seed()), key1);
		int key2 = 0x1ab857 ^ GuardedCalls.mix(luaj.CompatHelper.seed());
		String text2 = ExtProxy.decode(shortTable, 0x1ab36f ^ GuardedCalls.mix(ExtProxy.tag()), 0xdc74 ^ GuardedCalls.mix(ViewFinder.seed()), key2);
		int key3 = 0x1abfa6 ^ GuardedCalls.mix(Utils.seed());
		String text3 = android.bridge2.CompatUtils.decode(shortTable, 0x1abdbf ^ GuardedCalls.mix(LuaAndroidBridge.seed()), 0x1ac5c0 ^ GuardedCalls.mix(ReflectiveBridge.tag()), key3);
		int key4 = 0xdeea ^ GuardedCalls.mix(LuaHelper.seed());
		String text4 = MiscHelpers.decode(shortTable, 0x1ac1b6 ^ GuardedCalls.mix(ReflectionCasts.seed()), 0x1ab2b2 ^ GuardedCalls.mix(AppHelper.seed()), key4);
		return new StringBuilder(String.valueOf(entry.getName()))
			.append(text1).append(entry.getMethod())
			.append(text2).append(Long.toHexString(entry.getCrc()))
			.append(text3).append(entry.getSize())
			.append(text4).append(entry.getCompressedSize())
			.toString();
	}
	
	@Override public void putNextEntry(ZipEntry entry) throws IOException
	{
		// make sure no comment is present.
		String name = entry.getName();
		// An entry comment goes in the central directory, not in the local header, so clearing it
		// does not move the data offset computed below.
		entry.setComment("");

		// if a prior entry is still open, close it now.
		if (entryOpen)
			closeEntry();
		currentEntry = entry;
		
		// If stored, prepare for aligned append by adding padding
		// bytes to extra, as necessary ...
		if (entry.getMethod() == ZipEntry.STORED)
		{
			// Flushing first pushes pending output down, so stream.count reflects every byte
			// written before this entry's local header.
			flush();

			// compute new data start position (30 is the local file header size)
			final int start = stream.count + 30 + name.getBytes(StandardCharsets.UTF_8).length;

			// align using the 'easy' way
			final int padding = (4 - (start % 4)) % 4;
			byte[] padBytes = new byte[padding];
			// This replaces any extra field the caller had set with the zero-filled padding.
			entry.setExtra(padBytes);

			// a stored entry's compressed size equals its size
			entry.setCompressedSize(entry.getSize());
		}
		
		// write the entry
		super.putNextEntry(entry);
		// The CRC and counter restart here, so they cover only the data written after this header.
		entryOpen = true;
		crc.reset();
		entryBytesWritten = 0;
	}

	@Override public void setComment(String comment)
	{
		super.setComment("");
    }

	@Override public void write(int oneByte) throws IOException
	{
		// force writes through to the entry level
		if (singleByteBuffer == null)
			singleByteBuffer = new byte[1];
		// The single-byte buffer is created once and reused, and the call is routed through the
		// three-argument write so the CRC and count are updated in one place only.
		singleByteBuffer[0] = (byte) (oneByte & 0xff);
		write(singleByteBuffer, 0, 1);
    }
	
	@Override public void write(byte[] buffer) throws IOException
	{
		// force writes through to the entry level
		write(buffer, 0, buffer.length);
    }
    @Override public void write(byte[] data, int offset, int length) throws IOException
	{
		// The CRC and count are updated only after super.write returns, so a write that throws
		// leaves both unchanged.
		super.write(data, offset, length);

        // save the checksum as we go
        crc.update(data, offset, length);

        // keep track of the bytes written, for later tests
		entryBytesWritten += length;
    }
}
