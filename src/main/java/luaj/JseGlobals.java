/*
 * Holds the global state of a Lua runtime and loads chunks into it from streams, files, readers
 * and strings. Loading goes through loadWithEnvironment, which installs the runtime on first use.
 * loadChunkByMode then picks binary, assembler or text parsing from the mode string and the
 * stream's first bytes. Every message and key is rebuilt at run time from the shared keyTable
 * array, with start, length and key arguments formed by XOR of a constant with a keyOf result.
 * Peeked header bytes are pushed back through unreadChunk so the chosen parser still sees them,
 * and errors surface as LuaException through error and fail.
 */
package luaj;

import JaldeRel.LuaBridgeUtils;
import JaldeRel.CompatUtils;
import JaldeRel.LuaAndroidBridge;

import android.codec.MiscHelpers;
import android.codec.CompatUtil;

import android.app.ProcessWrapper;
import android.app.AppHelper;
import android.app.BuildFlags;
import android.app.AppSupport;
import android.app.ReflectionCasts;
import android.app.ScriptUtils;
import android.app.UiHelper;
import android.app.ObjectHelpers;

import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.BridgeUtils;

import android.bridge2.ResourceUtils;
import android.bridge2.CallBridge;
import android.bridge2.ViewBridge;
import android.bridge2.Utils;
import android.bridge2.SeedSource;
import android.bridge2.SeedTable;

import android.ext.FileFlags;
import android.ext.ExtKeys;
import android.ext.ExtLoader;

import android.fix.IteratorGuard;

import android.lang.CompatBridge;
import android.lang.LuaViewBridge;
import android.lang.UiIoHelpers;
import android.lang.LibraryBridge;
import android.lang.AppBridgeUtils;
import android.lang.StringOps;

import com.lannefen.codec.ApiBridge;
import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.RuntimeAccess;
import com.lannefen.codec.CallRunner;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.channels.FileChannel;

import lasm.AssemblerStreams;
import lasm.AssemblerGuard;
import lasm.DataAppender;
import lasm.LasmReader;
import lasm.LasmException;

import luaj.crypto.StringHelper;
import luaj.crypto.LuaHelper;
import luaj.crypto.ChunkHelper;
import luaj.crypto.TextChunks;

import luaj.lib.BaseLib;
import luaj.lib.DebugLib;
import luaj.lib.PackageLib;
import luaj.lib.LayoutFlags;
import luaj.lib.LibSupport;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.LibraryLoader;
import luaj.lib.TrackingInputStream;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.JseSetup;
import luaj.lib.jse.LuaSupport;
import luaj.lib.jse.JseStrings;
import luaj.lib.CompareHelper;

import app.bridge.NpSeeds;
import app.bridge.NpSupport;

