package android.ext;

import JaldeRel.LuaBridgeUtils;

import android.codec.CompatUtil;
import android.codec.MiscHelpers;
import android.codec.ReflectionCallHelper;
import android.app.AppHelper;
import android.app.AppHelper2;
import android.app.BuildFlags;
import android.app.ObjectHelpers;
import android.app.ProcessWrapper;
import android.app.ReflectionCasts;
import android.app.ScriptUtils;
import android.app.UiHelper;
import android.bridge.BridgeUtils;
import android.bridge.Compat;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.UiBridge;
import android.bridge2.CallBridge;
import android.bridge2.CompatUtils;
import android.bridge2.ResourceUtils;
import android.bridge2.Utils;
import android.bridge2.ViewBridge;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.lang.AppBridgeUtils;
import android.lang.CompatBridge;
import android.lang.CompatHelper;
import android.lang.LibraryBridge;
import android.lang.LuaViewBridge;
import android.lang.UiIoHelpers;

import com.lannefen.codec.ApiBridge;
import com.lannefen.codec.LuaAndroidBridge;
import com.lannefen.codec.ReflectiveBridge;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import lasm.AssemblerGuard;
import lasm.AssemblerUtils;
import lasm.DataAppender;

import luaj.crypto.LuaHelper;
import luaj.crypto.StringHelper;
import luaj.lib.AdGuardB;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.CompareHelper;
import luaj.lib.LayoutFlags;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.JseHelpers2;
import luaj.lib.jse.LuaSupport;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.StringCodec;

import app.bridge.Helpers;
import app.bridge.ValueHelper;

/**
 * Shrinks a ZIP archive by removing extra fields from its central directory headers, while keeping
 * every entry's data and local header where they are.
 */
public class ZipFixer {



    /**
     * Combines the low byte and then the high byte. For example, 0x34 followed by 0x12 gives
     * 0x1234. Values of 0x8000 and above become negative through the cast, and a negative byte
     * result is reported as end of file.
     */
    private static short readShortLE(RandomAccessFile reader) throws EOFException {
        int lo = ApiBridge.readByte(reader);
        int hi = ApiBridge.readByte(reader);
        if ((lo | hi) < 0) throw new EOFException();
        return (short) ((lo << 0) + (hi << 8));
    }

