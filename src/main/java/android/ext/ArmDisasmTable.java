/*
 * Turns ARM floating-point and coprocessor instructions (the mnemonics in the literal texts) into
 * text and back, driven by one shared table. Entry i pairs formatStrings[i] with a value
 * encodingPairs[2i] and a mask encodingPairs[2i+1], and an instruction word matches the entry when
 * (insn & mask) == value. formatInstruction walks the first matching entry's format string and
 * writes text. parseFlags walks every format string in turn against the Disassembler's CharSource,
 * building a word until one entry consumes the whole text. The static initializer fills both
 * tables once, and every table or Disassembler access goes through the gated static accessors at
 * the end, which fall back to null, zero, '\0' or false when their state check fails.
 */
package android.ext;

import JaldeRel.ScrambleDecoder;
import JaldeRel.StringUnpacker;

import android.app.StringConverter;
import android.app.StringProvider;
import android.app.StringSource;
import android.bridge.StringDecrypter;
import android.bridge.StringExtractor;
import android.bridge.StringLoader;
import android.bridge.StringResolver;
import android.bridge.StringRestorer;
import android.bridge.StringRevealer;
import android.bridge.StringTranslator;
import android.bridge.StringUnmasker;
import android.codec.StringDecipherer;
import android.codec.StringDeobfuscator;
import android.codec.StringExpander;
import android.codec.StringFetcher;
import android.codec.StringInterpreter;
import android.codec.StringUnscrambler;
import android.crypt.StringParser;
import android.crypt.StringProducer;
import android.crypt.StringSupplier;
import android.fix.StringFactory;
import android.fix.StringRebuilder;
import android.fix.StringRecoverer;
import android.lang.StringAssembler;
import android.lang.StringComposer;
import android.lang.StringGenerator;
import android.lang.StringMaker;
import com.lannefen.codec.StringCodec;
import lasm.StringRetriever;

import luaj.StringLookup;
import luaj.StringTable;
import luaj.crypto.StringCache;
import luaj.crypto.StringMapper;
import luaj.crypto.StringPool;
import luaj.crypto.StringStore;
import luaj.crypto.StringVault;
import luaj.lib.StringTransformer;
import luaj.lib.jse.StringFormatter;
import luaj.lib.jse.StringRenderer;
import app.bridge.StringOpener;
import app.bridge.StringReconstructor;
import app.bridge.StringUnlocker;
import app.bridge.StringUnwrapper;

import JaldeRel.CompatUtils;
import android.codec.MiscHelpers;
import android.codec.TextBuilder;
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
import android.bridge2.BridgeHelpers;
import android.bridge2.DecodeBridge;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.lang.CompatBridge;
import android.lang.CompatHelper;
import android.lang.LangUtils;
import android.lang.UiIoHelpers;
import android.lang.LibraryBridge;
import android.lang.AppBridgeUtils;
import com.lannefen.codec.ShellApi;
import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.ShellCompat;
import lasm.AssemblerUtils;
import lasm.AssemblerGuard;
import lasm.DataAppender;
import luaj.LuaCompat;
import luaj.crypto.StringHelper;
import luaj.crypto.TextHelper;
import luaj.crypto.KeyHelper;
import luaj.lib.LayoutFlags;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.LuaSupport;
import luaj.lib.CompareHelper;
import app.bridge.Helpers;
import app.bridge.NativeBridge;
import app.bridge.ValueHelper;
import JaldeRel.LuaBridgeUtils;
import android.app.LocaleWidgetCalls;
import android.app.AppCallbackCalls;
import android.app.DecodeBufferCalls;
import android.app.MiscUiCalls;
import android.app.UiCalls;
import android.app.ResourceTextCalls;
import android.bridge.CharAppender;
import android.bridge.Compat;
import android.kit.ApiBridge;
import android.bridge2.Utils;
import android.kit.ViewBridge;
import android.lang.LuaViewBridge;
import android.codec.CompatUtil;
import android.codec.ReflectionCallHelper;
import com.lannefen.codec.CompatKeys;
import com.lannefen.codec.KeyBridge;
import com.lannefen.codec.LuaAndroidBridge;
import luaj.LocaleConfigCalls;
import luaj.ContextCalls;
import luaj.crypto.ViewPrefsCalls;
import luaj.crypto.FileViewCalls;
import luaj.crypto.PacketHeaderCalls;
import luaj.lib.LogCalls;
import luaj.lib.StringOffsetCalls;
import luaj.lib.FileBrowserCalls;
import luaj.lib.jse.TextUiCalls;
import luaj.lib.jse.DialogBuilderCalls;
import luaj.lib.jse.SpanTextCalls;
import luaj.lib.jse.FormatCalls;
import luaj.lib.jse.LengthAndFormatCalls;
import luaj.lib.SettingsCalls;
import app.bridge.TextDecoder;
import android.app.SearchAndStringCalls;
import com.lannefen.codec.ShellCheck;

/**
 * Package-private and entirely static. Its only state is the two tables built by the static block;
 * everything per call lives in the Disassembler and CharSource objects passed in.
 */
class ArmDisasmTable {
    // Opcode value and mask, two ints per entry.
    static final int[] encodingPairs;
    /**
     * Index-aligned with encodingPairs: entry i uses formatStrings[i] with encodingPairs[2i] and
     * encodingPairs[2i+1]. It is assigned only at the end of the static block, after every slot
     * has been filled, and both parseFlags and formatInstruction read it through
     * getFormatStrings().
     */
    static final String[] formatStrings;
    /** The program's encoded string table; its contents are hidden data and are not in this tree. */
    static final short[] shortTable = new short[0];