public class JseGlobals extends LuaTableSetter {
	/**
	 * Shared table read by every message and key lookup in this class through keyTable; it is
	 * handed to helper methods together with computed start, length and key arguments rather than
	 * indexed here.
	 */
	private static final short[] ENCODED = {2232, 2231, 2251, 2254, 1865, 1860, 1869, 1869, 1866, 1851, 1867, 1868, 1849, 1866, 1860, 1861, 1860, 1868, 1849, 1865, 1848, 1864, 1860, 1855, 1854, 1868, 1860, 1871, 1861, 1867, 1855, 1861, 1851, 1864, 1849, 1864, 1861, 1866, 1860, 1851, 1848, 1871, 1852, 1848, 1860, 1852, 1851, 1851, 1852, 1851, 1861, 1861, 1851, 1868, 1861, 1871, 1849, 1849, 1849, 1852, 1860, 1871, 1861, 1869, 1852, 1861, 1854, 1868, 1860, 1861, 1860, 1864, 1860, 1860, 1855, 1870, 1855, 1870, 1851, 1852, 1854, 1867, 1848, 1865, 1849, 1869, 1854, 1854, 1854, 1866, 1861, 1860, 1854, 1865, 1851, 1871, 1855, 1861, 1855, 1855, 1848, 1870, 1860, 1871, 1855, 1848, 1852, 1865, 1851, 1871, 1851, 1849, 1855, 1851, 1848, 1871, 1851, 1861, 1861, 1855, 1848, 1871, 1849, 1871, 1861, 1860, 1848, 1855, 1861, 1866, 1861, 1871, 3041, 3052, 3045, 3045, 3042, 2963, 3043, 3045, 2961, 3043, 2960, 3046, 2967, 3052, 2966, 3042, 3052, 3052, 2966, 3045, 2960, 2961, 2967, 3041, 2963, 3041, 2966, 3045, 2960, 2964, 2963, 3053, 2963, 3042, 2963, 3047, 2960, 3040, 2961, 3053, 2963, 3043, 2961, 3044, 2963, 2960, 2960, 3040, 2960, 3042, 2967, 3040, 3042, 2963, 3053, 2963, 2964, 3042, 2960, 2963, 3053, 3047, 2963, 2961, 2967, 3044, 2960, 3043, 3053, 3040, 2961, 3040, 3052, 2961, 3052, 2966, 3052, 3047, 3052, 3046, 2967, 3041, 3052, 3040, 3053, 3045, 2961, 2960, 2966, 2966, 2964, 2967, 2963, 2960, 2963, 3046, 2963, 3040, 2964, 2963, 2964, 3052, 3053, 3043, 2960, 2966, 2966, 3043, 2961, 3053, 2963, 2960, 3053, 2963, 2963, 3047, 2966, 3043, 2963, 2967, 2961, 3040, 2963, 3042, 2963, 3045, 2963, 3053, 2586, 2581, 2665, 2668, 1190, 1184, 1191, 1212, 1201, 1203, 1190, 1207, 1206, 1266, 1186, 1184, 1207, 1201, 1213, 1215, 1186, 1211, 1214, 1207, 1206, 1266, 1201, 1210, 1191, 1212, 1209, 1569, 1570, 1580, 1577, 1645, 1309, 1287, 2271, 2302, 2225, 2290, 2302, 2300, 2273, 2296, 2301, 2292, 2275, 2239, 2493, 2460, 2515, 2438, 2461, 2455, 2438, 2462, 2435, 2454, 2433, 2525, 2494, 2469, 2472, 2472, 2526, 2488, 2488, 2488, 2488, 2488, 2488, 2488, 2488, 2488, 2526, 2469, 2505, 2544, 2532, 2469, 2532, 2550, 2550, 2528, 2536, 2535, 2537, 2528, 2551, 2469, 2531, 2540, 2537, 2528, 2469, 2530, 2528, 2539, 2528, 2551, 2532, 2545, 2528, 2529, 2469, 2535, 2556, 2469, 2498, 2532, 2536, 2528, 2498, 2544, 2532, 2551, 2529, 2540, 2532, 2539, 2469, 2409, 2418, 2431, 2431, 2313, 2415, 2415, 2415, 2415, 2415, 2415, 2415, 2415, 2415, 2313, 2418, 2334, 2343, 2355, 2418, 2355, 2337, 2337, 2359, 2367, 2352, 2366, 2359, 2336, 2418, 2356, 2363, 2366, 2359, 2418, 2357, 2359, 2364, 2359, 2336, 2355, 2342, 2359, 2358, 2418, 2352, 2347, 2418, 2325, 2355, 2367, 2359, 2325, 2343, 2355, 2336, 2358, 2363, 2355, 2364, 2418, 437, 402, 410, 415, 406, 407, 467, 402, 384, 384, 406, 414, 401, 415, 406, 457, 467, 1601, 1620, 1620, 1605, 1613, 1616, 1620, 1536, 1620, 1615, 1536, 1612, 1615, 1601, 1604, 1536, 1601, 1536, 1602, 1609, 1614, 1601, 1618, 1625, 1536, 1603, 1608, 1621, 1614, 1611, 1536, 1544, 1613, 1615, 1604, 1605, 1536, 1609, 1619, 1536, 1543, 1422, 1408, 3061, 3040, 3040, 3057, 3065, 3044, 3040, 2996, 3040, 3067, 2996, 3064, 3067, 3061, 3056, 2996, 3061, 2996, 3040, 3057, 3052, 3040, 2996, 3063, 3068, 3041, 3066, 3071, 2996, 3004, 3065, 3067, 3056, 3057, 2996, 3069, 3047, 2996, 2995, 1878, 2203, 2208, 2208, 2287, 2210, 2222, 2209, 2230, 2287, 2232, 2237, 2214, 2235, 2218, 2287, 2235, 2208, 2287, 2217, 2214, 2211, 2218, 2236, 2293, 2287, 2487, 2476, 2528, 2541, 2559, 2552, 2486, 2476, 2957, 2998, 2998, 3065, 2996, 3000, 2999, 2976, 3065, 2998, 2985, 3004, 2999, 3065, 3007, 2992, 2997, 3004, 2986, 3043, 3065, 1488, 1483, 1415, 1418, 1432, 1439, 1489, 1483, 1645, 1659, 1363, 1360, 1374, 1371, 1311, 1037, 1047, 1965, 1979, 18915, 27987, 20517, 780, 1064, 1066, 1061, 1061, 1060, 1087, 1131, 1074, 1058, 1070, 1063, 1071, 1131, 1062, 1066, 1058, 1061, 1131, 1087, 1059, 1081, 1070, 1066, 1071};