    /**
     * Assembles four bytes, low byte first. For example, 0x78, 0x56, 0x34, 0x12 gives 0x12345678.
     * Values of 2^31 and above come out negative, and a negative byte result is reported as end of
     * file.
     */
    public static int readIntLE(RandomAccessFile reader) throws EOFException {
        int b0 = ApiBridge.readByte(reader);
        int b1 = ApiBridge.readByte(reader);
        int b2 = ApiBridge.readByte(reader);
        int b3 = ApiBridge.readByte(reader);
        if ((b0 | b1 | b2 | b3) < 0) throw new EOFException();
        return (b0 << 0) + (b1 << 8) + (b2 << 16) + (b3 << 24);
    }
    /**
     * Rewrites the archive's central directory in place, dropping the extra field from every
     * central directory header and shrinking the file by the bytes removed. The file must end with
     * a 22-byte end of central directory record that has no trailing comment, and the directory
     * must sit directly before that record. Local headers and entry data are never touched, and
     * the directory keeps its start offset, so the offsets stored in each header stay valid. A
     * failed check logs a warning and returns with the file unchanged. An IOException raised
     * before writing starts is logged and swallowed; once writing has started it is rethrown.
     */
    public static void repairZipArchive(File archive) throws IOException {
        boolean recoveryInProgress = false;
        RandomAccessFile reader = null;
        IOException failure;
        try {
            try {
                reader = new RandomAccessFile(archive, JseHelpers2.decode(getEncodedStrings(),
                        0x1ab645 ^ GuardedCalls.mixKey(Compat.openModeOffset()),
                        0x1aaf3e ^ GuardedCalls.mixKey(JaldeRel.CompatUtils.openModeLength()),
                        0x1acd0e ^ GuardedCalls.mixKey(IoBridge.openModeKey())));
                // A reported length of zero is read again through the file path before it is
                // treated as an empty file.
                long eocdOffset = ReflectionCallHelper.lengthOf(reader);
                if (eocdOffset == 0L) {
                    eocdOffset = luaj.crypto.GuardedCalls.lengthOf(archive);
                }
                // 22 bytes is the smallest possible end of central directory record, so a shorter
                // file cannot be a complete archive.
                if (eocdOffset < 22L) {
                    LuaViewBridge.warn(StringCodec.build(CompatUtil.appendText(BridgeUtils.appendChar(StringCodec.appendLong(
                            new StringBuilder(android.lang.CompatUtils.decode(getEncodedStrings(),
                                    0x1aa7b9 ^ GuardedCalls.mixKey(AssemblerUtils.tooShortOffset()),
                                    0x1ab34a ^ GuardedCalls.mixKey(IteratorGuard.tooShortLength()),
                                    0x1aacab ^ GuardedCalls.mixKey(ScriptBridge.tooShortKey()))),
                            eocdOffset), ' '), ButtonAlphaGuard.pathOf(archive))));
                    try {
                        CompatHelper.close(reader);
                    } catch (Throwable e) {
                        MiscHelpers.logFailure(ObjectHelpers.decodeText(getEncodedStrings(),
                                0x1ac5b3 ^ GuardedCalls.mixKey(ScriptBridge.closeAfterShortOffset()),
                                0x1ac597 ^ GuardedCalls.mixKey(LuaSupport.readFailLength()),
                                0xd664 ^ GuardedCalls.mixKey(IteratorGuard.bufferKey())), e);
                    }
                    return;
                }
                // the end of central directory record is expected at the very end of the file
                long eocdPosition = eocdOffset - 22L;
                // The total entry count sits 10 bytes into the end record. It is followed by the
                // directory size and the directory offset, which the next two reads consume in
                // that order.
                LibraryBridge.seek(reader, 10L + eocdPosition);
                short storedEntries = readShortLEOrZero(reader);
                int cdSize = CompatHelper.readInt(reader);
                // Widened from int, so a stored offset at or above 2^31 arrives negative and fails
                // the next check.
                long cdOffset = CompatHelper.readInt(reader);
                // Zero or negative values are all rejected, so an archive with no entries is left
                // alone as well.
                if (storedEntries <= 0 || cdSize <= 0 || cdOffset <= 0L) {
                    StringBuilder builder = Helpers.appendInt(new StringBuilder(CompatBridge.decode(getEncodedStrings(),
                            0x1ac98d ^ GuardedCalls.mixKey(CompatBridge.badCountOffset()),
                            0x1ab9de ^ GuardedCalls.mixKey(CompatUtils.badCountLength()),
                            0x1aa5cf ^ GuardedCalls.mixKey(Helpers.badCountKey()))), storedEntries);
                    builder = Helpers.appendInt(CompatUtil.appendText(builder, luaj.CompatHelper.decode(getEncodedStrings(),
                            0x1ac914 ^ GuardedCalls.mixKey(LuaAndroidBridge.badSizeOffset()),
                            0x1ac989 ^ GuardedCalls.mixKey(ObfuscatedStrings.badSizeLength()),
                            0xde60 ^ GuardedCalls.mixKey(LayoutFlags.badSizeKey()))), cdSize);
                    LuaViewBridge.warn(StringCodec.build(StringCodec.appendLong(CompatUtil.appendText(builder, CompatUtils.decode(getEncodedStrings(),
                            0x1aab65 ^ GuardedCalls.mixKey(AppHelper.badStartOffset()),
                            0x1ac225 ^ GuardedCalls.mixKey(AppHelper2.badStartLength()),
                            0x1aa0f8 ^ GuardedCalls.mixKey(AssemblerGuard.badStartKey()))), cdOffset)));
                    try {
                        CompatHelper.close(reader);
                    } catch (Throwable e) {
                        MiscHelpers.logFailure(ObjectHelpers.decode(getEncodedStrings(),
                                0x1ac9a7 ^ GuardedCalls.mixKey(JseHelpers.closeAfterFieldsOffset()),
                                0x1aa771 ^ GuardedCalls.mixKey(CompatUtils.closeAfterFieldsLength()),
                                0x1aa08f ^ GuardedCalls.mixKey(android.bridge2.ApiBridge.closeAfterFieldsKey())), e);
                    }
                    return;
                }
                long cdEnd = cdOffset + (long) cdSize;
                // The directory has to end exactly where the end record begins. For example,
                // cdOffset 1000 and cdSize 200 give cdEnd 1200, so the record must sit at 1200 in
                // a 1222-byte file. Any gap or other data between the two stops the repair.
                if (eocdPosition != cdEnd) {
                    StringBuilder builder = StringCodec.appendLong(new StringBuilder(luaj.crypto.GuardedCalls.decode(getEncodedStrings(),
                            0x1ac979 ^ GuardedCalls.mixKey(UiIoHelpers.directoryEndOffset()),
                            0x1aba71 ^ GuardedCalls.mixKey(AppBridgeUtils.directoryEndLength()),
                            0x1aa595 ^ GuardedCalls.mixKey(LibraryBridge.directoryEndKey()))), eocdPosition);
                    builder = StringCodec.appendLong(CompatUtil.appendText(builder, ScriptBridge.decode(getEncodedStrings(),
                            0x1aab78 ^ GuardedCalls.mixKey(ObfuscatedStrings.expectedEndOffset()),
                            0x1ac1c2 ^ GuardedCalls.mixKey(BridgeUtils.expectedEndLength()),
                            0x1ab575 ^ GuardedCalls.mixKey(JaldeRel.CompatUtils.expectedEndKey()))), cdEnd);
                    builder = StringCodec.appendLong(CompatUtil.appendText(builder, StringCodec.decode(getEncodedStrings(),
                            0x1ab28b ^ GuardedCalls.mixKey(Utils.directoryStartOffset()),
                            0x1ac246 ^ GuardedCalls.mixKey(UiBridge.directoryStartLength()),
                            0x1abab4 ^ GuardedCalls.mixKey(LuaAndroidBridge.directoryStartKey()))), cdOffset);
                    LuaViewBridge.warn(StringCodec.build(Helpers.appendInt(CompatUtil.appendText(builder, CompareHelper.decode(getEncodedStrings(),
                            0x1ac505 ^ GuardedCalls.mixKey(GuardedCalls.directorySizeOffset()),
                            0x1ac92b ^ GuardedCalls.mixKey(AppHelper2.directorySizeLength()),
                            0x1ac37e ^ GuardedCalls.mixKey(ConfigGuard.directorySizeKey()))), cdSize)));
                    try {
                        CompatHelper.close(reader);
                    } catch (Throwable e) {
                        MiscHelpers.logFailure(UiHelper.decode(getEncodedStrings(),
                                0xdc10 ^ GuardedCalls.mixKey(CallBridge.closeAfterDirectoryOffset()),
                                0x1abe11 ^ GuardedCalls.mixKey(StringCodec.closeAfterDirectoryLength()),
                                0x1ab964 ^ GuardedCalls.mixKey(LuaAndroidBridge.closeAfterDirectoryKey())), e);
                    }
                    return;
                }
                ByteArrayOutputStream out;
                try {
                    // The output can be no larger than the directory plus its 22-byte end record,
                    // so this capacity avoids regrowing the buffer. An allocation failure,
                    // including OutOfMemoryError, is caught, and the file is left untouched.
                    out = new ByteArrayOutputStream(cdSize + 22);
                } catch (Throwable e) {
                    LayoutFlags.logError(StringCodec.build(Helpers.appendInt(new StringBuilder(LuaSupport.decode(getEncodedStrings(),
                            0x1aaf8d ^ GuardedCalls.mixKey(CallBridge.bufferOffset()),
                            0x1ac51d ^ GuardedCalls.mixKey(AdGuardB.bufferLength()),
                            0xdba0 ^ GuardedCalls.mixKey(IteratorGuard.bufferKey()))), cdSize + 22)), e);
                    try {
                        CompatHelper.close(reader);
                    } catch (Throwable closeError) {
                        MiscHelpers.logFailure(AppHelper2.decodeText(getEncodedStrings(),
                                0x1ac529 ^ GuardedCalls.mixKey(StringCodec.closeAfterBufferOffset()),
                                0x1ac5b8 ^ GuardedCalls.mixKey(ReflectionCasts.closeAfterBufferLength()),
                                0x1aae9c ^ GuardedCalls.mixKey(CompareHelper.closeAfterBufferKey())), closeError);
                    }
                    return;
                }
                int entriesCopied = 0;
                long writePosition = cdOffset;
                long readOffset = cdOffset;
                while (entriesCopied < storedEntries) {

                    // Checked before every entry, so a stored count larger than the directory can
                    // hold stops the loop before it reads past cdEnd.
                    if (readOffset >= cdEnd) {
                        StringBuilder builder = Helpers.appendInt(new StringBuilder(UiBridge.decode(getEncodedStrings(),
                                0x1ab296 ^ GuardedCalls.mixKey(CompareHelper.overrunEntryOffset()),
                                0x1abad6 ^ GuardedCalls.mixKey(CompatUtil.overrunEntryLength()),
                                0xdb22 ^ GuardedCalls.mixKey(JaldeRel.LuaAndroidBridge.overrunEntryKey()))), entriesCopied);
                        builder = Helpers.appendInt(CompatUtil.appendText(builder, LuaHelper.decode(getEncodedStrings(),
                                0x1aa797 ^ GuardedCalls.mixKey(ResourceUtils.overrunCountOffset()),
                                0x1ab666 ^ GuardedCalls.mixKey(ButtonAlphaGuard.overrunCountLength()),
                                0x1abe6a ^ GuardedCalls.mixKey(GuardedCalls.overrunCountKey()))), storedEntries);
                        builder = StringCodec.appendLong(CompatUtil.appendText(builder, LuaHelper.decodeText(getEncodedStrings(),
                                0x1aa74d ^ GuardedCalls.mixKey(android.bridge2.ApiBridge.overrunPositionOffset()),
                                0x1ac224 ^ GuardedCalls.mixKey(luaj.crypto.GuardedCalls.overrunPositionLength()),
                                0x1ab992 ^ GuardedCalls.mixKey(CompatUtils.overrunPositionKey()))), readOffset);
                        builder = StringCodec.appendLong(CompatUtil.appendText(builder, UiHelper.decode(getEncodedStrings(),
                                0x1ab3f0 ^ GuardedCalls.mixKey(CompatUtils.overrunEndOffset()),
                                0x1aa7dc ^ GuardedCalls.mixKey(BuildFlags.overrunEndLength()),
                                0xd878 ^ GuardedCalls.mixKey(CompatHelper.overrunEndKey()))), cdEnd);
                        builder = StringCodec.appendLong(CompatUtil.appendText(builder, TextTable.decode(getEncodedStrings(),
                                0x1ac511 ^ GuardedCalls.mixKey(IoBridge.overrunStartOffset()),
                                0x1aa7dc ^ GuardedCalls.mixKey(BuildFlags.overrunEndLength()),
                                0x1aa948 ^ GuardedCalls.mixKey(ProcessWrapper.overrunStartKey()))), cdOffset);
                        LuaViewBridge.warn(StringCodec.build(Helpers.appendInt(CompatUtil.appendText(builder, ProcessWrapper.decode(getEncodedStrings(),
                                0x1ab25f ^ GuardedCalls.mixKey(Helpers.overrunSizeOffset()),
                                0x1ab281 ^ GuardedCalls.mixKey(LuaHelper.overrunSizeLength()),
                                0x1abdcf ^ GuardedCalls.mixKey(LuaAndroidBridge.overrunSizeKey()))), cdSize)));
                        try {
                            CompatHelper.close(reader);
                        } catch (Throwable e) {
                            MiscHelpers.logFailure(LayoutFlags.decode(getEncodedStrings(),
                                    0x1aab41 ^ GuardedCalls.mixKey(ButtonAlphaGuard.closeAfterOverrunOffset()),
                                    0x1ab6ee ^ GuardedCalls.mixKey(LibraryBridge.closeAfterOverrunLength()),
                                    0x1aa1e4 ^ GuardedCalls.mixKey(StringHelper.closeAfterOverrunKey())), e);
                        }
                        return;
                    }

                    // The name length sits 28 bytes into a central directory header, the extra
                    // field length follows it at byte 30 and the file comment length at byte 32.
                    LibraryBridge.seek(reader, 28L + readOffset);
                    int entryNameLength = readShortLEOrZero(reader);
                    short extraLength = readShortLEOrZero(reader);
                    byte[] comment = new byte[readShortLEOrZero(reader) & 0xFFFF];
                    // Name or extra lengths of 0x8000 and above turn negative through the short
                    // cast and are rejected here. This keeps the array size and the offset
                    // arithmetic non-negative.
                    if (entryNameLength < 0 || extraLength < 0) {
                        StringBuilder builder = Helpers.appendInt(new StringBuilder(TextCodec.decode(getEncodedStrings(),
                                0x1abf6c ^ GuardedCalls.mixKey(LuaHelper.badLengthsOffset()),
                                0x1aaf76 ^ GuardedCalls.mixKey(JseHelpers2.badLengthsLength()),
                                0xdaeb ^ GuardedCalls.mixKey(com.lannefen.codec.CompatUtils.badLengthsKey()))), entriesCopied);
                        builder = Helpers.appendInt(CompatUtil.appendText(builder, app.bridge.ScriptBridge.decode(getEncodedStrings(),
                                0x1ab8dc ^ GuardedCalls.mixKey(AppHelper.nameLengthOffset()),
                                0x1aa767 ^ GuardedCalls.mixKey(StringHelper.nameLengthLength()),
                                0x1ab838 ^ GuardedCalls.mixKey(UiIoHelpers.nameLengthKey()))), entryNameLength);
                        LuaViewBridge.warn(StringCodec.build(Helpers.appendInt(CompatUtil.appendText(builder, MessageLog.decode(getEncodedStrings(),
                                0x1ac8df ^ GuardedCalls.mixKey(ValueHelper.extraLengthOffset()),
                                0xdc0a ^ GuardedCalls.mixKey(ReflectiveBridge.extraLengthLength()),
                                0x1abe81 ^ GuardedCalls.mixKey(GuardedCalls.extraLengthKey()))), extraLength)));
                        try {
                            CompatHelper.close(reader);
                        } catch (Throwable e) {
                            MiscHelpers.logFailure(Helpers.decode(getEncodedStrings(),
                                    0x1abcb1 ^ GuardedCalls.mixKey(ReflectionCallHelper.closeAfterLengthsOffset()),
                                    0x1ac5d7 ^ GuardedCalls.mixKey(StringHelper.closeAfterLengthsLength()),
                                    0x1ac389 ^ GuardedCalls.mixKey(android.lang.CompatUtils.sizeDetailKey())), e);
                        }
                        return;
                    }
                    // the fixed header, the name and the comment are copied; the extra field is skipped
                    int totalSize = entryNameLength + 46;
                    byte[] entry = new byte[totalSize];
                    LibraryBridge.seek(reader, readOffset);
                    int totalRead = 0;
                    int remaining = entry.length;
                    int attempts = 0;
                    // Reads that return only part of the header add up; at most ten read calls are
                    // made. A negative result logs a warning and ends the loop.
                    while (attempts < 10 && totalRead < remaining) {
                        int bytesRead =
                                IoBridge.read(reader, entry, totalRead, remaining - totalRead);
                        if (bytesRead >= 0) {
                            totalRead += bytesRead;
                            attempts++;
                            continue;
                        }
                        StringBuilder builder = Helpers.appendInt(new StringBuilder(CompareHelper.decode(getEncodedStrings(),
                                0x1aa945 ^ GuardedCalls.mixKey(LayoutFlags.readFailOffset()),
                                0x1ac597 ^ GuardedCalls.mixKey(LuaSupport.readFailLength()),
                                0x1ac01a ^ GuardedCalls.mixKey(AssemblerGuard.readFailKey()))), entriesCopied);
                        LuaViewBridge.warn(StringCodec.build(Helpers.appendInt(BridgeUtils.appendChar(Helpers.appendInt(BridgeUtils.appendChar(Helpers.appendInt(CompatUtil.appendText(builder, ScriptBridge.decode(getEncodedStrings(),
                                0x1ac358 ^ GuardedCalls.mixKey(GuardedCalls.readResultOffset()),
                                0x1aaf83 ^ GuardedCalls.mixKey(JaldeRel.CompatUtils.readResultLength()),
                                0x1abfea ^ GuardedCalls.mixKey(luaj.crypto.GuardedCalls.readResultKey()))), bytesRead), ' '), totalRead), ' '), remaining)));
                        break;
                    }
                    // A short read is only reported. The entry is still written, with whatever
                    // bytes were not filled left at zero.
                    if (totalRead < remaining) {
                        StringBuilder builder = Helpers.appendInt(new StringBuilder(luaj.crypto.GuardedCalls.decodeText(getEncodedStrings(),
                                0xdd51 ^ GuardedCalls.mixKey(UiIoHelpers.shortReadOffset()),
                                0x1aa7b2 ^ GuardedCalls.mixKey(AssemblerGuard.shortReadLength()),
                                0xdf80 ^ GuardedCalls.mixKey(Compat.shortReadKey()))), entriesCopied);
                        LuaViewBridge.warn(StringCodec.build(Helpers.appendInt(BridgeUtils.appendChar(Helpers.appendInt(CompatUtil.appendText(builder, DataAppender.decode(getEncodedStrings(),
                                0xddbc ^ GuardedCalls.mixKey(ViewBridge.shortReadCountOffset()),
                                0x1ab9ce ^ GuardedCalls.mixKey(AssemblerGuard.shortReadCountLength()),
                                0x1aae4f ^ GuardedCalls.mixKey(AppBridgeUtils.shortReadCountKey()))), totalRead), ' '), remaining)));
                    }

                    // clear the extra field length of the copied header
                    entry[30] = entry[31] = 0;
                    IoBridge.write(out, entry);
                    LibraryBridge.seek(reader, readOffset + entry.length + extraLength);
                    AppHelper2.readFully(reader, comment);
                    IoBridge.write(out, comment);
                    // The source offset skips the extra field as well, but the output offset does
                    // not. For example, a 10-byte name with an 8-byte extra field moves readOffset
                    // by 64 and writePosition by 56, so this entry saves 8 bytes.
                    readOffset += (long) (entry.length + extraLength + comment.length);
                    writePosition += (long) (entry.length + comment.length);
                    entriesCopied++;
                }
                // After the declared number of entries, reading must land exactly on the end
                // record. A directory holding more bytes than its entries account for is rejected
                // here, before anything is written.
                if (readOffset != cdEnd) {
                    StringBuilder builder = StringCodec.appendLong(new StringBuilder(luaj.crypto.GuardedCalls.decode(getEncodedStrings(),
                            0x1ac280 ^ GuardedCalls.mixKey(BuildFlags.endMismatchOffset()),
                            0x1aab73 ^ GuardedCalls.mixKey(ButtonAlphaGuard.endMismatchLength()),
                            0x1aad8a ^ GuardedCalls.mixKey(Helpers.endMismatchKey()))), readOffset);
                    builder = StringCodec.appendLong(CompatUtil.appendText(builder, LuaHelper.decode(getEncodedStrings(),
                            0xdb74 ^ GuardedCalls.mixKey(TextTable.endExpectedOffset()),
                            0x1abd83 ^ GuardedCalls.mixKey(Helpers.endExpectedLength()),
                            0x1aba3f ^ GuardedCalls.mixKey(ReflectionCallHelper.endExpectedKey()))), cdEnd);
                    builder = StringCodec.appendLong(CompatUtil.appendText(builder, LuaHelper.decodeText(getEncodedStrings(),
                            0x1ac55a ^ GuardedCalls.mixKey(ScriptUtils.endStartOffset()),
                            0x1ac8ed ^ GuardedCalls.mixKey(ScriptBridge.endStartLength()),
                            0x1ac3ab ^ GuardedCalls.mixKey(LuaViewBridge.endStartKey()))), cdOffset);
                    LuaViewBridge.warn(StringCodec.build(Helpers.appendInt(CompatUtil.appendText(builder, CompatBridge.decodeText(getEncodedStrings(),
                            0x1aab5c ^ GuardedCalls.mixKey(StringCodec.endSizeOffset()),
                            0x1ab662 ^ GuardedCalls.mixKey(LuaBridgeUtils.endSizeLength()),
                            0x1aa41a ^ GuardedCalls.mixKey(JaldeRel.LuaAndroidBridge.endSizeKey()))), cdSize)));
                    try {
                        CompatHelper.close(reader);
                    } catch (Throwable e) {
                        MiscHelpers.logFailure(CompatUtils.decode(getEncodedStrings(),
                                0x1ac994 ^ GuardedCalls.mixKey(LayoutFlags.closeAfterEndOffset()),
                                0x1abe1b ^ GuardedCalls.mixKey(luaj.LuaBridgeUtils.closeAfterEndLength()),
                                0x1ab141 ^ GuardedCalls.mixKey(UiIoHelpers.closeAfterEndKey())), e);
                    }
                    return;
                }
                // Equal offsets mean no entry had an extra field. The file is then left as it is
                // and only the summary is logged.
                if (readOffset != writePosition) {
                    byte[] eocd = new byte[22];
                    LibraryBridge.seek(reader, readOffset);
                    AppHelper2.readFully(reader, eocd);
                    // store the new central directory size in the end record
                    int newCdSize = (int) (writePosition - cdOffset);
                    // Writes the size in little-endian order at offset 12 of the record. For
                    // example, 0x1234 is stored as 0x34, 0x12, 0x00, 0x00. The directory's start
                    // offset at byte 16 stays as read, because the directory still begins at
                    // cdOffset.
                    eocd[12] = (byte) ((newCdSize >>> 0) & 0xFF);
                    eocd[12 + 1] = (byte) ((newCdSize >>> 8) & 0xFF);
                    eocd[12 + 2] = (byte) ((newCdSize >>> 16) & 0xFF);
                    eocd[12 + 3] = (byte) ((newCdSize >>> 24) & 0xFF);
                    IoBridge.write(out, eocd);

                    readOffset += (long) eocd.length;
                    writePosition += (long) eocd.length;
                    // The copied record must end exactly at the original file length. This holds
                    // only when no data follows the record.
                    if (readOffset != eocdOffset) {
                        StringBuilder builder = StringCodec.appendLong(new StringBuilder(AppHelper2.decode(getEncodedStrings(),
                                0x1aa6f9 ^ GuardedCalls.mixKey(IoBridge.eocdEndOffset()),
                                0x1ac5f5 ^ GuardedCalls.mixKey(IoBridge.overrunStartOffset()),
                                0x1aab01 ^ GuardedCalls.mixKey(StringCodec.eocdEndKey()))), readOffset);
                        LuaViewBridge.warn(StringCodec.build(StringCodec.appendLong(CompatUtil.appendText(builder, app.bridge.ScriptBridge.decodeText(getEncodedStrings(),
                                0x1abc9e ^ GuardedCalls.mixKey(IteratorGuard.eocdLengthOffset()),
                                0x1ab358 ^ GuardedCalls.mixKey(luaj.crypto.UiHelper.eocdLengthLength()),
                                0x1ab413 ^ GuardedCalls.mixKey(Utils.eocdLengthKey()))), eocdOffset)));
                        try {
                            CompatHelper.close(reader);
                        } catch (Throwable e) {
                            MiscHelpers.logFailure(LibraryBridge.decode(getEncodedStrings(),
                                    0x1abcd1 ^ GuardedCalls.mixKey(LuaViewBridge.closeAfterEocdOffset()),
                                    0x1ab2b2 ^ GuardedCalls.mixKey(AppHelper.closeAfterEocdLength()),
                                    0x1acf03 ^ GuardedCalls.mixKey(TextCodec.closeAfterEocdKey())), e);
                        }
                        return;
                    }
                    // Compaction only removes bytes, so the output can never end past the input.
                    // This check prevents the write from spilling into bytes that have not been
                    // read yet.
                    if (writePosition > readOffset) {
                        StringBuilder builder = StringCodec.appendLong(new StringBuilder(JseHelpers2.decodeText(getEncodedStrings(),
                                0x1aa689 ^ GuardedCalls.mixKey(Helpers.endMismatchKey()),
                                0x1aba13 ^ GuardedCalls.mixKey(AdGuardB.overflowLength()),
                                0xde47 ^ GuardedCalls.mixKey(LuaBridgeUtils.overflowKey()))), writePosition);
                        LuaViewBridge.warn(StringCodec.build(StringCodec.appendLong(CompatUtil.appendText(builder, ButtonAlphaGuard.decode(getEncodedStrings(),
                                0x1ac3f8 ^ GuardedCalls.mixKey(AppHelper2.overflowLimitOffset()),
                                0x1ab6e0 ^ GuardedCalls.mixKey(luaj.CompatHelper.overflowLimitLength()),
                                0x1abd1f ^ GuardedCalls.mixKey(TextCodec.overflowLimitKey()))), readOffset)));
                        try {
                            CompatHelper.close(reader);
                        } catch (Throwable e) {
                            MiscHelpers.logFailure(TextCodec.decode(getEncodedStrings(),
                                    0x1ab293 ^ GuardedCalls.mixKey(AppHelper2.closeAfterOverflowOffset()),
                                    0x1aba70 ^ GuardedCalls.mixKey(ObjectHelpers.closeAfterOverflowLength()),
                                    0x1aa830 ^ GuardedCalls.mixKey(LuaAndroidBridge.closeAfterOverflowKey())), e);
                        }
                        return;
                    }
                    byte[] tmp = AppBridgeUtils.toBytes(out);
                    // The buffer length plus the directory start must equal the tracked output
                    // position. Otherwise the truncation length would not match the bytes actually
                    // written.
                    if (writePosition != tmp.length + cdOffset) {
                        StringBuilder builder = StringCodec.appendLong(new StringBuilder(ButtonAlphaGuard.decodeText(getEncodedStrings(),
                                0x1ac3b2 ^ GuardedCalls.mixKey(MiscHelpers.sizeMismatchOffset()),
                                0x1aa7d8 ^ GuardedCalls.mixKey(com.lannefen.codec.CompatUtils.sizeMismatchLength()),
                                0x1abcdd ^ GuardedCalls.mixKey(LuaViewBridge.sizeMismatchKey()))), writePosition);
                        LuaViewBridge.warn(StringCodec.build(Helpers.appendInt(StringCodec.appendLong(CompatUtil.appendText(builder, LuaBridgeUtils.decode(getEncodedStrings(),
                                0xdd0d ^ GuardedCalls.mixKey(android.bridge2.ApiBridge.sizeDetailOffset()),
                                0x1aab04 ^ GuardedCalls.mixKey(ScriptBridge.sizeDetailLength()),
                                0x1ac578 ^ GuardedCalls.mixKey(android.lang.CompatUtils.sizeDetailKey()))), cdOffset), tmp.length)));
                        try {
                            CompatHelper.close(reader);
                        } catch (Throwable e) {
                            MiscHelpers.logFailure(MessageLog.decode(getEncodedStrings(),
                                    0x1abbfe ^ GuardedCalls.mixKey(TextTable.closeAfterSizeOffset()),
                                    0x1aba96 ^ GuardedCalls.mixKey(ScriptBridge.closeAfterSizeLength()),
                                    0x1abd50 ^ GuardedCalls.mixKey(JaldeRel.LuaAndroidBridge.closeAfterSizeKey())), e);
                        }
                        return;
                    }
                    LibraryBridge.seek(reader, cdOffset);
                    // Set just before the first byte is written. From here on the file may be half
                    // rewritten, so a later IOException is rethrown instead of swallowed.
                    recoveryInProgress = true;

                    MiscHelpers.write(reader, tmp);

                    // Truncates the file to the new end. Without this, the tail of the old, longer
                    // directory would remain after the new end record, and the record would no
                    // longer sit at the very end of the file.
                    IteratorGuard.setLength(reader, writePosition);
                }
                // Set to null once closed, so the handlers below do not close the file a second
                // time.
                CompatHelper.close(reader);
                reader = null;
                StringBuilder builder = StringCodec.appendLong(new StringBuilder(MiscHelpers.decode(getEncodedStrings(),
                        0x1aaf0d ^ GuardedCalls.mixKey(LibraryBridge.doneOffset()),
                        0x1aaecf ^ GuardedCalls.mixKey(luaj.crypto.UiHelper.doneLength()),
                        0x1aa630 ^ GuardedCalls.mixKey(com.lannefen.codec.CompatUtils.doneKey()))), readOffset);
                builder = StringCodec.appendLong(CompatUtil.appendText(builder, CompatHelper.decode(getEncodedStrings(),
                        0x1ab390 ^ GuardedCalls.mixKey(LuaHelper.doneSizeOffset()),
                        0x1ac5ae ^ GuardedCalls.mixKey(ProcessWrapper.doneSizeLength()),
                        0x1aca7c ^ GuardedCalls.mixKey(GuardedCalls.doneSizeKey()))), writePosition);
                // The amount saved is the original file length minus the new one; it is zero when
                // nothing was rewritten.
                MessageLog.info(StringCodec.build(BridgeUtils.appendChar(StringCodec.appendLong(CompatUtil.appendText(builder, app.bridge.ScriptBridge.decode(getEncodedStrings(),
                        0x1ab2e0 ^ GuardedCalls.mixKey(luaj.LuaBridgeUtils.doneSavedOffset()),
                        0xdc7f ^ GuardedCalls.mixKey(LibraryBridge.doneSavedLength()),
                        0x1aca23 ^ GuardedCalls.mixKey(ViewBridge.doneSavedKey()))), readOffset - writePosition), ')')));
                return;
            } catch (IOException e) {
                failure = e;
            }
            // Reached only from an IOException thrown inside the inner block.
            MiscHelpers.logFailure(ObjectHelpers.decodeChars(getEncodedStrings(),
                    0x1ac37f ^ GuardedCalls.mixKey(ReflectionCasts.failureOffset()),
                    0x1ab6d2 ^ GuardedCalls.mixKey(ObjectHelpers.failureLength()),
                    0x1ac305 ^ GuardedCalls.mixKey(DataAppender.failureKey())), failure);
            // once the archive is being rewritten the failure is passed on
            if (recoveryInProgress) {
                throw failure;
            }
            // A null reader means the file never opened, so there is nothing to close.
            if (reader == null) {
                return;
            }
        } catch (Throwable e) {
            // Any other Throwable closes the file if it is still open and is then passed on
            // unchanged. A failure while closing is logged so it does not replace the original
            // error.
            if (reader != null) {
                try {
                    CompatHelper.close(reader);
                } catch (Throwable closeError) {
                    MiscHelpers.logFailure(ResourceUtils.decode(getEncodedStrings(),
                            0xd9c5 ^ GuardedCalls.mixKey(ReflectionCasts.closeAfterErrorOffset()),
                            0x1ac231 ^ GuardedCalls.mixKey(ScriptBridge.closeAfterErrorLength()),
                            0x1ab419 ^ GuardedCalls.mixKey(ValueHelper.closeAfterErrorKey())), closeError);
                }
            }
            throw e;
        }
        // Reached after a logged IOException that happened before writing started. The file is
        // closed and the method returns normally.
        try {
            CompatHelper.close(reader);
        } catch (Throwable e) {
            MiscHelpers.logFailure(AppHelper2.decodeChars(getEncodedStrings(),
                    0x1aad2d ^ GuardedCalls.mixKey(ProcessWrapper.closeAfterFailureOffset()),
                    0x1aaaf4 ^ GuardedCalls.mixKey(UiBridge.closeAfterFailureLength()),
                    0x1abc80 ^ GuardedCalls.mixKey(IteratorGuard.closeAfterFailureKey())), e);
        }
    }