    static {
        // Reassigned before each decode call below. Each key is a constant XORed with
        // StringCodec.decodeKey of a short string, and it is passed as the last argument of the
        // matching decode call.
        int key;
        // 183 slots, one per table entry. This length is the entry count that both loops use, so
        // encodingPairs must hold 366 ints or the loops read past its end.
        String[] strings = new String[183];
        // Only slot 0 reads through this local copy returned by stringData(); every later slot in
        // this block passes shortTable directly.
        short[] data = stringData();
        // The first entries are decoded from the short table.
        key = 0xd99a ^ StringCodec.decodeKey("\u06e7\u06e8");
        // Every call in this run has the same shape: table, two int arguments each built as a
        // constant XORed with decodeKey, then the key computed just above. Only the helper class
        // varies from slot to slot.
        strings[0] = StringProducer.decode(data, 0x1aa723 ^ StringCodec.decodeKey("\u06df\u06e0\u06e4"),
                0x1aafb8 ^ StringCodec.decodeKey("\u06e1\u06e8\u06e1"), key);
        key = 0x1ac285 ^ StringCodec.decodeKey("\u06e8\u06e2\u06e3");
        strings[1] = StringUnmasker.decode(shortTable, 0x1aba67 ^ StringCodec.decodeKey("\u06e4\u06e3\u06e4"),
                0xdcbc ^ StringCodec.decodeKey("\u06e5\u06e3"), key);
        key = 0x1ac051 ^ StringCodec.decodeKey("\u06e6\u06e5\u06e7");
        strings[2] = StringExtractor.decode(shortTable, 0x1ab2fb ^ StringCodec.decodeKey("\u06e2\u06e3\u06e0"),
                0x1aaec4 ^ StringCodec.decodeKey("\u06e1\u06e2\u06e7"), key);
        key = 0x1abb7b ^ StringCodec.decodeKey("\u06e2\u06e3\u06e5");
        strings[3] = StringRecoverer.decode(shortTable, 0x1ab284 ^ StringCodec.decodeKey("\u06e2\u06e4\u06e4"),
                0x1ab37e ^ StringCodec.decodeKey("\u06e2\u06e8\u06e2"), key);
        key = 0x1aa494 ^ StringCodec.decodeKey("\u06df\u06e0\u06e2");
        strings[4] = StringPool.decode(shortTable, 0x1aaa4d ^ StringCodec.decodeKey("\u06e0\u06df\u06e4"),
                0x1aab99 ^ StringCodec.decodeKey("\u06e0\u06e7\u06e2"), key);
        key = 0x1abe8b ^ StringCodec.decodeKey("\u06e2\u06e2\u06e4");
        strings[5] = StringExtractor.decode(shortTable, 0x1ac5ed ^ StringCodec.decodeKey("\u06e7\u06e1\u06e1"),
                0x1aab66 ^ StringCodec.decodeKey("\u06e0\u06e3\u06e7"), key);
        key = 0x1ab889 ^ StringCodec.decodeKey("\u06e2\u06e0\u06e8");
        strings[6] = StringDeobfuscator.decode(shortTable, 0x1ac183 ^ StringCodec.decodeKey("\u06e6\u06df\u06e8"),
                0x1aaaca ^ StringCodec.decodeKey("\u06e0\u06e0\u06e8"), key);
        key = 0xde9b ^ StringCodec.decodeKey("\u06df\u06e2");
        strings[7] = StringComposer.decode(shortTable, 0x1ac947 ^ StringCodec.decodeKey("\u06e8\u06e6\u06e7"),
                0x1aa7e2 ^ StringCodec.decodeKey("\u06df\u06e5\u06e6"), key);
        key = 0x1aadf1 ^ StringCodec.decodeKey("\u06e1\u06e5\u06e4");
        strings[8] = StringMaker.decode(shortTable, 0x1aa68d ^ StringCodec.decodeKey("\u06df\u06e4\u06e2"),
                0x1ac948 ^ StringCodec.decodeKey("\u06e8\u06e4\u06e6"), key);
        key = 0xd9a1 ^ StringCodec.decodeKey("\u06e3\u06e7");
        strings[9] = StringDeobfuscator.decode(shortTable, 0x1ac83d ^ StringCodec.decodeKey("\u06e8\u06e1\u06e8"),
                0x1ab378 ^ StringCodec.decodeKey("\u06e2\u06e8\u06e0"), key);
        key = 0x1ab53e ^ StringCodec.decodeKey("\u06e3\u06e8\u06e2");
        strings[10] = StringVault.decode(shortTable, 0x1ab208 ^ StringCodec.decodeKey("\u06e2\u06e8\u06e2"),
                0xdca2 ^ StringCodec.decodeKey("\u06e4\u06e4"), key);
        key = 0x1aaf5a ^ StringCodec.decodeKey("\u06e0\u06e7\u06e8");
        strings[11] = StringTable.decode(shortTable, 0x1abb32 ^ StringCodec.decodeKey("\u06e4\u06e3\u06e3"),
                0x1ac5c6 ^ StringCodec.decodeKey("\u06e7\u06e6\u06e3"), key);
        key = 0x1abed1 ^ StringCodec.decodeKey("\u06e4\u06df\u06e4");
        strings[12] = StringTable.decode(shortTable, 0x1ac972 ^ StringCodec.decodeKey("\u06e8\u06e0\u06e2"),
                0x1aba6a ^ StringCodec.decodeKey("\u06e4\u06e3\u06e7"), key);
        key = 0x1aaa9a ^ StringCodec.decodeKey("\u06e1\u06e7\u06e7");
        strings[13] = StringPool.decode(shortTable, 0x1ac4d7 ^ StringCodec.decodeKey("\u06e7\u06e2\u06e8"),
                0x1ab2e6 ^ StringCodec.decodeKey("\u06e2\u06e5\u06e2"), key);
        key = 0x1abd05 ^ StringCodec.decodeKey("\u06e3\u06e1\u06e6");
        strings[14] = StringOpener.decode(shortTable, 0x1aaad4 ^ StringCodec.decodeKey("\u06e0\u06e1\u06e8"),
                0x1abe9a ^ StringCodec.decodeKey("\u06e5\u06e7\u06e5"), key);
        key = 0xd45b ^ StringCodec.decodeKey("\u06e8\u06e7");
        strings[15] = StringUnsealer.decode(shortTable, 0x1aaa6e ^ StringCodec.decodeKey("\u06e0\u06e5\u06e7"),
                0x1aaf82 ^ StringCodec.decodeKey("\u06e1\u06e8\u06e2"), key);
        key = 0x1ab61c ^ StringCodec.decodeKey("\u06e4\u06e3\u06e3");
        strings[16] = StringCodec.decode(shortTable, 0x1ac400 ^ StringCodec.decodeKey("\u06e7\u06e7\u06e5"),
                0x1ac157 ^ StringCodec.decodeKey("\u06e6\u06df\u06e7"), key);
        key = 0x1acb3b ^ StringCodec.decodeKey("\u06e6\u06e2\u06e0");
        strings[17] = StringUnpacker.decode(shortTable, 0x1acb57 ^ StringCodec.decodeKey("\u06e8\u06e3\u06e4"),
                0x1aab87 ^ StringCodec.decodeKey("\u06e0\u06e6\u06e4"), key);
        key = 0xd75c ^ StringCodec.decodeKey("\u06df\u06e4");
        strings[18] = StringReconstructor.decode(shortTable, 0x1abc96 ^ StringCodec.decodeKey("\u06e5\u06e8\u06e4"),
                0xdc44 ^ StringCodec.decodeKey("\u06e3\u06e0"), key);
        key = 0x1ab236 ^ StringCodec.decodeKey("\u06e3\u06e5\u06e7");
        strings[19] = StringResolver.decode(shortTable, 0xded2 ^ StringCodec.decodeKey("\u06e4\u06e6"),
                0x1abadd ^ StringCodec.decodeKey("\u06e4\u06e7\u06e7"), key);
        key = 0x1aabf1 ^ StringCodec.decodeKey("\u06df\u06e7\u06e0");
        strings[20] = StringFormatter.decode(shortTable, 0x1abfa1 ^ StringCodec.decodeKey("\u06e5\u06e1\u06e4"),
                0x1aba9c ^ StringCodec.decodeKey("\u06e4\u06e5\u06e6"), key);
        key = 0x1ac64b ^ StringCodec.decodeKey("\u06e6\u06e1\u06e0");
        strings[21] = StringFetcher.decode(shortTable, 0x1acbc8 ^ StringCodec.decodeKey("\u06e8\u06e3\u06e5"),
                0x1aba13 ^ StringCodec.decodeKey("\u06e4\u06e1\u06e7"), key);
        key = 0x1aadb3 ^ StringCodec.decodeKey("\u06e0\u06e4\u06e3");
        strings[22] = StringDeobfuscator.decode(shortTable, 0x1abf32 ^ StringCodec.decodeKey("\u06e5\u06e0\u06e4"),
                0x1ab2b1 ^ StringCodec.decodeKey("\u06e2\u06e2\u06e8"), key);
        key = 0x1aa2c6 ^ StringCodec.decodeKey("\u06df\u06e8\u06e4");
        strings[23] = StringSource.decode(shortTable, 0x1ab1d6 ^ StringCodec.decodeKey("\u06e2\u06e8\u06e8"),
                0x1ac53f ^ StringCodec.decodeKey("\u06e7\u06e0\u06df"), key);
        key = 0x1aa653 ^ StringCodec.decodeKey("\u06e1\u06e0\u06df");
        strings[24] = StringExpander.decode(shortTable, 0xde8d ^ StringCodec.decodeKey("\u06e2\u06e2"),
                0x1ac9de ^ StringCodec.decodeKey("\u06e8\u06e7\u06e6"), key);
        key = 0x1ab459 ^ StringCodec.decodeKey("\u06e5\u06e3\u06e4");
        strings[25] = StringUnpacker.decode(shortTable, 0x1ac0ee ^ StringCodec.decodeKey("\u06e6\u06e5\u06e7"),
                0x1ac5db ^ StringCodec.decodeKey("\u06e7\u06e5\u06e0"), key);
        key = 0x1ab20e ^ StringCodec.decodeKey("\u06e2\u06e8\u06df");
        strings[26] = StringProvider.decode(shortTable, 0x1ab43d ^ StringCodec.decodeKey("\u06e3\u06e5\u06e4"),
                0xdc19 ^ StringCodec.decodeKey("\u06e0\u06e0"), key);
        key = 0x1aa039 ^ StringCodec.decodeKey("\u06df\u06e3\u06e4");
        strings[27] = StringCache.decode(shortTable, 0x1aca10 ^ StringCodec.decodeKey("\u06e8\u06e1\u06e1"),
                0x1ababc ^ StringCodec.decodeKey("\u06e4\u06e6\u06e7"), key);
        key = 0x1abb46 ^ StringCodec.decodeKey("\u06e2\u06e8\u06e6");
        strings[28] = StringTransformer.decode(shortTable, 0x1aac6b ^ StringCodec.decodeKey("\u06e1\u06e6\u06df"),
                0x1ac8f4 ^ StringCodec.decodeKey("\u06e8\u06e0\u06e5"), key);
        key = 0x1aa48b ^ StringCodec.decodeKey("\u06df\u06df\u06df");
        strings[29] = StringGenerator.decode(shortTable, 0x1ac6cc ^ StringCodec.decodeKey("\u06e7\u06e3\u06e2"),
                0x1ab342 ^ StringCodec.decodeKey("\u06e2\u06e8\u06df"), key);
        key = 0x1abf9a ^ StringCodec.decodeKey("\u06e3\u06e0\u06e1");
        strings[30] = StringFormatter.decode(shortTable, 0x1ac2af ^ StringCodec.decodeKey("\u06e6\u06e3\u06e7"),
                0x1ab2f4 ^ StringCodec.decodeKey("\u06e2\u06e4\u06e5"), key);
        key = 0x1ac477 ^ StringCodec.decodeKey("\u06e8\u06df\u06e6");
        strings[31] = StringOpener.decode(shortTable, 0x1ac618 ^ StringCodec.decodeKey("\u06e7\u06e2\u06df"),
                0x1aa708 ^ StringCodec.decodeKey("\u06df\u06df\u06e6"), key);
        key = 0x1ab232 ^ StringCodec.decodeKey("\u06e3\u06e7\u06e0");
        strings[32] = StringCodec.decode(shortTable, 0x1ab10d ^ StringCodec.decodeKey("\u06e2\u06e1\u06e6"),
                0x1ab671 ^ StringCodec.decodeKey("\u06e3\u06e3\u06df"), key);
        key = 0xd0d3 ^ StringCodec.decodeKey("\u06e8\u06e4");
        strings[33] = StringUnpacker.decode(shortTable, 0x1ab97a ^ StringCodec.decodeKey("\u06e4\u06e8\u06e6"),
                0x1ac903 ^ StringCodec.decodeKey("\u06e8\u06e1\u06e6"), key);
        key = 0x1ab4b8 ^ StringCodec.decodeKey("\u06e2\u06e4\u06e0");
        strings[34] = StringParser.decode(shortTable, 0x1ab58f ^ StringCodec.decodeKey("\u06e3\u06e0\u06e6"),
                0x1aaaf0 ^ StringCodec.decodeKey("\u06e0\u06e1\u06df"), key);
        key = 0x1ac7a5 ^ StringCodec.decodeKey("\u06e7\u06e6\u06e7");
        strings[35] = StringDeobfuscator.decode(shortTable, 0x1ac1d5 ^ StringCodec.decodeKey("\u06e6\u06e8\u06e3"),
                0x1ab6ee ^ StringCodec.decodeKey("\u06e3\u06e7\u06df"), key);
        key = 0xdf6f ^ StringCodec.decodeKey("\u06e2\u06e0");
        strings[36] = StringDeobfuscator.decode(shortTable, 0x1aa811 ^ StringCodec.decodeKey("\u06e0\u06e8\u06e0"),
                0x1aaaeb ^ StringCodec.decodeKey("\u06e0\u06e1\u06df"), key);
        key = 0x1ab73d ^ StringCodec.decodeKey("\u06e5\u06e6\u06e0");
        strings[37] = StringAssembler.decode(shortTable, 0x1ac238 ^ StringCodec.decodeKey("\u06e6\u06e4\u06e4"),
                0x1aab35 ^ StringCodec.decodeKey("\u06e0\u06e2\u06e5"), key);
        key = 0xd0ca ^ StringCodec.decodeKey("\u06df\u06e7");
        strings[38] = StringStore.decode(shortTable, 0xdf6f ^ StringCodec.decodeKey("\u06e5\u06e0"),
                0x1ac91e ^ StringCodec.decodeKey("\u06e8\u06e1\u06e1"), key);
        key = 0x1acef7 ^ StringCodec.decodeKey("\u06e7\u06e6\u06e3");
        strings[39] = StringSupplier.decode(shortTable, 0xd8d4 ^ StringCodec.decodeKey("\u06e7\u06e5"),
                0x1aa7b6 ^ StringCodec.decodeKey("\u06df\u06e4\u06e7"), key);
        key = 0x1ab8bf ^ StringCodec.decodeKey("\u06e4\u06e8\u06e7");
        strings[40] = StringTable.decode(shortTable, 0x1aa3e1 ^ StringCodec.decodeKey("\u06df\u06e7\u06e7"),
                0xdc6a ^ StringCodec.decodeKey("\u06e4\u06e2"), key);
        key = 0x1aac80 ^ StringCodec.decodeKey("\u06e0\u06e3\u06e3");
        strings[41] = StringRebuilder.decode(shortTable, 0x1ab9b8 ^ StringCodec.decodeKey("\u06e5\u06df\u06e4"),
                0x1aaade ^ StringCodec.decodeKey("\u06e0\u06df\u06e7"), key);
        key = 0x1abdb1 ^ StringCodec.decodeKey("\u06e4\u06e3\u06e8");
        strings[42] = StringGenerator.decode(shortTable, 0x1aa30c ^ StringCodec.decodeKey("\u06df\u06e1\u06e6"),
                0x1ab9fa ^ StringCodec.decodeKey("\u06e4\u06e0\u06e8"), key);
        key = 0x1aa53a ^ StringCodec.decodeKey("\u06df\u06e2\u06e8");
        strings[43] = StringRestorer.decode(shortTable, 0x1aba58 ^ StringCodec.decodeKey("\u06e5\u06e3\u06e4"),
                0xdcb7 ^ StringCodec.decodeKey("\u06e6\u06e2"), key);
        key = 0x1ab27d ^ StringCodec.decodeKey("\u06e2\u06e7\u06df");
        strings[44] = ScrambleDecoder.decode(shortTable, 0x1aab49 ^ StringCodec.decodeKey("\u06e1\u06e4\u06e3"),
                0x1aaaf5 ^ StringCodec.decodeKey("\u06e0\u06e0\u06e3"), key);
        key = 0x1ab288 ^ StringCodec.decodeKey("\u06e3\u06e3\u06e7");
        strings[45] = StringAssembler.decode(shortTable, 0x1abe7d ^ StringCodec.decodeKey("\u06e4\u06e1\u06df"),
                0x1aab72 ^ StringCodec.decodeKey("\u06e0\u06e4\u06e8"), key);
        key = 0x1aace0 ^ StringCodec.decodeKey("\u06e1\u06e2\u06e2");
        strings[46] = StringLookup.decode(shortTable, 0x1abe93 ^ StringCodec.decodeKey("\u06e4\u06e1\u06e3"),
                0x1aab24 ^ StringCodec.decodeKey("\u06e0\u06e3\u06e1"), key);
        key = 0x1aa2c7 ^ StringCodec.decodeKey("\u06df\u06e1\u06e4");
        strings[47] = StringLoader.decode(shortTable, 0x1aa355 ^ StringCodec.decodeKey("\u06df\u06e7\u06e2"),
                0x1abeab ^ StringCodec.decodeKey("\u06e5\u06e8\u06e4"), key);
        key = 0x1aa559 ^ StringCodec.decodeKey("\u06df\u06e6\u06e3");
        strings[48] = StringUnsealer.decode(shortTable, 0x1ab226 ^ StringCodec.decodeKey("\u06e3\u06e4\u06e0"),
                0x1abe7a ^ StringCodec.decodeKey("\u06e5\u06e6\u06e1"), key);
        key = 0x1ab45c ^ StringCodec.decodeKey("\u06e5\u06e8\u06e7");
        strings[49] = StringVault.decode(shortTable, 0x1abada ^ StringCodec.decodeKey("\u06e5\u06e3\u06e7"),
                0x1abddc ^ StringCodec.decodeKey("\u06e5\u06e1\u06e6"), key);
        key = 0xd8a5 ^ StringCodec.decodeKey("\u06df\u06e3");
        strings[50] = StringGenerator.decode(shortTable, 0x1ab7ca ^ StringCodec.decodeKey("\u06e2\u06e6\u06e7"),
                0x1aab8d ^ StringCodec.decodeKey("\u06e0\u06e6\u06e1"), key);
        key = 0x1ab3d4 ^ StringCodec.decodeKey("\u06e4\u06e4\u06e1");
        strings[51] = StringInterpreter.decode(shortTable, 0x1aaa20 ^ StringCodec.decodeKey("\u06e1\u06e2\u06e0"),
                0x1ab265 ^ StringCodec.decodeKey("\u06e2\u06e0\u06e7"), key);
        key = 0xda5b ^ StringCodec.decodeKey("\u06e6\u06e0");
        strings[52] = StringUnscrambler.decode(shortTable, 0x1abfd4 ^ StringCodec.decodeKey("\u06e4\u06e8\u06e3"),
                0x1ab70a ^ StringCodec.decodeKey("\u06e3\u06e8\u06e2"), key);
        key = 0x1abf58 ^ StringCodec.decodeKey("\u06e4\u06e3\u06e8");
        strings[53] = StringUnscrambler.decode(shortTable, 0x1acc47 ^ StringCodec.decodeKey("\u06e8\u06e4\u06e1"),
                0x1ac272 ^ StringCodec.decodeKey("\u06e6\u06e8\u06e7"), key);
        key = 0x1ac8f8 ^ StringCodec.decodeKey("\u06e8\u06e3\u06e8");
        strings[54] = StringGenerator.decode(shortTable, 0x1ac77f ^ StringCodec.decodeKey("\u06e6\u06e7\u06e7"),
                0x1ab27f ^ StringCodec.decodeKey("\u06e2\u06e0\u06e2"), key);
        key = 0x1abf0f ^ StringCodec.decodeKey("\u06e3\u06e7\u06e0");
        strings[55] = StringRebuilder.decode(shortTable, 0x1ac731 ^ StringCodec.decodeKey("\u06e6\u06e8\u06e7"),
                0x1ab242 ^ StringCodec.decodeKey("\u06e2\u06df\u06e6"), key);
        key = 0x1ab58b ^ StringCodec.decodeKey("\u06e5\u06e3\u06e3");
        strings[56] = StringReconstructor.decode(shortTable, 0x1aad41 ^ StringCodec.decodeKey("\u06df\u06e8\u06e7"),
                0x1ac915 ^ StringCodec.decodeKey("\u06e8\u06e1\u06e7"), key);
        key = 0x1aa8d2 ^ StringCodec.decodeKey("\u06e1\u06e6\u06e1");
        strings[57] = StringSupplier.decode(shortTable, 0x1acc9d ^ StringCodec.decodeKey("\u06e8\u06e8\u06e7"),
                0x1aa707 ^ StringCodec.decodeKey("\u06df\u06df\u06e8"), key);
        key = 0x1aba9b ^ StringCodec.decodeKey("\u06e3\u06e5\u06df");
        strings[58] = StringDecoder.decode(shortTable, 0x1aad97 ^ StringCodec.decodeKey("\u06df\u06e8\u06e7"),
                0x1ac1c8 ^ StringCodec.decodeKey("\u06e6\u06e3\u06e4"), key);
        key = 0x1aa27c ^ StringCodec.decodeKey("\u06e0\u06e8\u06e8");
        strings[59] = StringUnmasker.decode(shortTable, 0x1ab3f0 ^ StringCodec.decodeKey("\u06e3\u06e2\u06e7"),
                0x1aba4f ^ StringCodec.decodeKey("\u06e4\u06e4\u06e8"), key);
        key = 0x1ac379 ^ StringCodec.decodeKey("\u06e7\u06e7\u06e1");
        strings[60] = StringAssembler.decode(shortTable, 0x1aaf57 ^ StringCodec.decodeKey("\u06e0\u06e0\u06e8"),
                0x1ac92c ^ StringCodec.decodeKey("\u06e8\u06e1\u06e4"), key);
        key = 0xd92f ^ StringCodec.decodeKey("\u06e1\u06e5");
        strings[61] = StringRevealer.decode(shortTable, 0x1aaae3 ^ StringCodec.decodeKey("\u06e1\u06e3\u06e7"),
                0x1aba6a ^ StringCodec.decodeKey("\u06e4\u06e3\u06e0"), key);
        key = 0x1abbc0 ^ StringCodec.decodeKey("\u06e5\u06e8\u06e3");
        strings[62] = StringMaker.decode(shortTable, 0x1aa8ef ^ StringCodec.decodeKey("\u06e1\u06e3\u06e0"),
                0x1abe09 ^ StringCodec.decodeKey("\u06e5\u06e4\u06e1"), key);
        key = 0x1abd2c ^ StringCodec.decodeKey("\u06e3\u06df\u06e8");
        strings[63] = StringMapper.decode(shortTable, 0x1abcd8 ^ StringCodec.decodeKey("\u06e4\u06e8\u06e8"),
                0x1ab275 ^ StringCodec.decodeKey("\u06e2\u06e0\u06e6"), key);
        key = 0x1aa7b3 ^ StringCodec.decodeKey("\u06e1\u06e6\u06e5");
        strings[64] = StringVault.decode(shortTable, 0x1aad18 ^ StringCodec.decodeKey("\u06e0\u06e3\u06e4"),
                0x1ab679 ^ StringCodec.decodeKey("\u06e3\u06e2\u06e3"), key);
        key = 0xd075 ^ StringCodec.decodeKey("\u06e1\u06e5");
        strings[65] = StringDecipherer.decode(shortTable, 0x1ac313 ^ StringCodec.decodeKey("\u06e7\u06e2\u06e0"),
                0x1ab2c3 ^ StringCodec.decodeKey("\u06e2\u06e4\u06e0"), key);
        key = 0x1acf06 ^ StringCodec.decodeKey("\u06e7\u06e8\u06e3");
        strings[66] = StringUnlocker.decode(shortTable, 0x1aadb5 ^ StringCodec.decodeKey("\u06e0\u06e2\u06e8"),
                0x1aab20 ^ StringCodec.decodeKey("\u06e0\u06e3\u06e0"), key);
        key = 0x1abcb3 ^ StringCodec.decodeKey("\u06e3\u06e6\u06e2");
        strings[67] = StringRebuilder.decode(shortTable, 0x1aa133 ^ StringCodec.decodeKey("\u06df\u06e3\u06e7"),
                0x1ac1b5 ^ StringCodec.decodeKey("\u06e6\u06e2\u06e5"), key);
        key = 0x1aa91d ^ StringCodec.decodeKey("\u06e1\u06df\u06e6");
        strings[68] = StringSource.decode(shortTable, 0x1ac72d ^ StringCodec.decodeKey("\u06e6\u06e4\u06df"),
                0x1ab2db ^ StringCodec.decodeKey("\u06e2\u06e3\u06e8"), key);
        key = 0x1abdae ^ StringCodec.decodeKey("\u06e3\u06df\u06e5");
        strings[69] = StringRestorer.decode(shortTable, 0x1ab44a ^ StringCodec.decodeKey("\u06e2\u06e2\u06e2"),
                0x6c1 ^ StringCodec.decodeKey("\u06e0"), key);
        key = 0x1abfe5 ^ StringCodec.decodeKey("\u06e5\u06df\u06e4");
        strings[70] = StringConverter.decode(shortTable, 0x1aa016 ^ StringCodec.decodeKey("\u06df\u06e0\u06e0"),
                0x1ac182 ^ StringCodec.decodeKey("\u06e6\u06e2\u06df"), key);
        key = 0x1acaee ^ StringCodec.decodeKey("\u06e8\u06e4\u06e1");
        strings[71] = StringRetriever.decode(shortTable, 0x1ac224 ^ StringCodec.decodeKey("\u06e7\u06df\u06e6"),
                0x1ab9ea ^ StringCodec.decodeKey("\u06e4\u06df\u06e4"), key);
        key = 0x1aa203 ^ StringCodec.decodeKey("\u06e0\u06df\u06e7");
        strings[72] = StringUnmasker.decode(shortTable, 0x1ab471 ^ StringCodec.decodeKey("\u06e2\u06e7\u06e1"),
                0x1ab378 ^ StringCodec.decodeKey("\u06e2\u06e8\u06e1"), key);
        key = 0x1abc6c ^ StringCodec.decodeKey("\u06e5\u06e8\u06e2");
        strings[73] = StringRetriever.decode(shortTable, 0x1ab5d5 ^ StringCodec.decodeKey("\u06e2\u06e2\u06e5"),
                0x1aab24 ^ StringCodec.decodeKey("\u06e0\u06e1\u06e2"), key);
        key = 0x1aba18 ^ StringCodec.decodeKey("\u06e5\u06df\u06e1");
        strings[74] = StringUnmasker.decode(shortTable, 0x1abdd6 ^ StringCodec.decodeKey("\u06e4\u06e3\u06e2"),
                0x1ab620 ^ StringCodec.decodeKey("\u06e3\u06df\u06e7"), key);
        key = 0x1abd6e ^ StringCodec.decodeKey("\u06e4\u06e4\u06e4");
        strings[75] = StringDeobfuscator.decode(shortTable, 0x1acf28 ^ StringCodec.decodeKey("\u06e8\u06e0\u06e0"),
                0x1aba86 ^ StringCodec.decodeKey("\u06e4\u06e6\u06e2"), key);
        key = 0x1aa94d ^ StringCodec.decodeKey("\u06e1\u06df\u06df");
        strings[76] = ScrambleDecoder.decode(shortTable, 0x1ab145 ^ StringCodec.decodeKey("\u06e3\u06e4\u06e4"),
                0x1ab292 ^ StringCodec.decodeKey("\u06e2\u06e3\u06df"), key);
        key = 0x1aab8d ^ StringCodec.decodeKey("\u06e1\u06e3\u06e3");
        strings[77] = StringRebuilder.decode(shortTable, 0x1ac178 ^ StringCodec.decodeKey("\u06e8\u06e4\u06e6"),
                0x1ac53a ^ StringCodec.decodeKey("\u06e7\u06e0\u06e0"), key);
        key = 0xddb3 ^ StringCodec.decodeKey("\u06e3\u06e2");
        strings[78] = StringUnscrambler.decode(shortTable, 0x1aa6d2 ^ StringCodec.decodeKey("\u06e1\u06e3\u06df"),
                0x1abd9b ^ StringCodec.decodeKey("\u06e5\u06df\u06e0"), key);
        key = 0x1aa7d4 ^ StringCodec.decodeKey("\u06e1\u06e7\u06e4");
        strings[79] = StringDecipherer.decode(shortTable, 0x1abb49 ^ StringCodec.decodeKey("\u06e2\u06e5\u06e8"),
                0x1ab6d8 ^ StringCodec.decodeKey("\u06e3\u06e5\u06e7"), key);
        key = 0x1aa461 ^ StringCodec.decodeKey("\u06e1\u06e1\u06e8");
        strings[80] = StringUnwrapper.decode(shortTable, 0x1abb72 ^ StringCodec.decodeKey("\u06e2\u06e6\u06df"),
                0xdcdc ^ StringCodec.decodeKey("\u06e6\u06e7"), key);
        key = 0x1ac51c ^ StringCodec.decodeKey("\u06e6\u06e3\u06e1");
        strings[81] = ScrambleDecoder.decode(shortTable, 0x1aa278 ^ StringCodec.decodeKey("\u06e0\u06e1\u06df"),
                0x1aaeb3 ^ StringCodec.decodeKey("\u06e1\u06e0\u06e4"), key);
        key = 0x1abefa ^ StringCodec.decodeKey("\u06e4\u06e3\u06e5");
        strings[82] = StringFetcher.decode(shortTable, 0x1aaf06 ^ StringCodec.decodeKey("\u06df\u06e4\u06df"),
                0x1ac551 ^ StringCodec.decodeKey("\u06e7\u06e1\u06e1"), key);
        key = 0x1ab0e1 ^ StringCodec.decodeKey("\u06e2\u06e7\u06e5");
        strings[83] = StringLoader.decode(shortTable, 0x1ab272 ^ StringCodec.decodeKey("\u06e4\u06e7\u06e3"),
                0x1abad5 ^ StringCodec.decodeKey("\u06e4\u06e7\u06e6"), key);
        key = 0x1aa593 ^ StringCodec.decodeKey("\u06e1\u06e4\u06e8");
        strings[84] = StringFormatter.decode(shortTable, 0x1aa3c8 ^ StringCodec.decodeKey("\u06e0\u06e1\u06e1"),
                0x1aaf48 ^ StringCodec.decodeKey("\u06e1\u06e6\u06e3"), key);
        key = 0xdb6f ^ StringCodec.decodeKey("\u06e3\u06e4");
        strings[85] = StringUnlocker.decode(shortTable, 0x1aa366 ^ StringCodec.decodeKey("\u06e0\u06e7\u06df"),
                0x1aba75 ^ StringCodec.decodeKey("\u06e4\u06e4\u06e3"), key);
        key = 0x1acd3f ^ StringCodec.decodeKey("\u06e7\u06e1\u06e8");
        strings[86] = StringDecipherer.decode(shortTable, 0x1aa3a8 ^ StringCodec.decodeKey("\u06e0\u06e4\u06e0"),
                0x1ac50b ^ StringCodec.decodeKey("\u06e7\u06e0\u06e1"), key);
        key = 0x1ab1fa ^ StringCodec.decodeKey("\u06e3\u06e0\u06e4");
        strings[87] = StringFormatter.decode(shortTable, 0x1ac0f4 ^ StringCodec.decodeKey("\u06e8\u06e8\u06e3"),
                0x1ab627 ^ StringCodec.decodeKey("\u06e3\u06df\u06df"), key);
        key = 0x1aabe2 ^ StringCodec.decodeKey("\u06df\u06e2\u06e4");
        strings[88] = StringMaker.decode(shortTable, 0x1abbb8 ^ StringCodec.decodeKey("\u06e2\u06e1\u06e2"),
                0x1aaf4b ^ StringCodec.decodeKey("\u06e1\u06e6\u06e2"), key);
        key = 0x1ac0cf ^ StringCodec.decodeKey("\u06e7\u06e2\u06e0");
        strings[89] = StringSupplier.decode(shortTable, 0x1aa14d ^ StringCodec.decodeKey("\u06df\u06e8\u06e5"),
                0x1ab6e5 ^ StringCodec.decodeKey("\u06e3\u06e7\u06e1"), key);
        key = 0x1acdb6 ^ StringCodec.decodeKey("\u06e6\u06e3\u06e5");
        strings[90] = StringDecipherer.decode(shortTable, 0x1accec ^ StringCodec.decodeKey("\u06e7\u06e3\u06e1"),
                0x1ac158 ^ StringCodec.decodeKey("\u06e6\u06df\u06e7"), key);
        key = 0x1aa2b2 ^ StringCodec.decodeKey("\u06e1\u06e2\u06e7");
        strings[91] = StringDecrypter.decode(shortTable, 0x1ac1b4 ^ StringCodec.decodeKey("\u06e8\u06df\u06e2"),
                0x1ac57b ^ StringCodec.decodeKey("\u06e7\u06e2\u06e8"), key);
        key = 0x1ac398 ^ StringCodec.decodeKey("\u06e6\u06e1\u06e1");
        strings[92] = StringExpander.decode(shortTable, 0x1aaed4 ^ StringCodec.decodeKey("\u06df\u06e1\u06e3"),
                0x1aa7ec ^ StringCodec.decodeKey("\u06df\u06e7\u06e2"), key);
        key = 0x1aab04 ^ StringCodec.decodeKey("\u06e1\u06e1\u06df");
        strings[93] = StringFactory.decode(shortTable, 0x1ab34b ^ StringCodec.decodeKey("\u06e4\u06e8\u06e4"),
                0x1ac5b5 ^ StringCodec.decodeKey("\u06e7\u06e4\u06e0"), key);
        key = 0x1ab6db ^ StringCodec.decodeKey("\u06e4\u06e6\u06e7");
        strings[94] = StringCache.decode(shortTable, 0x1abb24 ^ StringCodec.decodeKey("\u06e2\u06e4\u06e7"),
                0x1ab624 ^ StringCodec.decodeKey("\u06e3\u06df\u06e3"), key);
        key = 0x1aaccd ^ StringCodec.decodeKey("\u06df\u06e1\u06e7");
        strings[95] = StringRevealer.decode(shortTable, 0x1ababd ^ StringCodec.decodeKey("\u06e2\u06e8\u06df"),
                0xdca4 ^ StringCodec.decodeKey("\u06e4\u06e4"), key);
        key = 0x1aaed2 ^ StringCodec.decodeKey("\u06e0\u06e4\u06e5");
        strings[96] = StringExtractor.decode(shortTable, 0x1acf61 ^ StringCodec.decodeKey("\u06e7\u06e2\u06e4"),
                0x1ab9d0 ^ StringCodec.decodeKey("\u06e4\u06df\u06e8"), key);
        key = 0x1ab122 ^ StringCodec.decodeKey("\u06e2\u06e1\u06e0");
        strings[97] = StringRecoverer.decode(shortTable, 0x1aadd8 ^ StringCodec.decodeKey("\u06df\u06e7\u06e5"),
                0xdcc3 ^ StringCodec.decodeKey("\u06e7\u06e5"), key);
        key = 0x1ac06b ^ StringCodec.decodeKey("\u06e6\u06e6\u06e1");
        strings[98] = StringFormatter.decode(shortTable, 0x1aa164 ^ StringCodec.decodeKey("\u06e0\u06e2\u06e8"),
                0xdbc2 ^ StringCodec.decodeKey("\u06df\u06e0"), key);
        key = 0x1ab5bf ^ StringCodec.decodeKey("\u06e2\u06e8\u06e8");
        strings[99] = StringFactory.decode(shortTable, 0x1aad5b ^ StringCodec.decodeKey("\u06df\u06e1\u06e0"),
                0x1aa701 ^ StringCodec.decodeKey("\u06df\u06e0\u06e3"), key);
        key = 0x1aa82a ^ StringCodec.decodeKey("\u06e0\u06e0\u06e4");
        strings[100] = StringProvider.decode(shortTable, 0xd6ac ^ StringCodec.decodeKey("\u06e1\u06e5"),
                0x1aaad0 ^ StringCodec.decodeKey("\u06e0\u06df\u06e3"), key);
        key = 0x1ab43c ^ StringCodec.decodeKey("\u06e3\u06e8\u06df");
        strings[101] = StringAssembler.decode(shortTable, 0x1ab0ba ^ StringCodec.decodeKey("\u06e4\u06e2\u06e4"),
                0x1aab95 ^ StringCodec.decodeKey("\u06e0\u06e5\u06e6"), key);
        key = 0x1ac904 ^ StringCodec.decodeKey("\u06e7\u06df\u06e5");
        strings[102] = StringUnfolder.decode(shortTable, 0x1ab778 ^ StringCodec.decodeKey("\u06e5\u06e1\u06e4"),
                0x1ac17c ^ StringCodec.decodeKey("\u06e6\u06e0\u06df"), key);
        key = 0x1aca2d ^ StringCodec.decodeKey("\u06e8\u06e8\u06e5");
        strings[103] = StringRetriever.decode(shortTable, 0x1acb86 ^ StringCodec.decodeKey("\u06e6\u06df\u06e8"),
                0x1abe59 ^ StringCodec.decodeKey("\u06e5\u06e5\u06e0"), key);
        key = 0x1ac497 ^ StringCodec.decodeKey("\u06e7\u06e2\u06df");
        strings[104] = StringTranslator.decode(shortTable, 0x1abc01 ^ StringCodec.decodeKey("\u06e3\u06e6\u06e6"),
                0x1ac9d2 ^ StringCodec.decodeKey("\u06e8\u06e7\u06e5"), key);
        key = 0x1acfcd ^ StringCodec.decodeKey("\u06e8\u06e1\u06e1");
        strings[105] = StringRenderer.decode(shortTable, 0x1aa5d7 ^ StringCodec.decodeKey("\u06e1\u06e4\u06e4"),
                0x1aba30 ^ StringCodec.decodeKey("\u06e4\u06e2\u06e2"), key);
        key = 0x1abd72 ^ StringCodec.decodeKey("\u06e5\u06e7\u06e3");
        strings[106] = StringParser.decode(shortTable, 0x1aacd4 ^ StringCodec.decodeKey("\u06df\u06e6\u06e5"),
                0x1ab6ef ^ StringCodec.decodeKey("\u06e3\u06e7\u06df"), key);
        key = 0xd505 ^ StringCodec.decodeKey("\u06e3\u06df");
        strings[107] = StringSupplier.decode(shortTable, 0x1ac3ce ^ StringCodec.decodeKey("\u06e8\u06df\u06e7"),
                0x1ac91f ^ StringCodec.decodeKey("\u06e8\u06e1\u06e4"), key);
        key = 0x1aa7b1 ^ StringCodec.decodeKey("\u06e1\u06e5\u06e1");
        strings[108] = StringFetcher.decode(shortTable, 0x1ace35 ^ StringCodec.decodeKey("\u06e7\u06df\u06df"),
                0x1ab709 ^ StringCodec.decodeKey("\u06e3\u06e8\u06e2"), key);
        key = 0x1abe73 ^ StringCodec.decodeKey("\u06e5\u06df\u06e3");
        strings[109] = StringOpener.decode(shortTable, 0x1ab50e ^ StringCodec.decodeKey("\u06e5\u06e5\u06e8"),
                0x1ac214 ^ StringCodec.decodeKey("\u06e6\u06e5\u06e0"), key);
        key = 0x1ab1d5 ^ StringCodec.decodeKey("\u06e4\u06e6\u06e1");
        strings[110] = StringFactory.decode(shortTable, 0xd0bb ^ StringCodec.decodeKey("\u06df\u06df"),
                0xdd14 ^ StringCodec.decodeKey("\u06e8\u06e8"), key);
        key = 0x1aa3a5 ^ StringCodec.decodeKey("\u06df\u06e8\u06e6");
        strings[111] = StringRebuilder.decode(shortTable, 0x1ac909 ^ StringCodec.decodeKey("\u06e6\u06e8\u06e8"),
                0x1ac1b1 ^ StringCodec.decodeKey("\u06e6\u06e2\u06e0"), key);
        // From here on the texts are literal format strings. %c is the condition suffix and %u a
        // condition that must stay empty. %y and %z are S and D register slots, each followed by a
        // slot digit. %N-Mr and %N-MR print a bit range as an ARM register, and %N-Md as a
        // decimal. %A is the coprocessor memory operand. A digit field followed by ', `, ? or k
        // prints a letter, a choice character or a 16/32-based count.
        strings[112] = "VCVT%c.F64.F32\t %z1, %y0";
        strings[113] = "VCVT%c.F32.F64\t %y1, %z0";
        strings[114] = "VCVT%c.F32.%7?SU32\t %y1, %y0";
        strings[115] = "VCVT%c.F64.%7?SU32\t %z1, %y0";
        strings[116] = "VCMP%7'E%c.F32\t %y1, %y0";
        strings[117] = "VCMP%7'E%c.F64\t %z1, %z0";
        // In '%16?US%7?31%7?26' each one-bit field picks one of the two characters after its '?'.
        // With bit 7 set, the pair prints '3' then '2' (32); with it clear, it prints '1' then '6'
        // (16). '#%5,0-3k' prints that same base minus the field joined from bit 5 and bits 0-3,
        // and the parser's 'k' case inverts this.
        strings[118] = "VCVT%c.F32.%16?US%7?31%7?26\t %y1, %y1, #%5,0-3k";
        strings[119] = "VCVT%c.F64.%16?US%7?31%7?26\t %z1, %z1, #%5,0-3k";
        strings[120] = "VCVT%7`R%c.%16?SU32.F32\t %y1, %y0";
        strings[121] = "VCVT%7`R%c.%16?SU32.F64\t %y1, %z0";
        strings[122] = "VCVT%c.%16?US%7?31%7?26.F32\t %y1, %y1, #%5,0-3k";
        strings[123] = "VCVT%c.%16?US%7?31%7?26.F64\t %z1, %z1, #%5,0-3k";
        // VMOV between two core registers and a D or S register. The register fields 12-15 and
        // 16-19 print through the register name table, and %z0 and %y4 place the VFP register in
        // bits 0-3 plus bit 5.
        strings[124] = "VMOV%c\t %12-15r, %16-19r, %z0";
        strings[125] = "VMOV%c.F32\t %y1, #%0-3,16-19d";
        strings[126] = "VMOV%c.F64\t %z1, #%0-3,16-19d";
        strings[127] = "VMOV%c\t %y4, %12-15r, %16-19r";
        strings[128] = "VMOV%c\t %z0, %12-15r, %16-19r";
        strings[129] = "VMOV%c\t %12-15r, %16-19r, %y4";
        strings[130] = "VMLA%c.F32\t %y1, %y2, %y0";
        strings[131] = "VMLS%c.F32\t %y1, %y2, %y0";
        strings[132] = "VMLA%c.F64\t %z1, %z2, %z0";
        strings[133] = "VMLS%c.F64\t %z1, %z2, %z0";
        strings[134] = "VNMLS%c.F32\t %y1, %y2, %y0";
        strings[135] = "VNMLA%c.F32\t %y1, %y2, %y0";
        strings[136] = "VNMLS%c.F64\t %z1, %z2, %z0";
        strings[137] = "VNMLA%c.F64\t %z1, %z2, %z0";
        strings[138] = "VMUL%c.F32\t %y1, %y2, %y0";
        strings[139] = "VNMUL%c.F32\t %y1, %y2, %y0";
        strings[140] = "VMUL%c.F64\t %z1, %z2, %z0";
        strings[141] = "VNMUL%c.F64\t %z1, %z2, %z0";
        strings[142] = "VADD%c.F32\t %y1, %y2, %y0";
        strings[143] = "VSUB%c.F32\t %y1, %y2, %y0";
        strings[144] = "VADD%c.F64\t %z1, %z2, %z0";
        strings[145] = "VSUB%c.F64\t %z1, %z2, %z0";
        strings[146] = "VDIV%c.F32\t %y1, %y2, %y0";
        strings[147] = "VDIV%c.F64\t %z1, %z2, %z0";
        strings[148] = "VFMA%c.F32\t %y1, %y2, %y0";
        strings[149] = "VFMA%c.F64\t %z1, %z2, %z0";
        strings[150] = "VFMS%c.F32\t %y1, %y2, %y0";
        strings[151] = "VFMS%c.F64\t %z1, %z2, %z0";
        strings[152] = "VFNMA%c.F32\t %y1, %y2, %y0";
        strings[153] = "VFNMA%c.F64\t %z1, %z2, %z0";
        strings[154] = "VFNMS%c.F32\t %y1, %y2, %y0";
        strings[155] = "VFNMS%c.F64\t %z1, %z2, %z0";
        // %20-21c takes a two-bit field and prints one of four words, 0 to 3, through the
        // field-'c' branch. %u prints the condition name too, but it marks the output
        // unpredictable when the condition is not the empty one.
        strings[156] = "VSEL%20-21c%u.F32\t %y1, %y2, %y0";
        strings[157] = "VSEL%20-21c%u.F64\t %z1, %z2, %z0";
        strings[158] = "VMAXNM%u.F32\t %y1, %y2, %y0";
        strings[159] = "VMAXNM%u.F64\t %z1, %z2, %z0";
        strings[160] = "VMINNM%u.F32\t %y1, %y2, %y0";
        strings[161] = "VMINNM%u.F64\t %z1, %z2, %z0";
        strings[162] = "VCVT%16-17?MPNA%u.%7?SU32.F32\t %y1, %y0";
        strings[163] = "VCVT%16-17?MPNA%u.%7?SU32.F64\t %y1, %z0";
        // %7,16??XZR joins bits 7 and 16 into a two-bit field. The first '?' is the kind, and the
        // four choice characters after it are '?', 'X', 'Z' and 'R', so a choice character can
        // itself be '?'.
        strings[164] = "VRINT%7,16??XZR%c.F32\t %y1, %y0";
        strings[165] = "VRINT%7,16??XZR%c.F64\t %z1, %z0";
        strings[166] = "VRINT%16-17?MPNA%u.F32\t %y1, %y0";
        strings[167] = "VRINT%16-17?MPNA%u.F64\t %z1, %z0";
        // The 'R' kind marks register 15 as unpredictable. 'Ru' also records the register so that
        // the next 'u'-marked field can be compared against it.
        strings[168] = "MCRR%c\t %8-11d, %4-7d, %12-15R, %16-19r, CR%0-3d";
        strings[169] = "MRRC%c\t %8-11d, %4-7d, %12-15Ru, %16-19Ru, CR%0-3d";
        strings[170] = "CDP%c\t %8-11d, %20-23d, CR%12-15d, CR%16-19d, CR%0-3d, {%5-7d}";
        strings[171] = "MRC%c\t %8-11d, %21-23d, APSR_nzcv, CR%16-19d, CR%0-3d, {%5-7d}";
        strings[172] = "MRC%c\t %8-11d, %21-23d, %12-15r, CR%16-19d, CR%0-3d, {%5-7d}";
        strings[173] = "MCR%c\t %8-11d, %21-23d, %12-15R, CR%16-19d, CR%0-3d, {%5-7d}";
        // %22'L appends 'L' only when bit 22 is 1. %A prints the bracketed base-and-offset operand
        // from bits 16-19 and the low byte, and its form is chosen by bits 21, 23 and 24.
        strings[174] = "STC%22'L%c\t %8-11d, CR%12-15d, %A";
        strings[175] = "LDC%22'L%c\t %8-11d, CR%12-15d, %A";
        strings[176] = "MRRC2%c\t %8-11d, %4-7d, %12-15Ru, %16-19Ru, CR%0-3d";
        strings[177] = "MCRR2%c\t %8-11d, %4-7d, %12-15R, %16-19R, CR%0-3d";
        strings[178] = "LDC2%22'L%c\t %8-11d, CR%12-15d, %A";
        strings[179] = "STC2%22'L%c\t %8-11d, CR%12-15d, %A";
        strings[180] = "CDP2%c\t %8-11d, %20-23d, CR%12-15d, CR%16-19d, CR%0-3d, {%5-7d}";
        strings[181] = "MCR2%c\t %8-11d, %21-23d, %12-15R, CR%16-19d, CR%0-3d, {%5-7d}";
        strings[182] = "MRC2%c\t %8-11d, %21-23d, %12-15r, CR%16-19d, CR%0-3d, {%5-7d}";
        // Value then mask, in the same order as the strings above. Negative literals are words
        // with bit 31 set, written as Java's signed int; they come after the entries with a plain
        // condition field.
        encodingPairs = new int[]{234881280, 267423504, 235929856, 267423504, 236978432, 267423504, 238027008, 267423504, 239075584,
                267423504, 240124160, 267423504, 241172736, 267423504, 242221312, 267423504, 243269888, 267423504,
                244318464, 267423504, 245367040, 267423504, 246415616, 267423504, 247464192, 267423504, 234914048,
                267423504, 235962624, 267423504, 237011200, 267423504, 238059776, 267423504, 239108352, 267423504,
                240156928, 267423504, 241205504, 267423504, 242254080, 267423504, 243302656, 267423504, 244351232,
                267423504, 245399808, 267423504, 246448384, 267423504, 247496960, 267423504, 248545536, 267423504,
                249594112, 267423504, 250642688, 267423504, 234881296, 267390751, 235929872, 268373912, 236978448,
                268374015, 238027024, 268374015, 239075600, 268374015, 240124176, 268374015, 244379920, 267976688,
                246477072, 267976688, 248574224, 267976688, 250671376, 267976688, 201326848, 235933440, 202375424,
                235933440, 201327104, 235933440, 202375680, 235933440, 221055744, 264179457, 220203776, 263196417,
                221252352, 263196417, 209718016, 261099265, 213715712, 264179457, 210766592, 261099265, 218106624,
                254807808, 219155200, 254807808, 221055488, 264179456, 220203520, 263196416, 221252096, 263196416,
                209717760, 261099264, 213715456, 264179456, 210766336, 261099264, 218106368, 254807808, 219154944,
                254807808, 220203777, 263196417, 221252353, 263196417, 209718017, 261099265, 210766593, 261099265,
                243272464, 267390832, 243272496, 267390832, 245369616, 267390832, 245369648, 267390832, 247466768,
                267390832, 249563920, 267390832, 205523728, 267390928, 206572304, 267390928, 234883856, 265293680,
                235932432, 256905072, 234883888, 265293616, 235932464, 256905008, 239078160, 265293584, 240126736,
                256904976, 246549312, 264179536, 246614848, 264179536, 246549056, 264179536, 246614592, 264179536,
                249563664, 268374015, 249629200, 268374015, 249956880, 268374015, 250022416, 268374015, 250087952,
                268374015, 250153488, 268374015, 250219024, 268374015, 250612240, 268374015, 250739216, 268435455,
                250677776, 268374015, 251005456, 268374015, 251070992, 268374015, 251136528, 268374015, 251202064,
                268374015, 251267600, 268374015, 234883856, 265293823, 235932432, 265293823, 249563664, 267390975,
                250612240, 267390975, 234883600, 267390847, 235932176, 267390847, 246745664, 264179568, 246745920,
                264179568, 246417984, 264179664, 246418112, 264179664, 246418240, 264179664, 246418368, 264179664,
                246483520, 264179664, 246483648, 264179664, 246483776, 264179664, 246483904, 264179664, 246876864,
                264179664, 246877120, 264179664, 246942272, 264179536, 246942528, 264179536, 246680128, 264179536,
                246680384, 264179536, 247073344, 264114000, 247073600, 264114000, 247204416, 264114000, 247204672,
                264114000, 247335488, 264114000, 247335744, 264114000, 206572304, 263196656, 246417920, 263196656,
                246418176, 263196656, 205523472, 267390928, 205523728, 267390928, 206572048, 267390928, 234883584,
                263196496, 234883648, 263196496, 234883840, 263196496, 234883904, 263196496, 235932160, 263196496,
                235932224, 263196496, 235932416, 263196496, 235932480, 263196496, 236980736, 263196496, 236980800,
                263196496, 236980992, 263196496, 236981056, 263196496, 238029312, 263196496, 238029376, 263196496,
                238029568, 263196496, 238029632, 263196496, 243272192, 263196496, 243272448, 263196496, 245369344,
                263196496, 245369600, 263196496, 245369408, 263196496, 245369664, 263196496, 244320832, 263196496,
                244321088, 263196496, 244320768, 263196496, 244321024, 263196496, -33551872, -8384768, -33551616,
                -8384768, -25163264, -5238976, -25163008, -5238976, -25163200, -5238976, -25162944, -5238976, -21231040,
                -4452528, -21230784, -4452528, 246811200, 264114000, 246811456, 264114000, -21493184, -4452528,
                -21492928, -4452528, 205520896, 267386880, 206569472, 267386880, 234881024, 251658256, 235991056,
                252768272, 235929616, 252706832, 234881040, 252706832, 201326592, 235929600, 202375168, 235929600,
                -61865984, -1048576, -62914560, -1048576, -66060288, -32505856, -67108864, -32505856, -33554432,
                -16777200, -33554416, -15728624, -32505840, -15728624};
        // Assigned only after all 183 slots are set. Java class initialisation finishes this block
        // before any static method of the class can run.
        formatStrings = strings;
    }