	public LibraryLoader loader;
	public BaseLib baseLib;
	public PackageLib packageLib;
	public DebugLib debugLib;
	public ExecutionContext context;
	public FunctionLoader functions;
	public ScriptState state;
	/**
	 * Set to true by loadWithEnvironment just before JseSetup.install, on the path taken when
	 * CompatUtil.isInitialized reports false.
	 */
	public boolean initialized;

	public boolean enabled = true;
	
	public int counter = 0;
	private String label = null;
	public long stamp = 0;
	public int depth = 0;
	
	public PrintStream out;
	public PrintStream err;
	public LuaThread mainThread;

	/**
	 * Base directory for relative paths in resolveFile; written only by setScriptName and read
	 * through scriptNameOf.
	 */
	private String scriptName = null;

	/**
	 * The streams are fetched once here, and mainThread is created with this object as its owner,
	 * so a LuaThread exists before any chunk is loaded.
	 */
	public JseGlobals() {
		out = ObjectHelpers.outStream();
		err = AssemblerStreams.errStream();
		mainThread = new LuaThread(this);
	}

	/**
	 * Reads the stream into one buffer sized by CompatUtils.available and returns a new in-memory
	 * stream. A buffer that starts with the three-byte header picks a text decoder by its fourth
	 * byte. A buffer that starts with a zero byte goes through the cipher. Any other or shorter
	 * input is returned unchanged.
	 */
	public static InputStream unpackBinary(InputStream stream) {
		byte[] buffer = new byte[CompatUtils.available(stream)];
		int bytesRead = ReflectionCasts.readInto(stream, buffer);
		LuaString payload = CompatUtil.wrapBytes(buffer);
		// Both header checks sit behind this test, so with fewer than four bytes read the raw
		// payload is returned as is; for example, a three-byte stream starting with zero never
		// reaches the cipher.
		if (bytesRead >= 4) {
			// "RL\n" header followed by a format byte
			if (buffer[0] == 82 && buffer[1] == 76 && buffer[2] == 10) {
				// Format bytes 0 and 1 select different text decoders, and either result is
				// wrapped again by LuaSupport.wrapStream; any other format byte falls through and
				// returns the payload unchanged, header included.
				if (buffer[3] == 0) {
					LuaString decoded = StringOps.decodeText(payload);
					return LuaSupport.wrapStream(IteratorGuard.toValue(decoded));
				}
				if (buffer[3] == 1) {
					LuaString decoded = BridgeUtils.decodeText(payload);
					return LuaSupport.wrapStream(IteratorGuard.toValue(decoded));
				}
				return IteratorGuard.toValue(payload);
			}
			// On this path the key bytes come from keyTable, with start, length and key each
			// XOR-mixed with a keyOf result. The whole payload, leading zero included, then passes
			// through applyCipher and unwrap before being wrapped as a stream.
			if (buffer[0] == 0) {
				short[] table = keyTable();
				int key = GuardedCalls.keyOf(UiBridge.streamKeySeed());
				return LuaSupport.wrapStream(IteratorGuard.toValue(GuardedCalls.unwrap(LibraryBridge.applyCipher(payload, LuaAndroidBridge.decodeBytes(UiHelper.decodeStreamKey(table, 0x1ab684 ^ GuardedCalls.keyOf(AssemblerStreams.streamStartSeed()), 0xdc23 ^ GuardedCalls.keyOf(FileFlags.streamLengthSeed()), key ^ 0x1ac060))))));
			}
		}
		return IteratorGuard.toValue(payload);
	}

	/**
	 * Goes through the byte form of s and the same decoder that format byte 0 selects in
	 * unpackBinary.
	 */
	public static LuaString fromJavaString(String s) {
		return StringOps.decodeText(ObjectHelpers.toBytes(s));
	}

	/**
	 * decodeStr, decodeLua and decodeThird share one pattern: they build a key from keyTable with
	 * three XOR-mixed arguments, turn it into bytes with decodeBytes and apply it to the input
	 * with applyCipher. They differ only in seed sources and constants, so each yields its own
	 * key.
	 */
	public static LuaString decodeStr(LuaString input) {
		short[] table = keyTable();
		int key = GuardedCalls.keyOf(LuaHelper.strKeySeed());
		return LibraryBridge.applyCipher(input, LuaAndroidBridge.decodeBytes(ResourceUtils.decodeStrKey(table, 0x1ab280 ^ GuardedCalls.keyOf(LuaViewBridge.strStartSeed()), 0x1ab622 ^ GuardedCalls.keyOf(UiIoHelpers.strLengthSeed()), key ^ 0x1ab93e)));
	}