    private static final short[] encodedStrings = { 1424, 1429, 3054, 3037, 3012, 3061, 3032, 3037, 3027, 3034, 2964, 3015, 3033,
            3029, 3032, 3032, 2964, 3015, 3037, 3022, 3025, 2958, 2964, 2757, 2806, 2799, 2782, 2803, 2806, 2808, 2801,
            2751, 2812, 2803, 2800, 2796, 2810, 2751, 2809, 2814, 2806, 2803, 2855, 2852, 2849, 2917, 2867, 2852, 2857,
            2864, 2848, 2870, 2917, 2860, 2859, 2917, 2816, 2826, 2822, 2817, 2943, 2917, 589, 577, 2249, 2245, 1973,
            1926, 1951, 1966, 1923, 1926, 1928, 1921, 1999, 1932, 1923, 1920, 1948, 1930, 1999, 1929, 1934, 1926, 1923,
            722, 753, 756, 688, 725, 735, 723, 724, 688, 767, 758, 758, 739, 757, 740, 682, 688, 796, 797, 769, 796,
            1852, 1825, 1852, 2578, 2585, 2578, 2904, 2923, 2930, 2883, 2926, 2923, 2917, 2924, 2850, 2913, 2926, 2925,
            2929, 2919, 2850, 2916, 2915, 2923, 2926, 2755, 2786, 2809, 2733, 2796, 2785, 2785, 2733, 2766, 2761, 2733,
            2815, 2792, 2796, 2793, 2814, 2743, 2733, 3190, 3191, 3179, 3190, 1735, 1754, 1735, 2751, 2740, 2751, 2908,
            2927, 2934, 2887, 2922, 2927, 2913, 2920, 2854, 2917, 2922, 2921, 2933, 2915, 2854, 2912, 2919, 2927, 2922,
            1793, 1842, 1835, 1818, 1847, 1842, 1852, 1845, 1915, 1853, 1850, 1842, 1847, 1854, 1855, 1915, 1850, 1847,
            1847, 1844, 1848, 1889, 1915, 2333, 2350, 2359, 2310, 2347, 2350, 2336, 2345, 2407, 2340, 2347, 2344, 2356,
            2338, 2407, 2337, 2342, 2350, 2347, 1996, 2038, 2039, 1955, 2021, 2033, 2028, 2030, 1955, 1984, 1991, 1977,
            1955, 2185, 2255, 2267, 2246, 2244, 2185, 1803, 1808, 1208, 1190, 1208, 1579, 1590, 1579, 879, 868, 879,
            2472, 2459, 2434, 2483, 2462, 2459, 2453, 2460, 2514, 2449, 2462, 2461, 2433, 2455, 2514, 2452, 2451, 2459,
            2462, 1674, 1673, 1676, 1736, 1668, 1677, 1670, 1736, 1678, 1671, 1690, 1736, 671, 645, 875, 871, 2714,
            2729, 2736, 2689, 2732, 2729, 2727, 2734, 2784, 2723, 2732, 2735, 2739, 2725, 2784, 2726, 2721, 2729, 2732,
            775, 800, 808, 813, 804, 805, 865, 819, 804, 800, 805, 865, 803, 820, 807, 865, 883, 891, 865, 1483, 1488,
            507, 476, 468, 465, 472, 473, 413, 463, 472, 476, 473, 413, 479, 456, 475, 413, 396, 391, 413, 407, 396,
            534, 549, 572, 525, 544, 549, 555, 546, 620, 554, 557, 549, 544, 1125, 1090, 1098, 1103, 1027, 1088, 1099,
            1094, 1088, 1096, 1027, 1094, 1101, 1095, 1049, 1027, 691, 690, 686, 691, 2801, 2754, 2779, 2794, 2759,
            2754, 2764, 2757, 2699, 2760, 2759, 2756, 2776, 2766, 2699, 2765, 2762, 2754, 2759, 731, 764, 756, 753, 701,
            766, 757, 760, 766, 758, 701, 755, 760, 746, 701, 753, 760, 755, 762, 745, 757, 679, 701, 3065, 3047, 3065,
            1812, 1831, 1854, 1807, 1826, 1831, 1833, 1824, 1902, 1837, 1826, 1825, 1853, 1835, 1902, 1832, 1839, 1831,
            1826, 1663, 1624, 1616, 1621, 1561, 1626, 1617, 1628, 1626, 1618, 1561, 1627, 1612, 1631, 1631, 1628, 1611,
            1561, 1621, 1628, 1623, 1630, 1613, 1617, 1539, 1561, 3089, 3088, 3084, 3089, 2025, 2010, 1987, 2034, 2015,
            2010, 2004, 2013, 1939, 2000, 2015, 2012, 1984, 2006, 1939, 2005, 2002, 2010, 2015, 2191, 2236, 2213, 2196,
            2233, 2236, 2226, 2235, 2293, 2227, 2236, 2221, 2287, 2293, 2966, 2955, 2952, 2966, 2053, 2061, 935, 916,
            909, 956, 913, 916, 922, 915, 989, 926, 913, 914, 910, 920, 989, 923, 924, 916, 913, 1691, 1704, 1713, 1664,
            1709, 1704, 1702, 1711, 1761, 1698, 1709, 1710, 1714, 1700, 1761, 1703, 1696, 1704, 1709, 572, 527, 534,
            551, 522, 527, 513, 520, 582, 517, 522, 521, 533, 515, 582, 512, 519, 527, 522 };

    /**
     * Reads a little-endian short when the flag is zero or negative. Otherwise it returns zero
     * without consuming any bytes, so the file position does not move.
     */
    public static short readShortLEOrZero(Object ingnore) throws EOFException {
        if (UiIoHelpers.readFlag() <= 0) {
            return readShortLE((RandomAccessFile) ingnore);
        }
        return  (short)0;
    }
    public static short[] getEncodedStrings() { if (ApiBridge.stringsFlag() <= 0) { return encodedStrings; } return null; }

}