	/**
	 * Assembles one instruction. Each entry is tried in table order against the text in params'
	 * CharSource, building the word wb from the entry's fixed value and the values read. The first
	 * entry that consumes the whole text, keeps every value in range, masks back to its own value
	 * and is not also matched by an earlier entry wins, and its word is returned. Returns -1 when
	 * no entry fits; the CharSource then holds the furthest position reached and the word built
	 * there. With unconditional true, the condition field is forced to 0xE.
	 */
	static int parseFlags(Disassembler params, long addr, String formatString,
			boolean unconditional, int expectedFlags) {
        // The Disassembler's own CharSource, so the reading position and the
        // errorPosition/errorFlags fields written at the end are shared with whoever calls this.
        CharSource str = openSource(params);
        int[] pairs = getEncodingPairs();
		String[] encodings = getFormatStrings();
		int count = encodings.length;
        // Order matters: an entry is refused when an earlier entry also matches its word. So when
        // two formats can describe the same bits, the earlier one is the one that is both printed
        // and assembled.
        for (int pairIndex = 0; pairIndex < count; pairIndex++) {
            // wb starts as the entry's fixed bits; each specifier below ORs or writes its field
            // into it. It is declared inside the loop, but the failure bookkeeping at the bottom
            // still reads the last value reached.
            int wb = pairs[pairIndex * 2];
            // Every entry starts reading the text from the beginning, so a failed attempt leaves
            // no consumed input behind, as far as rewind is allowed to reset.
            rewind(str);
            try {
            	String enc = encodings[pairIndex];
            	int wm = pairs[pairIndex * 2 + 1];
            	// Widens the mask over the whole top nibble and ORs 0xE into the value. The final
            	// check then requires exactly 0xE there. Example: value 0x0A000000 becomes
            	// 0xEA000000 and mask 0x0F000000 becomes 0xFF000000.
            	if (unconditional) { wb |= 0xe0000000; wm |= 0xf0000000; }
            	// A zero mask would accept any word, so such an entry is skipped before any text
            	// is read.
            	if (wm == 0) continue;
            	// -1 while every value has fitted its field. A specifier sets it to the format
            	// position of the first value that overflowed, and any other value rejects the
            	// entry once the text has been walked.
            	int optPos = -1;
            	int pos = 0;
                // Length of the current format; pos indexes it, and each specifier case leaves pos
                // on its last character before the shared pos++ or resumes at specPos + 1.
                int len = LuaSupport.lengthOf(enc);

        // Ends one of two ways. Breaking endOfFormat goes to the final checks, which either return
        // a word or break. Breaking chars means the text did not match. Both exits fall through to
        // the failure bookkeeping after the catch.
        chars: while (true) {
            endOfFormat: {
            // Running off the end of the format is a normal end; the text must then be used up as
            // well, which the checks after this block test.
            if (pos >= len) break endOfFormat;
            int ch = charAt(enc, len, pos);

            // Ignore whitespaces in the string
            if (ch <= 32) {
                // Any character at or below space counts as one space. The loop skips the rest of
                // the run in the format, so a run such as the tab and space after each mnemonic is
                // matched by a single consume of ' '.
                ch = 32;
                while (pos < len && charAt(enc, len, pos + 1) <= ' ')
                    pos++;
            }

            // A literal format character must be the next text character. Lower-case format
            // letters are folded to upper case first, so 'a' in a format matches 'A' in the text.
            if (ch != '%') {
            	// ';' ends the text to match
            	if (ch == ';') break endOfFormat;
            	if ('a' <= ch && ch <= 'z') ch = (ch - 'a') + 'A';
            	if (!consume(str, (char) ch)) break chars;
            	pos++;
            	continue chars;
            }

            // Index of the character after '%'. The cases without a bit field resume at specPos +
            // 1, and the bit-field cases start parsing the field there.
            int specPos = pos + 1;
            char spec = charAt(enc, len, specPos);
		switch (spec) {
		// '%%' matches a literal '%' in the text and resumes after the second '%'.
		case '%':
			if (!consume(str, spec)) break chars;
			pos = specPos + 1;
			continue chars;
		case '0':
		case '1':
		case '2':
		case '3':
		case '4':
		case '5':
		case '6':
		case '7':
		case '8':
		case '9': {
			// numbered bit field, followed by its kind
			saveState(params, wb);
			// The current word goes into params.bits, then parseField reads the bit range after
			// the digit with -1 as the value and returns the index of the kind character. That
			// first pass leaves the field's width for fieldWidth and a word for the '\'' and '`'
			// cases to take.
			pos = parseField(enc, len, specPos, params, -1);
			// now we can get the amount of bits
			int bits = fieldWidth(params);
			char kind = charAt(enc, len, pos);
			switch (kind) {
			case '\'':
			case '`': {
				// single bit set ('\'') or cleared ('`') by a letter or word
				boolean expected = kind == '\'';
				pos++;
				char letter = charAt(enc, len, pos);
				// For 'E' a whole decoded word is tried first. On a match the cursor steps back
				// two characters so the following format text can match them again, pos skips the
				// letter, and wb keeps its current value for this field.
				if (letter == 'E') {
					short[] data = stringData();
					int key = 0x1abd61
							^ GuardedCalls.hashOf(NativeBridge.key());
					if (consumeWord(str,
							UiHelper.decode(data,
							0x1ab59f
							^ GuardedCalls.hashOf(TextHelper.key()),
							0x1aa7fb
							^ GuardedCalls.hashOf(CompatUtils.key()),
							key))) {
						// Moves the cursor back two characters so that the tail of the matched
						// word is matched by what follows in the format.
						str.position = positionOf(str) - 2;
						pos++;
						continue chars;
					}
				} else if (letter == 'L') {
					// 'L' offers four decoded words. After the first one matches, the cursor steps
					// back three characters and the letter test at the bottom still runs. The
					// other three are tried in turn, and a match steps back two and skips the
					// letter, as 'E' does.
					short[] data = stringData();
					int key = 0x1abef7
							^ GuardedCalls.hashOf(CallBridge.key());
					if (consumeWord(str,
							CompatHelper.decode(data,
							0x1ac9bd
							^ GuardedCalls.hashOf(AppSupport.key()),
							0x1aaae0
							^ GuardedCalls.hashOf(BridgeUtils.key()),
							key))) {
						// Steps back three characters; unlike the branches below, control then
						// falls through to the letter test rather than continuing.
						str.position = positionOf(str) - 3;
					} else {
						boolean found;
						short[] data2 = stringData();
						int key2 = 0x1aa7a7
								^ GuardedCalls.hashOf(ObjectHelpers.key());
						if (consumeWord(str,
								DecodeBridge.decode(data2,
								0x1ab19e
								^ GuardedCalls.hashOf(KeyTable.key()),
								0x1aa704
								^ GuardedCalls.hashOf(StringHelper.key()),
								key2))) {
							found = true;
						} else {
							short[] data3 = stringData();
							int key3 = 0x1ab25b
									^ GuardedCalls.hashOf(NativeBridge.salt());
							if (consumeWord(str,
									ResourceUtils.decode(data3,
									0x1abd25
									^ GuardedCalls.hashOf(android.ext.TextDecoder.key()),
									0x1aaec4
									^ GuardedCalls.hashOf(DataAppender.key()),
									key3))) {
								found = true;
							} else {
								short[] data4 = stringData();
								int key4 = 0x1ab8af
										^ GuardedCalls.hashOf(UiIoHelpers.key());
								found = consumeWord(str,
										MiscHelpers.decode(data4,
										0x1abde3
										^ GuardedCalls.hashOf(AssemblerGuard.key()),
										0x1aabbf
										^ GuardedCalls.hashOf(UiBridge.key()),
										key4));
							}
						}
						// Any one of the three alternatives rewinds two characters and leaves the
						// field as it is, the same handling as 'E'.
						if (found) {
							str.position = positionOf(str) - 2;
							pos++;
							continue chars;
						}
					}
				}
				// Reached when no word matched, or after the first 'L' word. Either the letter is
				// consumed or it is not, and wb takes the word from the -1 pass only when that
				// outcome equals the expected sense.
				if (consume(str, letter) == expected) wb = loadFlags(params);
				pos++;
				continue chars;
			}
			case '?': {
				// alternative character selection
				char wanted = readChar(str);
				int choices = 1 << bits;
				int choice = 0;
				// Choice k sits at pos + choices - k, so the characters are listed from the
				// highest value down. In '%7?SU' 'S' means 1 and 'U' means 0; in '%16-17?MPNA' 'A'
				// is 0, 'N' 1, 'P' 2 and 'M' 3. On a duplicate character the lowest value wins.
				for (; choice < choices; choice++)
					if (charAt(enc, len, pos + choices - choice) == wanted)
						break;
				// A character that is not in the list rejects the entry.
				if (choice == choices) break chars;
				saveState(params, wb);
				// Second pass over the same bit range, this time writing the chosen value; the
				// returned index is not needed because pos already points at '?'.
				parseField(enc, len, specPos, params, choice);
				wb = loadFlags(params);
				// Skips over all the choice characters; the pos++ below then steps past the last
				// one.
				pos = (1 << bits) + pos;
				pos++;
				continue chars;
			}
			case 'D': {
				// The text must read 'D' and then a number. A number wider than the field sets
				// optPos: with a 4-bit field, D17 has 17 & ~15 = 16, so the entry is rejected.
				if (!consume(str, 'D')) break chars;
				int imm = readInt(str);
				saveState(params, wb);
				parseField(enc, len, specPos, params, imm);
				int t = loadFlags(params);
				if ((imm & ~((1 << bits) - 1)) != 0) optPos = pos;
				wb = t;
				pos++;
				continue chars;
			}
			case 'Q': {
				if (!consume(str, 'Q')) break chars;
				// The number is doubled before it is written, matching the formatter's field >> 1;
				// Q3 stores 6. The range check applies to the doubled value, so the field must be
				// one bit wider than the register index.
				int imm = readInt(str) << 1;
				saveState(params, wb);
				parseField(enc, len, specPos, params, imm);
				int t = loadFlags(params);
				if ((imm & ~((1 << bits) - 1)) != 0) optPos = pos;
				wb = t;
				pos++;
				continue chars;
			}
			case 'R':
			case 'r': {
				// The register is looked up by name in getRegisterNames(), and its index becomes
				// the field value; -1 means no name matched. A 'u' after the kind only matters to
				// the formatter, so it is skipped here.
				int reg = readNumber(str, getRegisterNames());
				if (reg == -1) break chars;
				if (charAt(enc, len, pos + 1) == 'u') pos++;
				saveState(params, wb);
				parseField(enc, len, specPos, params, reg);
				wb = loadFlags(params);
				pos++;
				continue chars;
			}
			case 'c': {
				// one of four words selects the field value
				int value;
				short[] data = stringData();
				int key = 0x1abff5
						^ GuardedCalls.hashOf(LangUtils.key());
				if (consumeWord(str,
						Helpers.decode(data,
						0x1ab1d1
						^ GuardedCalls.hashOf(AppHelper.key()),
						0x1ac9e4
						^ GuardedCalls.hashOf(android.bridge2.ApiBridge.key()),
						key))) {
					// The four decoded words are tried in order and give 0, 1, 2 and 3, the same
					// order in which the formatter's field-'c' branch prints them. If none
					// matches, the entry is rejected.
					value = 0;
				} else {
					short[] data2 = stringData();
					int key2 = 0x1aaa58
							^ GuardedCalls.hashOf(luaj.LuaBridgeUtils.key());
					if (consumeWord(str,
							StringHelper.decode(data2,
							0xd76a
							^ GuardedCalls.hashOf(ButtonAlphaGuard.key()),
							0x1ab28a
							^ GuardedCalls.hashOf(BridgeHelpers.key()),
							key2))) {
						value = 1;
					} else {
						short[] data3 = stringData();
						int key3 = 0x1aaa4b
								^ GuardedCalls.hashOf(ReflectionCasts.key());
						if (consumeWord(str,
								LangUtils.decode(data3,
								0x1ab146
								^ GuardedCalls.hashOf(BridgeHelpers.salt()),
								0x1ab2e2
								^ GuardedCalls.hashOf(ObjectHelpers.salt()),
								key3))) {
							value = 2;
						} else {
							short[] data4 = stringData();
							int key4 = 0xdefb
									^ GuardedCalls.hashOf(BuildFlags.key());
							if (!consumeWord(str,
									android.ext.TextDecoder.decode(data4,
									0x1aac26
									^ GuardedCalls.hashOf(BuildFlags.salt()),
									0x1aaf39
									^ GuardedCalls.hashOf(JaldeRel.LuaAndroidBridge.key()),
									key4))) {
								break chars;
							}
							value = 3;
						}
					}
				}
				saveState(params, wb);
				parseField(enc, len, specPos, params, value);
				wb = loadFlags(params);
				pos++;
				continue chars;
			}
			case 'd': {
				// A plain number read as long and cast to int. Values outside the field set
				// optPos: 9 in a 3-bit field has 9 & ~7 = 8 and is rejected.
				int imm = (int) readLong(str);
				saveState(params, wb);
				parseField(enc, len, specPos, params, imm);
				int t = loadFlags(params);
				if ((imm & ~((1 << bits) - 1)) != 0) optPos = pos;
				wb = t;
				pos++;
				continue chars;
			}
			case 'f': {
				// '#' introduces a named constant from getFloatNames(). Its index is stored with
				// bit 3 set, so indices 0 to 7 become 8 to 15, which the formatter recognises by
				// field > 7.
				if (consume(str, '#')) {
					int imm = readNumber(str, getFloatNames());
					if (imm == -1) break chars;
					saveState(params, wb);
					// A name missing from the list (-1) was already rejected above, so imm | 8
					// only sees valid indices.
					parseField(enc, len, specPos, params, imm | 8);
					wb = loadFlags(params);
					pos++;
					continue chars;
				}
				// Otherwise the text must read 'F' and a number. Only its low three bits are
				// stored, and anything above 7 sets optPos.
				if (!consume(str, 'F')) break chars;
				int imm = readInt(str);
				saveState(params, wb);
				parseField(enc, len, specPos, params, imm & 7);
				int t = loadFlags(params);
				if ((imm & ~7) != 0) optPos = pos;
				wb = t;
				pos++;
				continue chars;
			}
			case 'k': {
				// The field holds 16 (or 32 when bit 7 of wb is set) minus the number: 5 gives 11.
				// A number above the base goes negative and is rejected by the range check.
				int amount = ((wb & 0x80) == 0 ? 16 : 32)
						- (int) readLong(str);
				saveState(params, wb);
				parseField(enc, len, specPos, params, amount);
				int t = loadFlags(params);
				if ((amount & ~((1 << bits) - 1)) != 0) optPos = pos;
				wb = t;
				pos++;
				continue chars;
			}
			// A decoded prefix word must come first. The value is then read by readWide, cast to
			// int and range-checked against the field width like 'd'.
			case 'x': {
				short[] data = stringData();
				int key = 0x1ab83b
						^ GuardedCalls.hashOf(android.bridge2.ApiBridge.salt());
				if (!consumeWord(str,
						android.ext.TextDecoder.decodeText(data,
						0x1abcd0
						^ GuardedCalls.hashOf(ReflectionCasts.salt()),
						0xdcbb
						^ GuardedCalls.hashOf(ProcessWrapper.key()),
						key))) {
					break chars;
				}
				int imm = (int) readWide(str);
				saveState(params, wb);
				parseField(enc, len, specPos, params, imm);
				int t = loadFlags(params);
				if ((imm & ~((1 << bits) - 1)) != 0) optPos = pos;
				wb = t;
				pos++;
				continue chars;
			}
			// An unknown kind character after a bit field means the table itself is malformed. The
			// exception text joins decoded pieces with that character, the entry index, the format
			// position and the whole format string.
			default: {
				short[] data = stringData();
				int key = 0x1ab30e
						^ GuardedCalls.hashOf(AppHelper.salt());
				StringBuilder builder = BridgeUtils.appendChar(new StringBuilder(AppSupport.decode(data,
						0x1ab9f6
						^ GuardedCalls.hashOf(AppHelper.seed()),
						0x1ab67a
						^ GuardedCalls.hashOf(AppBridgeUtils.key()),
						key)), kind);
				short[] data2 = stringData();
				int key2 = 0x1aa316
						^ GuardedCalls.hashOf(IteratorGuard.key());
				StringBuilder builder1 = Helpers.appendInt(TextBuilder.appendText(builder,
						ObjectHelpers.decode(data2,
						0xd29
						^ GuardedCalls.hashOf(IteratorGuard.salt()),
						0xdcdb
						^ GuardedCalls.hashOf(android.bridge2.ApiBridge.seed()),
						key2)), pairIndex);
				short[] data3 = stringData();
				int key3 = 0xd2db
						^ GuardedCalls.hashOf(ProcessWrapper.salt());
				StringBuilder builder2 = Helpers.appendInt(TextBuilder.appendText(builder1,
						ObjectHelpers.decode(data3,
						0x1ab108
						^ GuardedCalls.hashOf(android.bridge2.ApiBridge.token()),
						0x1ac54f
						^ GuardedCalls.hashOf(DataAppender.salt()),
						key3)), pos);
				short[] data4 = stringData();
				int key4 = 0xd79f
						^ GuardedCalls.hashOf(LibraryBridge.key());
				StringBuilder builder3 = TextBuilder.appendText(TextBuilder.appendText(builder2,
						ScriptBridge.decode(data4,
						0xd750
						^ GuardedCalls.hashOf(LibraryBridge.salt()),
						0x1aba65
						^ GuardedCalls.hashOf(ScriptUtils.key()),
						key4)), enc);
				short[] data5 = stringData();
				int key5 = 0x1abe16
						^ GuardedCalls.hashOf(TextBuilder.key());
				throw new RuntimeException(luaj.lib.jse.StringCodec.build(TextBuilder.appendText(builder3,
						JseHelpers.decode(data5,
						0x1aa006
						^ GuardedCalls.hashOf(ButtonAlphaGuard.salt()),
						0x1ac25e
						^ GuardedCalls.hashOf(ShellCompat.key()),
						key5))));
			}
			}
		}
		case 'A': {
			// register address
			if (!consume(str, '[')) break chars;
			// A base register named in the text; its index goes to bits 16-19 through base << 16.
			int base = readNumber(str, getRegisterNames());
			if (base == -1) break chars;
			wb = base << 16 | wb;
			boolean checkConflict;
			short[] data = stringData();
			int key = 0x1ac91f
					^ GuardedCalls.hashOf(ScriptBridge.key());
			// The first decoded word after the base selects the pre-indexed form with an offset
			// inside the brackets.
			if (consumeWord(str,
					UiHelper.decode(data,
					0x1abded
					^ GuardedCalls.hashOf(NativeBridge.key()),
					0x1abe20
					^ GuardedCalls.hashOf(UiHelper.key()),
					key))) {
				// pre-offset condition
				wb |= 0x1000000;
				// Bit 24 is set just above for pre-indexing. Bit 23 is set unless a '-' comes
				// before the number, so a set bit 23 means the offset is added.
				if (!consume(str, '-')) wb |= 0x800000;
				int d = (int) readLong(str);
				// The byte offset must be a multiple of 4 and is stored divided by 4 in the low
				// byte. 1020 fits as 255, 1024 gives 256 and is rejected by the check below, and 6
				// is rejected for its low bits.
				if ((d & 3) != 0) optPos = specPos;
				d >>= 2;
				wb |= d & 0xff;
				// expect ']'
				if (!consume(str, ']')) break chars;
				// A zero offset leaves the word equal to the plain [Rn] form, so it gets the
				// conflict check below. Only a non-zero offset may take '!', which sets bit 21 for
				// write-back.
				checkConflict = d == 0;
				// followed by '!'
				if (d != 0 && consume(str, '!')) wb |= 0x200000;
				if ((d & ~0xff) != 0) optPos = specPos;
			} else if (consume(str, ']')) {
				short[] data2 = stringData();
				int key2 = 0x1aa0ff
						^ GuardedCalls.hashOf(JaldeRel.LuaAndroidBridge.salt());
				if (consumeWord(str,
						CompatHelper.decode(data2,
						0x1aa540
						^ GuardedCalls.hashOf(ValueHelper.key()),
						0x1aaec5
						^ GuardedCalls.hashOf(DataAppender.key()),
						key2))) {
					// post-offset condition
					if (!consume(str, '-')) wb |= 0x800000;
					wb |= 0x200000;
					int d = (int) readLong(str);
					if ((d & 3) != 0) optPos = specPos;
					d >>= 2;
					wb |= d & 0xff;
					if ((d & ~0xff) != 0) optPos = specPos;
					checkConflict = false;
				} else {
					short[] data3 = stringData();
					int key3 = 0x1aa682
							^ GuardedCalls.hashOf(GuardedCalls.key());
					// A third decoded word after ']' gives the unindexed option form. The number
					// goes into the low byte unscaled, and the sign is only peeked so that
					// readLong can read it.
					if (consumeWord(str,
							ProcessWrapper.decode(data3,
							0xd771
							^ GuardedCalls.hashOf(LuaSupport.key()),
							0x1ac5cb
							^ GuardedCalls.hashOf(ReflectiveBridge.key()),
							key3))) {
						int negative = nextChar(str) == '-' ? 1 : 0;
						int imm = (int) readLong(str);
						// A zero written without '-' sets bit 23. The formatter prints '-' before
						// a zero option exactly when bit 23 is clear, so +0 and -0 assemble
						// differently.
						if (imm == 0 && negative == 0) wb |= 0x800000;
						wb |= imm & 0xff;
						// Same test as the final ambiguity check: if an earlier entry would
						// already match this word, bit 23 is set to move the word away from that
						// entry.
						for (int other = 0; other < pairIndex; other++) {
							int mask = pairs[other * 2 + 1];
							if (((0xf0000000 & wb) != 0xf0000000
									|| (0xf0000000 & mask) == 0xf0000000)
									&& (mask & wb) == pairs[other * 2]) {
								wb |= 0x800000;
								break;
							}
						}
						if (!consume(str, '}')) break chars;
						if ((imm & ~0xff) != 0) optPos = specPos;
						checkConflict = false;
					} else {
						// Plain [Rn]: treated as pre-indexed, adding a zero offset.
						wb = wb | 0x1000000 | 0x800000;
						checkConflict = true;
					}
				}
			} else break chars;
			// When the word could also be read by an earlier entry, bit 21 is set to tell the two
			// apart, so the final ambiguity check does not refuse this entry.
			if (checkConflict) {
				// an earlier encoding that also matches gets the write-back bit
				for (int other = 0; other < pairIndex; other++) {
					int mask = pairs[other * 2 + 1];
					if (((0xf0000000 & wb) != 0xf0000000 || (0xf0000000 & mask) == 0xf0000000)
							&& (mask & wb) == pairs[other * 2]) {
						wb |= 0x200000;
						break;
					}
				}
			}
			pos = specPos + 1;
			continue chars;
		}
		case 'B': {
			// register block: first register and amount
			int first;
			int amount;
			short[] data = stringData();
			int key = 0x1aa953
					^ GuardedCalls.hashOf(JaldeRel.LuaAndroidBridge.key());
			// A decoded opening word starts a list: the first register, then optionally a decoded
			// range word and the last register. Example: D3 to D5 gives amount 5 - (3 - 1) = 3,
			// and with no range word the amount is 1.
			if (consumeWord(str,
					DecodeBridge.decodeText(data,
					0x1aa030
					^ GuardedCalls.hashOf(LuaSupport.salt()),
					0x1ac621
					^ GuardedCalls.hashOf(LayoutFlags.key()),
					key))) {
				first = readInt(str);
				short[] data2 = stringData();
				int key2 = 0x1aaabc
						^ GuardedCalls.hashOf(UiHelper.salt());
				if (consumeWord(str,
						MiscHelpers.decode(data2,
						0x1ac2a0
						^ GuardedCalls.hashOf(BuildFlags.seed()),
						0xdbe4
						^ GuardedCalls.hashOf(ConfigGuard.key()),
						key2))) {
					amount = readInt(str) - (first - 1);
				} else {
					amount = 1;
				}
			} else if (consume(str, 'D')) {
				first = readInt(str);
				amount = 0;
			} else break chars;
			// Register bits 0-3 go to bits 12-15 and bit 4 goes to bit 22 through (first & 0x10)
			// << 18; the count goes to bits 1-6. For D3-D5 this adds 0x3000 and 3 << 1 = 6.
			wb = (first & 0xf) << 12 | (first & 0x10) << 18
					| ((amount & 0x3f) << 1 | wb);
			if (amount != 0 && !consume(str, '}')) break chars;
			// The count must fit six bits and the first register five bits, or optPos is set.
			if ((amount & ~0x3f) != 0 || (first & ~0x1f) != 0) optPos = specPos;
			// The last register must stay below 32: D30 with an amount of 3 reaches 32 and is
			// rejected.
			if (amount != 0 && (amount + first - 1 & ~0x1f) != 0) optPos = specPos;
			pos = specPos + 1;
			continue chars;
		}
		case 'F': {
			// fX
			int val;
			// Size digit: '1' sets bit 15, '2' sets bit 22, '3' sets both and '4' sets neither.
			// The formatter's 'F' case reads the same two bits back, so digit and bits round-trip.
			switch (readChar(str)) {
			case '1': val = 32768; break;
			case '2': val = 4194304; break;
			case '3': val = 4227072; break;
			case '4': val = 0; break;
			default: break chars;
			}
			wb |= val;
			pos = specPos + 1;
			continue chars;
		}
		case 'P': {
			// pX
			int val;
			// Precision letter into bits 7 and 19: D is bit 7, E is bit 19, S is neither. The
			// formatter prints decoded text when both bits are set, a word this case never
			// produces.
			switch (readChar(str)) {
			case 'D': val = 128; break;
			case 'E': val = 524288; break;
			case 'S': val = 0; break;
			default: break chars;
			}
			wb |= val;
			pos = specPos + 1;
			continue chars;
		}
		case 'Q': {
			// qX
			int val;
			// Precision letter into bits 15 and 22: D is bit 15, E is bit 22, P is both and S is
			// neither, as the formatter's 'Q' case reads them.
			switch (readChar(str)) {
			case 'D': val = 32768; break;
			case 'E': val = 4194304; break;
			case 'P': val = 4227072; break;
			case 'S': val = 0; break;
			default: break chars;
			}
			wb |= val;
			pos = specPos + 1;
			continue chars;
		}
		case 'R': {
			// rX, an unknown letter is put back
			int val;
			switch (readChar(str)) {
			case 'M': val = 64; break;
			case 'P': val = 32; break;
			case 'Z': val = 96; break;
			default:
				val = 0;
				// The character read is given back so the following format text sees it; the
				// rounding bits stay 0, which the formatter prints as nothing.
				str.position = positionOf(str) - 1;
				break;
			}
			wb |= val;
			pos = specPos + 1;
			continue chars;
		}
		case 'c':
		case 'u': {
			// condition code
			int cp = readNumber(str, getShiftNames());
			if (cp == -1) break chars;
			if (cp > 15) cp = 14;
			wb |= cp << 28;
			pos = specPos + 1;
			continue chars;
		}
		case 'y':
		case 'z': {
			// 'y' takes S registers, 'z' takes D registers
			boolean single = spec == 'y';
			// specPos moves onto the slot digit, so the resume point specPos + 1 skips both
			// characters.
			specPos++;
			char slot = charAt(enc, len, specPos);
			// Slot 3 is a register list and must start with '{'. Every slot then needs the 'S' or
			// 'D' prefix that matches the kind.
			if (slot == '3' && !consume(str, '{')
					|| !consume(str, single ? 'S' : 'D')) break chars;
			int reg = readInt(str);
			switch (slot) {
			case '0':
			case '4':
				if (single) {
					// Slots 0 and 4 use bits 0-3 and bit 5. An S index keeps its upper four bits
					// in 0-3 and its low bit in bit 5, so S5 gives 2 and bit 5. A D index keeps
					// its low four bits in 0-3 and bit 4 in bit 5, so D17 gives 1 and bit 5.
					wb = reg >> 1 & 0xf | ((reg & 1) << 5 | wb);
				} else {
					wb = (reg >> 4 & 1) << 5 | (reg & 0xf | wb);
				}
				if (slot == '4') {
					// register pair: the next register must follow
					short[] data = stringData();
					int key = 0x1ac631
							^ GuardedCalls.hashOf(IteratorGuard.seed());
					if (!consumeWord(str,
							CompatBridge.decode(data,
							0x1ac50e
							^ GuardedCalls.hashOf(luaj.LuaBridgeUtils.seed()),
							0x1aabb9
							^ GuardedCalls.hashOf(ButtonAlphaGuard.token()),
							key))
							|| !consume(str, single ? 'S' : 'D')) {
						break chars;
					}
					// The second register of the pair must be the next index after the first;
					// anything else sets optPos rather than breaking, so the rest of the text is
					// still read.
					if (readInt(str) != reg + 1) optPos = specPos;
				}
				break;
			case '1':
			case '3':
				if (single) {
					// Slots 1 and 3 use bits 12-15 and bit 22, with the same split between S and D
					// as slot 0.
					wb = (reg >> 1 & 0xf) << 12
							| ((reg & 1) << 22 | wb);
				} else {
					wb = (reg >> 4 & 1) << 22
							| ((reg & 0xf) << 12 | wb);
				}
				if (slot == '3') {
					// register list {first-last}
					int regs;
					if (consume(str, '-')) {
						if (!consume(str, single ? 'S' : 'D')) break chars;
						// regs is last minus first. An explicit range with equal ends is rejected,
						// so a single register must be written without '-'.
						regs = readInt(str) - reg;
						if (regs == 0) optPos = specPos;
					} else {
						regs = 0;
					}
					regs++;
					// The count goes to the low byte in words: one per S register and two per D
					// register. {D2-D4} gives (2 + 1) * 2 = 6, and {S1} gives 1.
					if (!single) regs <<= 1;
					wb |= regs & 0xff;
					if (!consume(str, '}')) break chars;
					if ((regs & ~0xff) != 0) optPos = specPos;
				}
				break;
			case '2':
				if (single) {
					// Slot 2 uses bits 16-19 and bit 7, with the same split between S and D.
					wb = (reg & 1) << 7 | wb
							| (reg >> 1 & 0xf) << 16;
				} else {
					wb = (reg & 0xf) << 16 | wb
							| (reg >> 4 & 1) << 7;
				}
				break;
			// An unknown slot digit means the table is malformed; the exception carries decoded
			// text, the digit, the entry index, the position and the format.
			default: {
				short[] data = stringData();
				int key = 0x1acbe9
						^ GuardedCalls.hashOf(KeyTable.salt());
				StringBuilder builder = BridgeUtils.appendChar(new StringBuilder(DecodeBridge.decodeLabel(data,
						0x1ab105
						^ GuardedCalls.hashOf(LuaSupport.token()),
						0x1aaadc
						^ GuardedCalls.hashOf(TextHelper.salt()),
						key)), slot);
				short[] data2 = stringData();
				int key2 = 0x1ab090
						^ GuardedCalls.hashOf(KeyHelper.key());
				StringBuilder builder1 = Helpers.appendInt(TextBuilder.appendText(builder,
						ObjectHelpers.decode(data2,
						0x1ac29a
						^ GuardedCalls.hashOf(TextBuilder.salt()),
						0x1aa783
						^ GuardedCalls.hashOf(luaj.lib.jse.StringCodec.salt()),
						key2)), pairIndex);
				short[] data3 = stringData();
				int key3 = 0x1ac7f0
						^ GuardedCalls.hashOf(UiIoHelpers.salt());
				StringBuilder builder2 = Helpers.appendInt(TextBuilder.appendText(builder1,
						AppSupport.decode(data3,
						0x1abf07
						^ GuardedCalls.hashOf(NativeBridge.seed()),
						0x1ab31c
						^ GuardedCalls.hashOf(luaj.LuaBridgeUtils.salt()),
						key3)), specPos);
				short[] data4 = stringData();
				int key4 = 0x1aa1d1
						^ GuardedCalls.hashOf(ButtonAlphaGuard.seed());
				StringBuilder builder3 = TextBuilder.appendText(TextBuilder.appendText(builder2,
						StringTable.decode(data4,
						0x1aa6cc
						^ GuardedCalls.hashOf(NativeBridge.token()),
						0x1ab33d
						^ GuardedCalls.hashOf(LangUtils.seed()),
						key4)), enc);
				short[] data5 = stringData();
				int key5 = 0x1ac825
						^ GuardedCalls.hashOf(FlagTable.key());
				throw new RuntimeException(luaj.lib.jse.StringCodec.build(TextBuilder.appendText(builder3,
						StringHelper.decode(data5,
						0x1ac94e
						^ GuardedCalls.hashOf(MiscHelpers.key()),
						0xdbe1
						^ GuardedCalls.hashOf(AssemblerUtils.key()),
						key5))));
			}
			}
			// Register indices above 31 do not fit the five bits spread over the word and set
			// optPos.
			if ((reg & ~0x1f) != 0) optPos = specPos;
			pos = specPos + 1;
			continue chars;
		}
		// Any other character after '%' means the table is malformed; the exception names it
		// together with the entry index, the position and the format.
		default: {
			short[] data = stringData();
			int key = 0x1aa7e9
					^ GuardedCalls.hashOf(ShellCompat.salt());
			StringBuilder builder = BridgeUtils.appendChar(new StringBuilder(AppBridgeUtils.decode(data,
					0x1abdec
					^ GuardedCalls.hashOf(ObjectHelpers.seed()),
					0x1ab610
					^ GuardedCalls.hashOf(ShellApi.key()),
					key)), spec);
			short[] data2 = stringData();
			int key2 = 0x1aa416
					^ GuardedCalls.hashOf(LibraryBridge.seed());
			StringBuilder builder1 = Helpers.appendInt(TextBuilder.appendText(builder,
					UiBridge.decode(data2,
					0x1acaf9
					^ GuardedCalls.hashOf(CompareHelper.key()),
					0x6e0
					^ GuardedCalls.hashOf(AppSupport.salt()),
					key2)), pairIndex);
			short[] data3 = stringData();
			int key3 = 0x1acbe2
					^ GuardedCalls.hashOf(LuaSupport.seed());
			StringBuilder builder2 = Helpers.appendInt(TextBuilder.appendText(builder1,
					CompatBridge.decode(data3,
					0x1ace78
					^ GuardedCalls.hashOf(luaj.lib.jse.StringCodec.key()),
					0x1ab6bf
					^ GuardedCalls.hashOf(LuaCompat.key()),
					key3)), specPos);
			short[] data4 = stringData();
			int key4 = 0x1aa073
					^ GuardedCalls.hashOf(BridgeUtils.salt());
			StringBuilder builder3 = TextBuilder.appendText(TextBuilder.appendText(builder2,
					ButtonAlphaGuard.decode(data4,
					0x1abd23
					^ GuardedCalls.hashOf(ShellApi.salt()),
					0xdc07
					^ GuardedCalls.hashOf(BuildFlags.key()),
					key4)), enc);
			short[] data5 = stringData();
			int key5 = 0x1aa4a3
					^ GuardedCalls.hashOf(android.bridge2.ApiBridge.marker());
			throw new RuntimeException(luaj.lib.jse.StringCodec.build(TextBuilder.appendText(builder3,
					MiscHelpers.decode(data5,
					0x1ab884
					^ GuardedCalls.hashOf(LangUtils.salt()),
					0xdca3
					^ GuardedCalls.hashOf(android.bridge2.ViewBridge.key()),
					key5))));
		}
		}
            }
            // the whole text must be used and the encoding must be unambiguous
            consume(str, ' ');
            // A value that did not fit rejects this entry even though all of its text matched.
            if (optPos != -1) break;
            // Peeks at what follows the matched text. Only ';', a space or control character, or
            // the end of input may come next.
            char last = nextChar(str);
            // Also rejects a word with condition 0xF under an entry whose mask does not cover the
            // top nibble, and a word whose masked bits are not exactly the entry's value (with 0xE
            // added when unconditional), which catches fields that spilled into fixed bits.
            if (last > ' ' && last != ';'
                    || (0xf0000000 & wb) == 0xf0000000 && (0xf0000000 & wm) != 0xf0000000
                    || (wb & wm) != (pairs[pairIndex * 2] | (unconditional ? 0xe0000000 : 0))) {
                break;
            }
            // Ambiguity check: if an earlier entry's value and mask also match the word,
            // disassembling it would pick that entry instead, so this one is refused. Entries
            // carrying the 0xF condition are only compared when the earlier mask covers the top
            // nibble.
            for (int other = 0; other < pairIndex; other++) {
                int mask = pairs[other * 2 + 1];
                if (((0xf0000000 & wb) != 0xf0000000 || (0xf0000000 & mask) == 0xf0000000)
                        && (mask & wb) == pairs[other * 2]) {
                    // ambiguity detected
                    break chars;
                }
            }
            // The only success exit: the word matched the whole text and round-trips to this
            // entry.
            return wb;
        }
            } catch (DecodeTable ex) {
            }
            // remember the furthest failure
            if (positionOf(str) > furthestPositionOf(str)) {
                // Keeps the furthest position over all entries and the word built there in the
                // CharSource, so a caller can point at where matching got furthest. An equal
                // position does not replace the earlier record.
                str.errorPosition = positionOf(str);
                str.errorFlags = wb;
            }
        }
        // No entry matched the text.
        return -1;
    }