	public static LuaString decodeLua(LuaString input) {
		short[] table = keyTable();
		int key = GuardedCalls.keyOf(ProcessWrapper.luaKeySeed());
		return LibraryBridge.applyCipher(input, LuaAndroidBridge.decodeBytes(MiscHelpers.decodeLuaKey(table, 0x1ac501 ^ GuardedCalls.keyOf(CompatUtil.luaStartSeed()), 0x1aae41 ^ GuardedCalls.keyOf(LuaHelper.luaLengthSeed()), key ^ 0x1aa496)));
	}

	/**
	 * Unlike decodeStr and decodeLua, the input first passes through ResourceUtils.unwrapString,
	 * and the cipher is applied to that result.
	 */
	public static LuaString decodeThird(LuaString input) {
		LuaString text = ResourceUtils.unwrapString(input);
		short[] table = keyTable();
		int key = GuardedCalls.keyOf(SeedSource.thirdKeySeed());
		return LibraryBridge.applyCipher(text, LuaAndroidBridge.decodeBytes(BuildFlags.decodeThirdKey(table, 0x1ab21f ^ GuardedCalls.keyOf(AppSupport.thirdStartSeed()), 0x1ab2e0 ^ GuardedCalls.keyOf(ApiBridge.thirdLengthSeed()), key ^ 0x1ab3c5)));
	}

	public static LuaString bytesToLuaString(byte[] bytes) {
		return LibraryBridge.wrapString(CompatUtil.wrapBytes(bytes));
	}

	/**
	 * wrapError, toRecord, keyTable, scriptNameOf, raiseError and flagged each do their work only
	 * when a probe result meets its comparison, and otherwise return null. When wrapError proceeds
	 * it never returns normally, because error always throws.
	 */
	public static LuaValue wrapError(Object message, Object throwable) {
		return DataAppender.probe() < 0 ? error((String) message, (Throwable) throwable) : null;
	}

	public static Record toRecord(Object chunkInput) {
		return LuaViewBridge.probe() < 0 ? Record.wrap((InputStream) chunkInput) : null;
	}

	/**
	 * Returns the ENCODED array itself, not a copy, so a caller writing into the result would
	 * change it for every later lookup.
	 */
	public static short[] keyTable() {
		return StringHelper.probe() < 0 ? ENCODED : null;
	}

	/**
	 * Casts its argument to JseGlobals, so passing any other type throws ClassCastException once
	 * the probe passes.
	 */
	public static String scriptNameOf(Object globals) {
		return JseHelpers.probe() < 0 ? ((JseGlobals) globals).scriptName : null;
	}

	/**
	 * The comparison here is >= 0, the opposite sense from wrapError; when it passes, fail throws,
	 * so the null return is reached only in the other case.
	 */
	public static LuaValue raiseError(Object message) {
		return MiscHelpers.probe() >= 0 ? fail((String) message) : null;
	}

	/**
	 * Casts to Record and returns the result of withFlag; loadBinaryChunk calls it with true on a
	 * freshly wrapped stream.
	 */
	public static Record flagged(Object chunk, boolean flag) {
		return AssemblerGuard.probe() <= 0 ? ((Record) chunk).withFlag(flag) : null;
	}

	/**
	 * Pushes bytes back into a Record so the next read sees them again, which loadChunkByMode
	 * relies on after peeking a header. Any Throwable, checked ones included, is rethrown
	 * unchanged through sneakyThrow, so this method needs no throws clause.
	 */
	public static void unreadChunk(Object chunk, Object buffer, int offset, int length) {
		try {
			if (AssemblerStreams.probe() <= 0) {
				((Record) chunk).unread((byte[]) buffer, offset, length);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Parses the stream into a Prototype and binds it to the given environment. A LuaException
	 * passes through untouched so script errors keep their message. An EOF or any other exception
	 * becomes a load error carrying the chunk name and the cause. The finally block closes the
	 * wrapped stream on every path and ignores a failure while closing, so it cannot replace the
	 * load result or error.
	 */
	public LuaValue loadWithEnvironment(InputStream is, String chunkname, String mode, LuaValue environment) {
		if (!CompatUtil.isInitialized(this)) {
			// The flag is set before install runs, so it is already true even if install throws.
			initialized = true;
			JseSetup.install(this);
		}
		InputStream chunkStream = LuaSupport.wrapStream(is);
		try {
			Prototype prototype = ChunkHelper.loadPrototype(this, chunkStream, chunkname, mode);
			return ObfuscatedStrings.bindEnvironment(FileFlags.loaderOf(this), prototype, chunkname, environment);
		} catch (LuaException le) {
			// Caught ahead of the generic Exception branch, which would otherwise wrap the message
			// a second time.
			throw le;
		} catch (EOFException eofe) {
			short[] table = keyTable();
			int key = GuardedCalls.keyOf(TextChunks.eofKeySeed());
			return wrapError(AppSupport.eofMessage(table, 0x1ac72a ^ GuardedCalls.keyOf(ScriptBridge.eofStartSeed()), 0x1ac53d ^ GuardedCalls.keyOf(JseSetup.eofLengthSeed()), key ^ 0x1aaa71), eofe);
		} catch (Exception e) {
			short[] table = keyTable();
			int key = GuardedCalls.keyOf(CompatBridge.loadErrorKeySeed());
			String prefix = AppBridgeUtils.loadErrorPrefix(table, 0x1aaaff ^ GuardedCalls.keyOf(ReflectionCasts.loadErrorStartSeed()), 0xdc7a ^ GuardedCalls.keyOf(JseStrings.loadErrorLengthSeed()), key ^ 0x1ac40f);
			StringBuilder builder = CompatUtil.appendTo(new StringBuilder(prefix), chunkname);
			short[] suffixTable = keyTable();
			int suffixKey = GuardedCalls.keyOf(JseStrings.loadSuffixKeySeed());
			return wrapError(StringCodec.build(AppBridgeUtils.appendCause(CompatUtil.appendTo(builder, JseStrings.decode(suffixTable, 0xdd89 ^ GuardedCalls.keyOf(LuaAndroidBridge.loadSuffixStartSeed()), 0x1ac981 ^ GuardedCalls.keyOf(LibSupport.loadSuffixLengthSeed()), suffixKey ^ 0x1ac704)), e)), e);
		} finally {
			try {
				BuildFlags.closeStream(chunkStream);
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Checks for a function loader first; the stream is then wrapped in a Record and flagged true
	 * before compileWith reads it under filename.
	 */
	public Prototype loadBinaryChunk(InputStream stream, String filename) {
		FunctionLoader fl = Utils.functionsOf(this);
		if (fl == null) {
			short[] table = keyTable();
			int key = GuardedCalls.keyOf(ScriptUtils.functionsKeySeed());
			raiseError(UiIoHelpers.missingFunctionsMessage(table, 0x1ab368 ^ GuardedCalls.keyOf(LuaSupport.functionsStartSeed()), 0x1aa728 ^ GuardedCalls.keyOf(SeedTable.functionsLengthSeed()), key ^ 0x1aafd1));
		}
		return ChunkHelper.compileWith(Utils.functionsOf(this), flagged(toRecord(stream), true), filename);
	}

	/**
	 * Tries the loaders in order: precompiled binary when mode allows it and the signature
	 * matches, then assembler source, then plain text. Each check reads ahead and pushes the bytes
	 * back so the chosen loader starts at the chunk's first byte. The mode is searched with
	 * indexOfMode for character codes 98 and 116, which are 'b' and 't'.
	 */
	public Prototype loadChunkByMode(InputStream stream, String name, String mode) {
		Prototype p;
		if (StringOps.indexOfMode(mode, 98) >= 0) {
			ScriptState st = ExtLoader.stateOf(this);
			if (st == null) {
				short[] table = keyTable();
				int key = GuardedCalls.keyOf(StringOps.stateKeySeed());
				raiseError(StringCodec.missingStateMessage(table, 0x1ac897 ^ GuardedCalls.keyOf(ScriptUtils.stateStartSeed()), 0x1aab57 ^ GuardedCalls.keyOf(ProcessWrapper.stateLengthSeed()), key ^ 0x1acc3a));
			}
			// Exactly four bytes are compared with RuntimeAccess.signature. If fewer are read, the
			// unread tail of header keeps its zero fill from array creation.
			byte[] header = new byte[4];
			int headerRead = ReflectionCasts.readInto(stream, header);
			if (header[0] == RuntimeAccess.signature()[0] && header[1] == RuntimeAccess.signature()[1] && header[2] == RuntimeAccess.signature()[2] && header[3] == RuntimeAccess.signature()[3]) {
				p = CompatUtils.loadBinary(ExtLoader.stateOf(this), stream, name);
				// remember where the chunk ended when the file holds more data
				if (stream instanceof TrackingInputStream) {
					TrackingInputStream tracked = (TrackingInputStream) stream;
					InputStream inner = NpSupport.innerOf(tracked);
					if (inner instanceof FileInputStream) {
						long position = UiHelper.positionOf(tracked);
						long size = ObfuscatedStrings.sizeOf(ChunkHelper.channelOf((FileInputStream) inner));
						if (position < size) ChunkHelper.setSizeHint(p, (int) position);
					}
				} else if (stream instanceof FileInputStream) {
					FileChannel channel = ChunkHelper.channelOf((FileInputStream) stream);
					long position = LibSupport.positionOf(channel);
					long size = ObfuscatedStrings.sizeOf(channel);
					if (position < size) ChunkHelper.setSizeHint(p, (int) position);
				}
				return p;
			}
			// Only the bytes actually read are pushed back; with headerRead at 0 the stream is
			// used as it is.
			if (headerRead > 0) {
				Record record = toRecord(stream);
				unreadChunk(record, header, 0, headerRead);
				stream = record;
			}
		}
		// Reached when mode lacks 'b' or the signature did not match; a mode without 't' is then
		// rejected with a message that includes the mode.
		if (StringOps.indexOfMode(mode, 116) < 0) {
			short[] table = keyTable();
			int key = GuardedCalls.keyOf(CompatBridge.modeKeySeed());
			StringBuilder builder = CompatUtil.appendTo(new StringBuilder(ChunkHelper.decode(table, 0x1ac839 ^ GuardedCalls.keyOf(ViewBridge.modeStartSeed()), 0x1abdc5 ^ GuardedCalls.keyOf(LayoutFlags.modeLengthSeed()), key ^ 0x1ace33)), mode);
			short[] suffixTable = keyTable();
			int suffixKey = GuardedCalls.keyOf(LibraryBridge.modeSuffixKeySeed());
			throw new LuaException(StringCodec.build(CompatUtil.appendTo(builder, CompareHelper.modeSuffix(suffixTable, 0x1ab815 ^ GuardedCalls.keyOf(UiIoHelpers.modeSuffixStartSeed()), 0x1ac94a ^ GuardedCalls.keyOf(UiIoHelpers.modeSuffixLengthSeed()), suffixKey ^ 0xdb10))));
		}
		short[] table = keyTable();
		int key = GuardedCalls.keyOf(ScriptBridge.headerKeySeed());
		// The peek buffer's size is the length of a string decoded from keyTable, and that buffer
		// serves both the assembler header test and the signature test below.
		byte[] buffer = new byte[JseStrings.lengthOf(UiHelper.decode(table, 0x1aaba2 ^ GuardedCalls.keyOf(LuaSupport.headerStartSeed()), 0x1aab46 ^ GuardedCalls.keyOf(ObfuscatedStrings.headerLengthSeed()), key ^ 0x1ac062))];
		int bytesLoaded = ReflectionCasts.readInto(stream, buffer);
		InputStream source;
		// The peeked bytes are pushed back into a Record so the assembler or the text parser reads
		// the chunk from its start.
		if (bytesLoaded > 0) {
			source = toRecord(stream);
			unreadChunk(source, buffer, 0, bytesLoaded);
		} else {
			source = stream;
		}
		// new String(buffer) uses the platform default charset and includes any zero bytes left
		// past bytesLoaded.
		String m = new String(buffer);
		short[] headerTable = keyTable();
		int headerKey = GuardedCalls.keyOf(GuardedCalls.lasmKeySeed());
		// When ExtLoader.isSource accepts the peeked text against the decoded assembler header,
		// the chunk is assembled from a LasmReader, and any LasmException becomes a LuaException
		// whose message includes its description.
		if (ExtLoader.isSource(m, NpSupport.lasmHeader(headerTable, 0x1ab23f ^ GuardedCalls.keyOf(StringOps.lasmStartSeed()), 0x1aafbc ^ GuardedCalls.keyOf(CompatUtils.lasmLengthSeed()), headerKey ^ 0x1aa255))) {
			try {
				p = BuildFlags.assemble(new LasmReader(source));
			} catch (LasmException le) {
				short[] errorTable = keyTable();
				int errorKey = GuardedCalls.keyOf(Utils.lasmErrorKeySeed());
				throw new LuaException(StringCodec.build(CompatUtil.appendTo(new StringBuilder(ExtLoader.lasmErrorMessage(errorTable, 0xddb9 ^ GuardedCalls.keyOf(JseSetup.lasmErrorStartSeed()), 0x1aaf32 ^ GuardedCalls.keyOf(ExtKeys.lasmErrorLengthSeed()), errorKey ^ 0x1abbf8)), ProcessWrapper.describe(le))), le);
			}
			return p;
		}
		// a binary chunk is not accepted as text
		if (buffer[0] == RuntimeAccess.signature()[0] && buffer[1] == RuntimeAccess.signature()[1] && buffer[2] == RuntimeAccess.signature()[2] && buffer[3] == RuntimeAccess.signature()[3]) {
			// Reached only in text mode; the rejection message includes the mode that was
			// requested.
			short[] binaryTable = keyTable();
			int binaryKey = GuardedCalls.keyOf(AssemblerGuard.binaryKeySeed());
			StringBuilder builder = CompatUtil.appendTo(new StringBuilder(LayoutFlags.binaryChunkMessage(binaryTable, 0x1aaa4c ^ GuardedCalls.keyOf(NpSeeds.binaryStartSeed()), 0x1ac98a ^ GuardedCalls.keyOf(UiIoHelpers.binaryLengthSeed()), binaryKey ^ 0x1ab13a)), mode);
			short[] suffixTable = keyTable();
			int suffixKey = GuardedCalls.keyOf(LibSupport.binarySuffixKeySeed());
			throw new LuaException(StringCodec.build(CompatUtil.appendTo(builder, UiHelper.decode(suffixTable, 0x1aa6c8 ^ GuardedCalls.keyOf(LibSupport.binarySuffixStartSeed()), 0x1aa767 ^ GuardedCalls.keyOf(StringHelper.binarySuffixLengthSeed()), suffixKey ^ 0x1ab328))));
		}
		// Only a text chunk gets here, and it is parsed from source so the pushed-back bytes are
		// read again.
		p = LuaSupport.loadPrototype(this, source, name);
		return p;
	}

	public void setTimeout(long ms) {
	}

	public void setLabel(String label) {
	}

	@Override
	public JseGlobals globals() {
		return this;
	}

	/**
	 * The name is stored as given; resolveFile treats it as the directory for relative paths, and
	 * null turns that resolution off.
	 */
	public void setScriptName(String name) {
		this.scriptName = name;
	}

	/**
	 * Opens filename under the script directory and loads it with '@' plus the resolved name as
	 * its chunk name. On success, a closure's prototype gets the bare name, without '@', as its
	 * source. Any Exception becomes a load error naming filename and the cause, returned through
	 * wrapError.
	 */
	public LuaValue loadScriptFile(String filename) {
		LuaValue loadedFunc;
		try {
			InputStream stream = AssemblerStreams.openScript(CompatUtil.scriptDir(this), filename);
			String name = ButtonAlphaGuard.chunkNameOf(ObjectHelpers.resolveName(this, filename));
			String chunkName = StringCodec.build(CompatUtil.appendTo(new StringBuilder(StringHelper.prefixAt('@')), name));
			short[] table = keyTable();
			int key = GuardedCalls.keyOf(ScriptBridge.fileModeKeySeed());
			loadedFunc = StringHelper.loadChunk(this, stream, chunkName, ChunkHelper.decode(table, GuardedCalls.keyOf(IteratorGuard.fileModeStartSeed()) ^ 0x4be, 0x1ab9cb ^ GuardedCalls.keyOf(DataAppender.fileModeLengthSeed()), key ^ 0x1acee1), this);
			// Only closures carry a prototype, so any other result is returned without the source
			// change.
			if (loadedFunc instanceof LuaClosure) ((LuaClosure) loadedFunc).p.source = LuaString.valueOf(name);
			return loadedFunc;
		} catch (Exception e) {
			short[] table = keyTable();
			int key = GuardedCalls.keyOf(ViewBridge.fileErrorKeySeed());
			StringBuilder builder = CompatUtil.appendTo(new StringBuilder(AssemblerGuard.fileErrorMessage(table, 0x1ab160 ^ GuardedCalls.keyOf(StringCodec.fileErrorStartSeed()), 0x1aab1a ^ GuardedCalls.keyOf(LuaBridgeUtils.fileErrorLengthSeed()), key ^ 0xd944)), filename);
			short[] suffixTable = keyTable();
			int suffixKey = GuardedCalls.keyOf(JseHelpers.fileSuffixKeySeed());
			loadedFunc = wrapError(StringCodec.build(AppBridgeUtils.appendCause(CompatUtil.appendTo(builder, DataAppender.fileErrorSuffix(suffixTable, 0x1aa5c6 ^ GuardedCalls.keyOf(LuaSeeds.fileSuffixStartSeed()), 0x1ab620 ^ GuardedCalls.keyOf(ReflectiveBridge.fileSuffixLengthSeed()), suffixKey ^ 0x1aaee8)), e)), e);
			return loadedFunc;
		}
	}

	/**
	 * For example, with scriptName set to /data/s the path a.lua becomes /data/s/a.lua, while
	 * /x.lua is kept as is; an empty path also counts as relative.
	 */
	public File resolveFile(String path) {
		String dir = scriptNameOf(this);
		// relative paths resolve against scriptName
		if (dir != null && (JseStrings.lengthOf(path) == 0 || CallBridge.charAt(path, 0) != '/')) {
			return new File(dir, path);
		}
		return new File(path);
	}

	/**
	 * Wraps the reader in a ReaderChunk and loads it under the given filename, using a mode string
	 * decoded from keyTable.
	 */
	public LuaValue loadFromReader(Reader reader, String filename) {
		ReaderChunk rc = new ReaderChunk(reader);
		short[] table = keyTable();
		int key = GuardedCalls.keyOf(LayoutFlags.readerKeySeed());
		return StringHelper.loadChunk(this, rc, filename, StringOps.readerMode(table, 0x1aad65 ^ GuardedCalls.keyOf(LuaKeys.readerStartSeed()), 0x1ac22a ^ GuardedCalls.keyOf(AppHelper.readerLengthSeed()), key ^ 0x1acee2), this);
	}

	/**
	 * The script text itself is also passed to loadText as the chunk name.
	 */
	public LuaValue loadStringChunk(String script) {
		return TextChunks.loadText(this, new StringChunk(script), script);
	}

	/**
	 * Takes the bundled script bytes through decodeBytes, loads them under a decoded chunk name
	 * and mode, and runs the result at once through CallRunner.run.
	 */
	public void initLibrary() {
		InputStream stream = IteratorGuard.toValue(LuaAndroidBridge.decodeBytes(ObjectHelpers.bundledScript()));
		short[] table = keyTable();
		int key = GuardedCalls.keyOf(UiBridge.initKeySeed());
		String chunkName = UiHelper.decode(table, GuardedCalls.keyOf(CompatUtil.initStartSeed()) ^ 0x48b, 0x1ac9e5 ^ GuardedCalls.keyOf(SeedSource.initLengthSeed()), key ^ 0x1ac237);
		short[] modeTable = keyTable();
		int modeKey = GuardedCalls.keyOf(ReflectiveBridge.initModeKeySeed());
		CallRunner.run(StringHelper.loadChunk(this, stream, chunkName, JseStrings.decode(modeTable, 0xde2d ^ GuardedCalls.keyOf(ScriptBridge.initModeStartSeed()), 0x1aab3d ^ GuardedCalls.keyOf(AppSupport.initModeLengthSeed()), modeKey ^ 0x1ac662), this));
	}

	/**
	 * Rejects the call with a LuaException when there is no current thread or that thread is
	 * hooked; otherwise it invokes args on the current thread's frame.
	 */
	public Varargs wrapInvocation(Varargs args) {
		LuaThread thread = RuntimeAccess.currentThread(this);
		if (thread == null || JseHelpers.isHooked(RuntimeAccess.currentThread(this))) {
			short[] table = keyTable();
			int key = GuardedCalls.keyOf(ScriptUtils.threadKeySeed());
			throw new LuaException(LuaSupport.threadError(table, 0x1aa9ba ^ GuardedCalls.keyOf(ButtonAlphaGuard.threadStartSeed()), 0x1aaee5 ^ GuardedCalls.keyOf(LuaHelper.threadLengthSeed()), key ^ 0x1aab14));
		}
		return CompareHelper.invokeThread(AssemblerGuard.frameOf(RuntimeAccess.currentThread(this)), args);
	}

	/**
	 * Relies on generic type erasure: the cast to T is unchecked, so a checked Throwable leaves
	 * without being declared. The RuntimeException return type only lets callers write throw in
	 * front of the call.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable _t) throws T {
		throw(T) _t;
	}

	/** Raises a load error with its cause. */
	static LuaValue error(String message, Throwable cause) {
		// Never returns normally; the LuaValue return type lets wrapError use the call as an
		// expression.
		throw new LuaException(message, cause);
	}

	/** Raises a load error. */
	static LuaValue fail(String message) {
		// As with error, the declared return value is never produced; raiseError uses the call as
		// an expression.
		throw new LuaException(message);
	}
}