    /**
     * Disassembles insn using the first entry whose mask and value match, expanding its format
     * string into text; returns null when none matches. With isFloat64 set, every entry is matched
     * as if the condition were 0xE, the condition suffix is empty, and the PC base for a %A target
     * is 4 instead of 8. address is used only for that target.
     */
    static String formatInstruction(Disassembler dis, long address,
                                    int insn, boolean isFloat64) {
        // Addressing bits for %A. Bit 21 set means write-back, bit 24 set selects pre-indexing,
        // and bit 23 clear means the offset is subtracted, in which case plusBit is true.
        boolean wbackBit = (insn & (1 << 21)) != 0;
        boolean plusBit = (insn & (1 << 23)) == 0;
        boolean indexBit = (insn & (1 << 24)) != 0;

        // Count of entries taken from the format strings; encodingPairs is read at twice the
        // index, as in parseFlags.
        int pattCount = getFormatStrings().length;
        for (int find = 0; find < pattCount; find++) {
            // cond holds the register of the last 'u'-marked field so that a repeat can be seen.
            // It starts at 16, which no 4-bit field can equal, so the first 'u' register never
            // counts as a repeat.
            int cond = 16;
            boolean unpred = false;
            // Holds the last decimal field or unscaled or non-PC address offset; values outside
            // -16..32 get a hex note at the end.
            int rotate = 0;
            // Mask and test for known format patterns.
            int mask = getEncodingPairs()[find * 2 + 1];
            int value = getEncodingPairs()[find * 2];
            // 16 selects the empty condition suffix.
            int kind;
            // kind chooses the condition name appended for %c and %u. 16 is the empty suffix, used
            // for isFloat64, for condition 0xF and for condition 0xE.
            if (isFloat64) {
                mask |= 0xf0000000;
                value |= 0xe0000000;
                kind = 16;
            } else if ((insn & 0xf0000000) == 0xf0000000) {
                mask |= 0xf0000000;
                kind = 16;
            } else {
                // Any other condition becomes the index of its name, except 0xE, which also takes
                // the empty suffix.
                kind = insn >> 28 & 0xf;
                if (kind == 14) {
                    kind = 16;
                }
            }
            // Example: with mask 0x0F000F00 and value 0x0E000A00, any word with 0xE in bits 24-27
            // and 0xA in bits 8-11 matches, whatever its condition.
            if ((insn & mask) != value)
                continue;

            StringBuilder strb = new StringBuilder();
            String fstr = getFormatStrings()[find];
            int alen = LengthAndFormatCalls.length(fstr);
            // The format is copied character by character. '%' moves fc0 onto the specifier, and
            // each case leaves fc0 on its last character before the loop's fc0++.
            for (int fc0 = 0; fc0 < alen; fc0++) {
                char ch = charAt(fstr, alen, fc0);
                if (ch != '%') {
                    appendChar(strb, ch);
                    continue;
                }
                fc0++;
                char pc = charAt(fstr, alen, fc0);
                switch (pc) {
                    case '%':
                        CharAppender.appendChar(strb, '%');
                        continue;
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9': {
                        // Bit field spec; its value and width are left in dis.
                        fc0 = parseIndex(fstr, alen, fc0, insn, dis);
                        // Value of the bit field that parseIndex just read; fieldWidth gives its
                        // width for the letter and choice cases.
                        int field = loadFlags(dis);
                        int width = fieldWidth(dis);
                        char spec = charAt(fstr, alen, fc0);
                        switch (spec) {
                            case '\'': {
                                // Appends the next char only if the field is all ones.
                                fc0++;
                                char suffix = charAt(fstr, alen, fc0);
                                // All ones for the field's width. Example: 'LDC%22'L' prints 'L'
                                // only when bit 22 is 1, since (1 << 1) - 1 = 1.
                                if (field == (1 << width) - 1) {
                                    appendChar(strb, suffix);
                                }
                                break;
                            }
                            case '?': {
                                // Picks one of the following chars by the field value.
                                appendChar(strb, charAt(fstr, alen, (1 << width) + fc0 - field));
                                // Moves onto the last choice character; the loop's fc0++ then
                                // steps past it. Field value k picks the character at fc0 +
                                // choices - k, the same layout the parser searches.
                                fc0 += 1 << width;
                                charAt(fstr, alen, fc0);
                                break;
                            }
                            case 'D':
                                // Prints 'D' and the field value, the form the parser's 'D' case
                                // reads back.
                                Helpers.appendInt(CharAppender.appendChar(strb, 'D'), field);
                                break;
                            case 'Q': {
                                // Odd fields print as decoded text around field >> 1; even ones
                                // print as 'Q' and field >> 1, so field 6 gives Q3. The parser's
                                // 'Q' case only ever writes even values.
                                if ((field & 1) != 0) {
                                    short[] data = stringData();
                                    int key = 0x1acc3d ^ GuardedCalls.keyOf(FormatCalls.getSeed());
                                    StringBuilder quad = Helpers.appendInt(CompatUtil.append(strb,
                                            MiscHelpers.decode(data,
                                                    0x1aa217 ^ GuardedCalls.keyOf(KeyBridge.quadSalt()),
                                                    0x1aa70e ^ GuardedCalls.keyOf(StringOffsetCalls.getSeed()),
                                                    key)), field >> 1);
                                    short[] data1 = stringData();
                                    int key1 = 0x1aa344 ^ GuardedCalls.keyOf(LuaAndroidBridge.quadSalt());
                                    CompatUtil.append(quad,
                                            MiscHelpers.decode(data1,
                                                    0x1abe09 ^ GuardedCalls.keyOf(CompatKeys.quadSalt()),
                                                    0x1ab6a0 ^ GuardedCalls.keyOf(Compat.quadSalt()),
                                                    key1));
                                    break;
                                }
                                Helpers.appendInt(CharAppender.appendChar(strb, 'Q'), field >> 1);
                                break;
                            }
                            case 'R':
                                // Register 15 in an 'R' field marks the result unpredictable; it
                                // is then printed like 'r'.
                                if (field == 15) {
                                    unpred = true;
                                }
                                // falls through
                            case 'r': {
                                // ARM register; a 'u' suffix marks reuse of the previous register as unpredictable.
                                if (charAt(fstr, alen, fc0 + 1) == 'u') {
                                    fc0++;
                                    charAt(fstr, alen, fc0);
                                    // Example: in MRRC's '%12-15Ru, %16-19Ru' the first 'u' stores
                                    // its register in cond. If the second names the same register,
                                    // the output is marked unpredictable.
                                    if (cond == field) {
                                        unpred = true;
                                    }
                                    cond = field;
                                }
                                // The field indexes the register name table directly; a 4-bit
                                // field keeps the index within 0 to 15.
                                CompatUtil.append(strb, getRegisterNames()[field]);
                                break;
                            }
                            case '`': {
                                // Appends the next char only if the field is 0.
                                fc0++;
                                char suffix = charAt(fstr, alen, fc0);
                                if (field == 0) {
                                    appendChar(strb, suffix);
                                }
                                break;
                            }
                            case 'c':
                                // A 'c' after a bit field prints one of four decoded words for
                                // values 0 to 3 and another for anything larger. Each branch
                                // continues the outer loop directly and never reaches the
                                // condition-name append.
                                switch (field) {
                                    case 0: {
                                        short[] data = stringData();
                                        int key = 0x1ab28a ^ GuardedCalls.keyOf(LuaBridgeUtils.conditionSalt());
                                        CompatUtil.append(strb,
                                                TextDecoder.decode(data,
                                                        0x1aab60 ^ GuardedCalls.keyOf(LuaAndroidBridge.conditionSalt()),
                                                        0x1ab663 ^ GuardedCalls.keyOf(LuaBridgeUtils.conditionSeed()),
                                                        key));
                                        continue;
                                    }
                                    case 1: {
                                        short[] data = stringData();
                                        int key = 0x1aaa27 ^ GuardedCalls.keyOf(LangUtils.conditionSalt());
                                        CompatUtil.append(strb,
                                                ScriptBridge.decode(data,
                                                        0x1ab699 ^ GuardedCalls.keyOf(TextUiCalls.getSeed()),
                                                        0x1ac1a5 ^ GuardedCalls.keyOf(AssemblerGuard.conditionSalt()),
                                                        key));
                                        continue;
                                    }
                                    case 2: {
                                        short[] data = stringData();
                                        int key = 0x1aa04e ^ GuardedCalls.keyOf(ApiBridge.conditionSalt());
                                        CompatUtil.append(strb,
                                                DecodeBufferCalls.decode(data,
                                                        0x1aa606 ^ GuardedCalls.keyOf(KeySource.conditionSalt()),
                                                        0x1aba27 ^ GuardedCalls.keyOf(PacketHeaderCalls.getSeed()),
                                                        key));
                                        continue;
                                    }
                                    case 3: {
                                        short[] data = stringData();
                                        int key = 0x1abc7f ^ GuardedCalls.keyOf(TextDecoder.conditionSalt());
                                        CompatUtil.append(strb,
                                                TextUiCalls.decode(data,
                                                        0x1abe47 ^ GuardedCalls.keyOf(LuaViewBridge.conditionSalt()),
                                                        0x1ab6e1 ^ GuardedCalls.keyOf(ContextCalls.getSeed()),
                                                        key));
                                        continue;
                                    }
                                    default: {
                                        short[] data = stringData();
                                        int key = 0x1ac531 ^ GuardedCalls.keyOf(DialogBuilderCalls.getSeed());
                                        CompatUtil.append(strb,
                                                AppBridgeUtils.decode(data,
                                                        0x1aa701 ^ GuardedCalls.keyOf(UiBridge.conditionSalt()),
                                                        0x1ab268 ^ GuardedCalls.keyOf(PacketHeaderCalls.getSeed()),
                                                        key));
                                        continue;
                                    }
                                }
                            case 'd': {
                                // Prints the field in decimal and keeps it in rotate, so a value
                                // above 32 also gets the hex note at the end.
                                Helpers.appendInt(strb, field);
                                rotate = field;
                                break;
                            }
                            case 'f': {
                                // Values 8 to 15 come from the parser's '#' form and print the
                                // named constant at field & 7; 0 to 7 print as 'F' and the number.
                                if (field > 7) {
                                    CompatUtil.append(CharAppender.appendChar(strb, '#'), getFloatNames()[field & 7]);
                                    break;
                                }
                                Helpers.appendInt(CharAppender.appendChar(strb, 'F'), field);
                                break;
                            }
                            case 'k': {
                                appendKind:
                                Helpers.appendInt(strb, ((insn & 0x80) != 0 ? 32 : 16) - field);
                                break;
                            }
                            case 'x': {
                                short[] data = stringData();
                                int key = 0x1ab32a ^ GuardedCalls.keyOf(CharAppender.hexSalt());
                                // Decoded prefix, then the field formatted by
                                // FormatCalls.formatHex with the boxed value and the locale from
                                // LocaleWidgetCalls.usLocale().
                                CompatUtil.append(CompatUtil.append(strb,
                                        SettingsCalls.decode(data,
                                                0x1acabd ^ GuardedCalls.keyOf(Utils.hexSalt()),
                                                0x1aaee0 ^ GuardedCalls.keyOf(Helpers.hexSalt()),
                                                key)),
                                        FormatCalls.formatHex(Utils.box(field), LocaleWidgetCalls.usLocale()));
                                break;
                            }
                            // An unknown kind after a bit field means the table is malformed; the
                            // exception joins decoded text with the character, the entry index,
                            // the position and the format string.
                            default: {
                                short[] data = stringData();
                                int key = 0x1ac04d ^ GuardedCalls.keyOf(AppCallbackCalls.getSeed());
                                String head = Helpers.decode(data,
                                        0x1abec2 ^ GuardedCalls.keyOf(LangUtils.messageSalt()),
                                        0x1ac63b ^ GuardedCalls.keyOf(LogCalls.getSeed()),
                                        key);
                                StringBuilder message = CharAppender.appendChar(new StringBuilder(head), spec);
                                short[] data1 = stringData();
                                int key1 = 0x1abbc3 ^ GuardedCalls.keyOf(AppCallbackCalls.getSeed());
                                StringBuilder withPattern = Helpers.appendInt(CompatUtil.append(message,
                                        CompatUtil.decode(data1,
                                                0x1ace9b ^ GuardedCalls.keyOf(UiBridge.indexSalt()),
                                                0x1ac189 ^ GuardedCalls.keyOf(CompatKeys.indexSalt()),
                                                key1)), find);
                                short[] data2 = stringData();
                                int key2 = 0x1aa9c9 ^ GuardedCalls.keyOf(CallBridge.indexSalt());
                                StringBuilder withPosition = Helpers.appendInt(CompatUtil.append(withPattern,
                                        ValueHelper.decode(data2,
                                                0x1ab141 ^ GuardedCalls.keyOf(FileViewCalls.getSeed()),
                                                0x1ac547 ^ GuardedCalls.keyOf(UiBridge.positionSalt()),
                                                key2)), fc0);
                                short[] data3 = stringData();
                                int key3 = 0x1ac5b9 ^ GuardedCalls.keyOf(LangUtils.formatSalt());
                                StringBuilder withFormat = CompatUtil.append(CompatUtil.append(withPosition,
                                        AppBridgeUtils.decode(data3,
                                                0x1ab6ec ^ GuardedCalls.keyOf(LuaBridgeUtils.formatSalt()),
                                                0x1aaae6 ^ GuardedCalls.keyOf(OffsetDecoder.formatSalt()),
                                                key3)), fstr);
                                short[] data4 = stringData();
                                int key4 = 0x1ac19c ^ GuardedCalls.keyOf(Helpers.specifierSalt());
                                String text = TextUiCalls.buildString(CompatUtil.append(withFormat,
                                        CompatBridge.decode(data4,
                                                0x1aba06 ^ GuardedCalls.keyOf(ReflectionCallHelper.messageSalt()),
                                                0xdbe3 ^ GuardedCalls.keyOf(Helpers.messageSalt()),
                                                key4)));
                                throw new RuntimeException(text);
                            }
                        }
                        continue;
                    }
                    case 'A': {
                        // Memory operand with an 8-bit word offset.
                        int memBase = insn >> 16 & 0xf;
                        int offset = insn & 0xff;
                        CharAppender.appendChar(strb, '[');
                        CompatUtil.append(strb, getRegisterNames()[memBase]);
                        if (indexBit || wbackBit) {
                            // Only with pre-indexing or write-back is the byte a word offset: it
                            // is multiplied by 4 and negated when bit 23 is clear. Example: byte 3
                            // with bit 23 clear gives -12.
                            offset *= 4;
                            if (plusBit) {
                                offset = -offset;
                            }
                            // For base 15 the offset is not stored in rotate, so it gets no hex
                            // note; the PC-relative target is printed below instead.
                            if (memBase != 15) {
                                rotate = offset;
                            }
                        }
                        if (indexBit) {
                            // Pre-indexed form.
                            if (offset != 0) {
                                short[] data = stringData();
                                int key = 0x1aabd5 ^ GuardedCalls.keyOf(GuardedCalls.offsetSalt());
                                CompatUtil.append(strb,
                                        LibraryBridge.decode(data,
                                                0x1ac90c ^ GuardedCalls.keyOf(KeySource.offsetSalt()),
                                                0x1abde1 ^ GuardedCalls.keyOf(FileViewCalls.getSeed()),
                                                key));
                                Helpers.appendInt(strb, offset);
                                CharAppender.appendChar(strb, ']');
                                if (wbackBit) {
                                    CharAppender.appendChar(strb, '!');
                                }
                            } else if (plusBit) {
                                short[] data = stringData();
                                int key = 0x1ab3e2 ^ GuardedCalls.keyOf(GuardedCalls.minusSalt());
                                CompatUtil.append(strb,
                                        CompatBridge.decode(data,
                                                0x1abf6a ^ GuardedCalls.keyOf(LangUtils.minusSalt()),
                                                0x1abad8 ^ GuardedCalls.keyOf(Utils.minusSalt()),
                                                key));
                            } else {
                                CharAppender.appendChar(strb, ']');
                            }
                        } else {
                            CharAppender.appendChar(strb, ']');
                            if (wbackBit) {
                                // Post-indexed form.
                                if (offset != 0) {
                                    short[] data = stringData();
                                    int key = 0x1ac775 ^ GuardedCalls.keyOf(ScriptBridge.offsetSalt());
                                    CompatUtil.append(strb,
                                            OffsetDecoder.decode(data,
                                                    0xd050 ^ GuardedCalls.keyOf(ReflectionCallHelper.offsetSalt()),
                                                    0x1ab700 ^ GuardedCalls.keyOf(LocaleWidgetCalls.getSeed()),
                                                    key));
                                    Helpers.appendInt(strb, offset);
                                } else if (plusBit) {
                                    short[] data = stringData();
                                    int key = 0x1abcba ^ GuardedCalls.keyOf(CompatUtil.minusSalt());
                                    CompatUtil.append(strb,
                                            LangUtils.decode(data,
                                                    0x1acd37 ^ GuardedCalls.keyOf(SettingsCalls.getSeed()),
                                                    0xdc9f ^ GuardedCalls.keyOf(ResourceTextCalls.getSeed()),
                                                    key));
                                }
                            } else {
                                // Unindexed form; the option value goes in braces.
                                short[] data = stringData();
                                int key = 0x1aa54b ^ GuardedCalls.keyOf(StringOffsetCalls.getSeed());
                                CompatUtil.append(strb,
                                        TextDecoder.decodeBlock(data,
                                                0x1aabac ^ GuardedCalls.keyOf(TextDecoder.offsetSalt()),
                                                0x1aab61 ^ GuardedCalls.keyOf(CharAppender.braceSalt()),
                                                key));
                                // The option byte is printed unscaled. A '-' before a zero marks
                                // bit 23 clear, the case the parser produces when '-' is written
                                // before 0.
                                if (plusBit && offset == 0) {
                                    CharAppender.appendChar(strb, '-');
                                }
                                Helpers.appendInt(strb, offset);
                                CharAppender.appendChar(strb, '}');
                                rotate = offset;
                            }
                        }
                        // PC-relative target: the base is the address plus 8 (4 with isFloat64),
                        // the offset is added, and the low two address bits are removed. Example:
                        // address 0x1006, offset -12 and the flag clear give 8 - 12 - 2 = -6,
                        // which is passed with the address to appendOffset.
                        if (memBase == 15 && (indexBit || wbackBit)) {
                            // PC-relative: show the target as well.
                            short[] data = stringData();
                            int key = 0x1aa9bc ^ GuardedCalls.keyOf(FileBrowserCalls.getSeed());
                            CompatUtil.append(strb,
                                    FileViewCalls.decode(data,
                                            0x1ab582 ^ GuardedCalls.keyOf(LengthAndFormatCalls.getSeed()),
                                            0x1ac206 ^ GuardedCalls.keyOf(CompatKeys.targetSalt()),
                                            key));
                            appendOffset(strb, address, (isFloat64 ? 2 : 4) * 2 + offset - (3L & address));
                        }
                        continue;
                    }
                    case 'B': {
                        // D register list: first register and register count.
                        int lsb = insn >> 12 & 0xf | insn >> 18 & 0x10;
                        // Example: bits 12-15 = 3, bit 22 clear and bits 1-6 = 3 print the range
                        // D3 to D5, the word the parser's 'B' case builds for that list.
                        int bits = insn >> 1 & 0x3f;
                        // A zero count prints a bare D register with no braces. A count of one
                        // prints decoded text, the number and '}'.
                        if (bits == 0) {
                            Helpers.appendInt(CharAppender.appendChar(strb, 'D'), lsb);
                            continue;
                        }
                        if (bits == 1) {
                            short[] data = stringData();
                            int key = 0x1ac974 ^ GuardedCalls.keyOf(DataAppender.bitSalt());
                            CharAppender.appendChar(Helpers.appendInt(CompatUtil.append(strb,
                                    CompatHelper.decode(data,
                                            0x1acdd6 ^ GuardedCalls.keyOf(AssemblerGuard.bitSalt()),
                                            0x1aabda ^ GuardedCalls.keyOf(SpanTextCalls.getSeed()),
                                            key)), lsb), '}');
                            continue;
                        }
                        // A range that would run past D31 is printed with its first and last index
                        // and extra decoded text, so such words still produce output.
                        if (lsb + bits > 32) {
                            short[] data = stringData();
                            int key = 0x1aafaa ^ GuardedCalls.keyOf(SpanTextCalls.getSeed());
                            StringBuilder first = Helpers.appendInt(CompatUtil.append(strb,
                                    TextDecoder.decode(data,
                                            0x1aba74 ^ GuardedCalls.keyOf(LengthAndFormatCalls.getSeed()),
                                            0x1ab682 ^ GuardedCalls.keyOf(Utils.rangeSalt()),
                                            key)), lsb);
                            short[] data1 = stringData();
                            int key1 = 0x1ab812 ^ GuardedCalls.keyOf(MiscHelpers.widthSalt());
                            StringBuilder last = Helpers.appendInt(CompatUtil.append(first,
                                    CompatHelper.decodeRange(data1,
                                            0x1ac9bc ^ GuardedCalls.keyOf(LocaleWidgetCalls.getSeed()),
                                            0x1ac8db ^ GuardedCalls.keyOf(CompatUtils.rangeSalt()),
                                            key1)), lsb + bits - 1);
                            short[] data2 = stringData();
                            int key2 = 0xdbba ^ GuardedCalls.keyOf(LocaleConfigCalls.getSeed());
                            CompatUtil.append(last,
                                    ContextCalls.decode(data2,
                                            0x1aba0e ^ GuardedCalls.keyOf(FileBrowserCalls.getSeed()),
                                            0x1ab2e6 ^ GuardedCalls.keyOf(KeyBridge.rangeSalt()),
                                            key2));
                            continue;
                        }
                        // Normal range: decoded opening text, the first index, decoded separator,
                        // the last index lsb + bits - 1, then '}'.
                        short[] data = stringData();
                        int key = 0x1ab9fc ^ GuardedCalls.keyOf(Utils.minusSalt());
                        StringBuilder first = Helpers.appendInt(CompatUtil.append(strb,
                                DataAppender.decode(data,
                                        0x1aab50 ^ GuardedCalls.keyOf(StringOffsetCalls.getSeed()),
                                        0x1aae86 ^ GuardedCalls.keyOf(LuaBridgeUtils.bitFieldSalt()),
                                        key)), lsb);
                        short[] data1 = stringData();
                        int key1 = 0x1aadf0 ^ GuardedCalls.keyOf(PacketHeaderCalls.getSeed());
                        CharAppender.appendChar(Helpers.appendInt(CompatUtil.append(first,
                                UiCalls.decode(data1,
                                        0x1ac57b ^ GuardedCalls.keyOf(AssemblerGuard.widthSalt()),
                                        0x1ac544 ^ GuardedCalls.keyOf(UiIoHelpers.bitFieldSalt()),
                                        key1)), lsb + bits - 1), '}');
                        continue;
                    }
                    case 'F':
                        // Size digit from bits 22 and 15.
                        switch (insn & 0x408000) {
                            case 0:
                                CharAppender.appendChar(strb, '4');
                                continue;
                            case 0x8000:
                                CharAppender.appendChar(strb, '1');
                                continue;
                            case 0x400000:
                                CharAppender.appendChar(strb, '2');
                                continue;
                            default:
                                CharAppender.appendChar(strb, '3');
                                continue;
                        }
                    case 'P':
                        // Precision letter from bits 19 and 7.
                        switch (insn & 0x80080) {
                            case 0:
                                CharAppender.appendChar(strb, 'S');
                                continue;
                            case 0x80:
                                CharAppender.appendChar(strb, 'D');
                                continue;
                            case 0x80000:
                                CharAppender.appendChar(strb, 'E');
                                continue;
                            // Bits 19 and 7 both set is not one of S, D or E, and prints decoded
                            // text instead.
                            default: {
                                short[] data = stringData();
                                int key = 0x1acd56 ^ GuardedCalls.keyOf(DataAppender.typeSalt());
                                CompatUtil.append(strb,
                                        ResourceTextCalls.decode(data,
                                                0x1ab60a ^ GuardedCalls.keyOf(UiCalls.getSeed()),
                                                0x1aaaec ^ GuardedCalls.keyOf(UiCalls.getSeed()),
                                                key));
                                continue;
                            }
                        }
                    case 'Q':
                        // Precision letter from bits 22 and 15.
                        switch (insn & 0x408000) {
                            case 0:
                                CharAppender.appendChar(strb, 'S');
                                continue;
                            case 0x8000:
                                CharAppender.appendChar(strb, 'D');
                                continue;
                            case 0x400000:
                                CharAppender.appendChar(strb, 'E');
                                continue;
                            default:
                                CharAppender.appendChar(strb, 'P');
                                continue;
                        }
                    case 'R':
                        // Rounding mode from bits 6 and 5.
                        switch (insn & 0x60) {
                            case 0:
                                continue;
                            case 0x20:
                                CharAppender.appendChar(strb, 'P');
                                continue;
                            case 0x40:
                                CharAppender.appendChar(strb, 'M');
                                continue;
                            default:
                                CharAppender.appendChar(strb, 'Z');
                                continue;
                        }
                    case 'c':
                        // Falls out of the switch to the line that appends the condition name for
                        // kind.
                        break;
                    case 'u':
                        // A condition here makes the instruction unpredictable.
                        if (kind != 16) {
                            unpred = true;
                        }
                        break;
                    case 'y':
                    case 'z': {
                        // dbl is true for 'y', the S-register slot. There the index is the field
                        // doubled plus the extra bit, and 'S' is printed. For 'z' the extra bit
                        // becomes bit 4 of the index, and 'D' is printed.
                        final boolean dbl = (pc == 'y');
                        fc0++;
                        char idx = charAt(fstr, alen, fc0);
                        int reg;
                        switch (idx) {
                            case '0':
                            case '4':
                                reg = insn & 0xf;
                                // Example: low nibble 2 with bit 5 set gives S5 for 'y' and D18
                                // for 'z'.
                                reg = dbl ? (reg << 1) + ((insn >> 5) & 0x1) : reg + (((insn >> 5) & 0x1) << 4);
                                break;
                            case '1':
                            case '3':
                                if (idx == '3') {
                                    // Slot 3 is a register list, so '{' comes before the first
                                    // register; the closing '}' is written after the count below.
                                    CharAppender.appendChar(strb, '{');
                                }
                                reg = (insn >> 12) & 0xf;
                                reg = dbl ? (reg << 1) + ((insn >> 22) & 0x1) : reg + (((insn >> 22) & 0x1) << 4);
                                break;
                            case '2':
                                reg = (insn >> 16) & 0xf;
                                reg = dbl ? (reg << 1) + ((insn >> 7) & 0x1) : reg + (((insn >> 7) & 0x1) << 4);
                                break;
                            default: {
                                short[] data = stringData();
                                int key = 0x1aa3c0 ^ GuardedCalls.keyOf(AppBridgeUtils.messageSalt());
                                String head = LocaleConfigCalls.decode(data,
                                        0x1acd6f ^ GuardedCalls.keyOf(DataAppender.registerSalt()),
                                        0x1aaae7 ^ GuardedCalls.keyOf(UiCalls.getSeed()),
                                        key);
                                StringBuilder message = CharAppender.appendChar(new StringBuilder(head), idx);
                                short[] data1 = stringData();
                                int key1 = 0x1aa38b ^ GuardedCalls.keyOf(StringOffsetCalls.getSeed());
                                StringBuilder withPattern = Helpers.appendInt(CompatUtil.append(message,
                                        SettingsCalls.decode(data1,
                                                0x1aa761 ^ GuardedCalls.keyOf(LuaAndroidBridge.quadSalt()),
                                                0x1ac8ed ^ GuardedCalls.keyOf(ScriptBridge.indexSalt()),
                                                key1)), find);
                                short[] data2 = stringData();
                                int key2 = 0x1ac342 ^ GuardedCalls.keyOf(LangUtils.indexSalt());
                                StringBuilder withPosition = Helpers.appendInt(CompatUtil.append(withPattern,
                                        RegisterDecoder.decode(data2,
                                                0x1ac9ee ^ GuardedCalls.keyOf(ReflectiveBridge.indexSalt()),
                                                0x1ac909 ^ GuardedCalls.keyOf(LogCalls.getSeed()),
                                                key2)), fc0);
                                short[] data3 = stringData();
                                int key3 = 0x1ac7e2 ^ GuardedCalls.keyOf(CallBridge.registerSalt());
                                StringBuilder withFormat = CompatUtil.append(CompatUtil.append(withPosition,
                                        LocaleConfigCalls.decode(data3,
                                                0x1abf82 ^ GuardedCalls.keyOf(LibraryBridge.formatSalt()),
                                                0x1ac224 ^ GuardedCalls.keyOf(DecodeBufferCalls.getSeed()),
                                                key3)), fstr);
                                short[] data4 = stringData();
                                int key4 = 0x1ab479 ^ GuardedCalls.keyOf(CompatBridge.registerSalt());
                                String text = TextUiCalls.buildString(CompatUtil.append(withFormat,
                                        android.kit.StringDecoder.decode(data4,
                                                0x1ab68d ^ GuardedCalls.keyOf(ResourceUtils.registerSalt()),
                                                0x1ac945 ^ GuardedCalls.keyOf(ResourceTextCalls.getSeed()),
                                                key4)));
                                throw new RuntimeException(text);
                            }
                        }
                        Helpers.appendInt(CharAppender.appendChar(strb, dbl ? 'S' : 'D'), reg);
                        if (idx == '3') {
                            // Register range; the count comes from the low byte.
                            int count = (insn & 0xff) >> (dbl ? 0 : 1);
                            // S counts one per unit and D two. Low byte 6 with 'z' gives 3, so
                            // first register D2 prints D2-D4; a count of one prints only the first
                            // register before '}'.
                            if (--count != 0) {
                                Helpers.appendInt(CharAppender.appendChar(CharAppender.appendChar(strb, '-'),
                                        dbl ? 'S' : 'D'), count + reg);
                            }
                            CharAppender.appendChar(strb, '}');
                            continue;
                        }
                        // Slot 4 prints the second register of the pair, the next index after the
                        // first, following decoded separator text.
                        if (idx == '4') {
                            short[] data = stringData();
                            int key = 0x1ab325 ^ GuardedCalls.keyOf(RegisterDecoder.pairSalt());
                            Helpers.appendInt(CharAppender.appendChar(CompatUtil.append(strb,
                                    ViewPrefsCalls.decode(data,
                                            0x1aa7fb ^ GuardedCalls.keyOf(LuaAndroidBridge.pairSalt()),
                                            0x1ab302 ^ GuardedCalls.keyOf(TextUiCalls.getSeed()),
                                            key)), dbl ? 'S' : 'D'), reg + 1);
                        }
                        continue;
                    }
                    // Any other character after '%' means the table is malformed; the exception
                    // joins decoded text with the character, the entry index, the position and the
                    // format.
                    default: {
                        short[] data = stringData();
                        int key = 0x1ab283 ^ GuardedCalls.keyOf(DecodeBufferCalls.getSeed());
                        String head = FileBrowserCalls.decode(data,
                                0x1acda6 ^ GuardedCalls.keyOf(IteratorGuard.specifierSalt()),
                                0x1ac931 ^ GuardedCalls.keyOf(Utils.specifierSalt()),
                                key);
                        StringBuilder message = CharAppender.appendChar(new StringBuilder(head), pc);
                        short[] data1 = stringData();
                        int key1 = 0xd6e7 ^ GuardedCalls.keyOf(ReflectionCallHelper.patternSalt());
                        StringBuilder withPattern = Helpers.appendInt(CompatUtil.append(message,
                                CompatHelper.decode(data1,
                                        0x1aa423 ^ GuardedCalls.keyOf(IteratorGuard.patternSalt()),
                                        0x1ac8cf ^ GuardedCalls.keyOf(CallBridge.patternSalt()),
                                        key1)), find);
                        short[] data2 = stringData();
                        int key2 = 0xdfc5 ^ GuardedCalls.keyOf(ViewBridge.indexSalt());
                        StringBuilder withPosition = Helpers.appendInt(CompatUtil.append(withPattern,
                                PacketHeaderCalls.decode(data2,
                                        0x1ac999 ^ GuardedCalls.keyOf(CompatBridge.indexSalt()),
                                        0x1ab2a2 ^ GuardedCalls.keyOf(MiscUiCalls.getSeed()),
                                        key2)), fc0);
                        short[] data3 = stringData();
                        int key3 = 0x1aa0e6 ^ GuardedCalls.keyOf(UiBridge.patternSalt());
                        StringBuilder withFormat = CompatUtil.append(CompatUtil.append(withPosition,
                                UiCalls.decode(data3,
                                        0x1ab2e5 ^ GuardedCalls.keyOf(LuaBridgeUtils.specifierSalt()),
                                        0x1ac1ca ^ GuardedCalls.keyOf(CompatHelper.patternSalt()),
                                        key3)), fstr);
                        short[] data4 = stringData();
                        int key4 = 0x1ac2f1 ^ GuardedCalls.keyOf(LocaleConfigCalls.getSeed());
                        String text = TextUiCalls.buildString(CompatUtil.append(withFormat,
                                Helpers.decode(data4,
                                        0x1aa2a4 ^ GuardedCalls.keyOf(ValueHelper.specifierSalt()),
                                        0xdca2 ^ GuardedCalls.keyOf(MiscUiCalls.getSeed()),
                                        key4)));
                        throw new RuntimeException(text);
                    }
                }
                // Reached only from 'c' and 'u', whose cases break instead of continuing. Index 16
                // is the empty suffix; 0 to 13 and 15 are the condition names.
                CompatUtil.append(strb, getShiftNames()[kind]);
            }

            // A decimal field or offset above 32 or below -16 gets a decoded note and its hex form
            // appended after the operands.
            if (rotate > 32 || rotate < -16) {
                short[] data = stringData();
                int key = 0x1aaed4 ^ GuardedCalls.keyOf(ResourceUtils.hexSalt());
                CompatUtil.append(CompatUtil.append(strb,
                        LocaleConfigCalls.decode(data,
                                0x1aa2ea ^ GuardedCalls.keyOf(SettingsCalls.getSeed()),
                                0x1ab643 ^ GuardedCalls.keyOf(Compat.hexSalt()),
                                key)),
                        FormatCalls.formatHex(Utils.box(rotate), LocaleWidgetCalls.usLocale()));
            }
            // Set by register 15 in an 'R' field, by a repeated 'u' register, or by %u with a real
            // condition; decoded text is added at the very end.
            if (unpred) {
                short[] data = stringData();
                int key = 0x1aa79c ^ GuardedCalls.keyOf(LocaleConfigCalls.getSeed());
                CompatUtil.append(strb,
                        UiBridge.decode(data,
                                0x1abeb1 ^ GuardedCalls.keyOf(LocaleWidgetCalls.getSeed()),
                                0x1ab68d ^ GuardedCalls.keyOf(LengthAndFormatCalls.getSeed()),
                                key));
            }
            // Returns on the first matching entry; later entries are never looked at.
            return TextUiCalls.buildString(strb);
        }
        // No entry's mask and value matched insn.
        return null;
    }

    // Static accessors for the disassembler tables; every call is gated by a state check in another class.

    public static void appendOffset(Object u, long name, long offset) {
        // Passes the builder, the address and the offset to Disassembler.appendSignedValue only
        // when LibraryBridge.checkState() is positive; otherwise nothing is appended to the text.
        if (LibraryBridge.checkState() > 0) {
            Disassembler.appendSignedValue((StringBuilder) u, name, offset);
        }
    }

    public static int lengthOf(Object s) {
        // Length of the CharSource, or 0 when FormatCalls.getState() is not positive.
        return FormatCalls.getState() > 0 ? ((CharSource) s).length : 0;
    }

    public static String[] getRegisterNames() {
        // Disassembler.paths, the table that 'r', 'R' and %A index by register number. Returns
        // null when the check fails, and both methods above would then throw on their first
        // lookup.
        return ResourceTextCalls.getState() > 0 ? Disassembler.paths : null;
    }

    public static char readChar(Object r) {
        // Next text character, consumed; '\0' when ShellCheck.checkState() is negative, which
        // matches no choice and no size or precision letter.
        return ShellCheck.checkState() >= 0 ? ((CharSource) r).next() : '\0';
    }

    public static String[] getFloatNames() {
        // Disassembler.keywords, the named constants that the 'f' kind reads with '#' and prints
        // for field values 8 to 15.
        return Compat.checkState() > 0 ? Disassembler.keywords : null;
    }

    public static int parseField(Object o, int namePairOffset, int mask, Object disasm, int value) {
        // Forwards the format, its length, the index after '%', the Disassembler and the value to
        // parseMaskedFields only when LuaBridgeUtils.checkState() is negative; otherwise returns
        // 0, which the digit case would take as the new format position.
        return LuaBridgeUtils.checkState() < 0 ? Disassembler.parseMaskedFields((String) o, namePairOffset, mask, (Disassembler) disasm, value) : 0;
    }

    public static void appendChar(Object u, char c) {
        // Appends c to the builder only when LuaBridgeUtils.checkState() is not positive;
        // otherwise the literal character is dropped from the output.
        if (LuaBridgeUtils.checkState() <= 0) {
            Disassembler.appendCharacter((StringBuilder) u, c);
        }
    }

    public static int fieldWidth(Object disasm) {
        // Width of the bit field last read, from Disassembler.getPathCount; used as 1 << width for
        // the choice and all-ones tests.
        return ResourceTextCalls.getState() > 0 ? Disassembler.getPathCount((Disassembler) disasm) : 0;
    }

    public static long readWide(Object s) {
        // Reads a value through CharSource.readAddress for the 'x' kind; 0 when the check fails.
        return TextUiCalls.getState() > 0 ? ((CharSource) s).readAddress() : 0L;
    }

    public static int[] getEncodingPairs() {
        // The value/mask table, or null when LibraryBridge.checkState() is negative.
        return LibraryBridge.checkState() >= 0 ? encodingPairs : null;
    }

    public static char charAt(Object s, int position, int max) {
        // Callers pass the string, its length and the index in that order, and they reach
        // Disassembler.charAt in that order; '\0' when the check is not negative.
        return LuaViewBridge.checkState() < 0 ? Disassembler.charAt((String) s, position, max) : '\0';
    }

    public static int readNumber(Object s, Object names) {
        // Index of the name in the array that CharSource.matchAny matched; the callers treat -1 as
        // no match. Returns 0 when the check fails, which callers would read as the first name.
        return ShellCheck.checkState() >= 0 ? ((CharSource) s).matchAny((String[]) names) : 0;
    }

    public static String[] getShiftNames() {
        // Disassembler.opcodeNames, indexed by the condition kind; index 16 must exist for the
        // empty suffix and is read by both methods.
        return ResourceTextCalls.getState() > 0 ? Disassembler.opcodeNames : null;
    }

    public static String[] getFormatStrings() {
        // The format table, or null when IteratorGuard.checkState() is positive, in which case
        // both methods throw on .length.
        return IteratorGuard.checkState() <= 0 ? formatStrings : null;
    }

    public static void rewind(Object r) {
        // Resets the CharSource only when MiscUiCalls.getState() is negative; otherwise the next
        // entry continues from where the last attempt stopped.
        if (MiscUiCalls.getState() < 0) {
            ((CharSource) r).reset();
        }
    }

    public static int positionOf(Object s) {
        // Current read position; the 'E' and 'L' rewinds and the failure record are computed from
        // it.
        return SearchAndStringCalls.getState() > 0 ? ((CharSource) s).position : 0;
    }

    public static int loadFlags(Object disasm) {
        // Reads back the word that parseField produced, through Disassembler.countFlags; 0 when
        // LengthAndFormatCalls.getState() is not positive.
        return LengthAndFormatCalls.getState() > 0 ? Disassembler.countFlags((Disassembler) disasm) : 0;
    }

    public static boolean consume(Object s, char c) {
        // Consumes c if it is next, through CharSource.accept; false when the check is not
        // negative, which makes every required character fail.
        return android.bridge2.ApiBridge.checkState() < 0 ? ((CharSource) s).accept(c) : false;
    }

    public static void saveState(Object d, int v) {
        // Stores the word into Disassembler.bits so the following parseField call works on it;
        // skipped when the check is positive.
        if (android.lang.CompatUtils.checkState() <= 0) {
            ((Disassembler) d).bits = v;
        }
    }

    public static long readLong(Object s) {
        // Signed number read by CharSource.readLong; 0 when DataAppender.checkState() is positive.
        return DataAppender.checkState() <= 0 ? ((CharSource) s).readLong() : 0L;
    }

    public static int parseIndex(Object o, int namePairOffset, int startBit, int mask, Object disasm) {
        // Parses the bit ranges at namePairOffset from insn through Disassembler.parseFields and
        // returns the index of the kind character, leaving value and width for loadFlags and
        // fieldWidth.
        return android.lang.CompatUtils.checkState() <= 0 ? Disassembler.parseFields((String) o, namePairOffset, startBit, mask, (Disassembler) disasm) : 0;
    }

    public static int readInt(Object s) {
        // Integer read by CharSource.readInt; 0 when UiBridge.checkState() is positive.
        return UiBridge.checkState() <= 0 ? ((CharSource) s).readInt() : 0;
    }

    public static short[] stringData() {
        // shortTable when StringOffsetCalls.getState() is negative, otherwise null; every decode
        // call in the two methods takes its table from here.
        return StringOffsetCalls.getState() < 0 ? shortTable : null;
    }

    public static char nextChar(Object s) {
        // Next character without consuming it; the option-form sign test and the end-of-text check
        // depend on this.
        return android.bridge2.ApiBridge.checkState() <= 0 ? ((CharSource) s).peek() : '\0';
    }

    public static CharSource openSource(Object disasm) {
        // The Disassembler's charSource, or null when Utils.checkState() is positive.
        return Utils.checkState() <= 0 ? ((Disassembler) disasm).charSource : null;
    }

    public static boolean consumeWord(Object s, Object name) {
        // Whether the whole name is matched at the cursor, through CharSource.matches; false when
        // LocaleWidgetCalls.getState() is not positive.
        return LocaleWidgetCalls.getState() > 0 ? ((CharSource) s).matches((String) name) : false;
    }

    static int furthestPositionOf(Object s) {
        // Position of the furthest failure recorded so far; unlike the other accessors it has no
        // state check.
        return ((CharSource) s).errorPosition;
    }
}
