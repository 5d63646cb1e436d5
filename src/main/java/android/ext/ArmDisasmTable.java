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

/**
 * Holds two static tables that are built once, when the class is initialized, and are never
 * reassigned afterward. The fields are final, but the arrays they point to are not. Any code that
 * writes into an element changes the table for every other user.
 */
class ArmDisasmTable {
    // Opcode value and mask, two ints per entry.
    static final int[] encodingPairs;
    /**
     * Every index from 0 through 182 is assigned in the static block before this field is set.
     * Indices 0 to 111 are produced by decode calls. Indices 112 to 182 are string literals.
     */
    static final String[] formatStrings;

    static {
        // The same variable is reused for every decoded entry. Each entry sets it on the line
        // directly before its own decode call, so no value carries over from one entry to the
        // next. When reordering or deleting entries, keep each key line together with the call
        // that follows it.
        int key;
        // The size must equal the highest index assigned below plus one. If an entry is appended
        // without growing the array, the assignment throws ArrayIndexOutOfBoundsException during
        // class initialization.
        String[] strings = new String[183];
        // Loaded once, before the first entry that needs it. An exception from this call, or from
        // any decode below, aborts the static initializer. Java then reports
        // ExceptionInInitializerError on first use and NoClassDefFoundError on every later use of
        // the class.
        short[] data = loadShortTable();
        // The first entries are decoded from the short table.
        key = 0xd99a ^ StringCodec.decodeKey("\u06e7\u06e8");
        // Every decoded entry follows the same pattern. It passes the short table, two ints, and
        // the key, and each int is a literal XORed with StringCodec.decodeKey of a short string.
        // The argument is the XOR result, not either part alone. Changing only the literal or only
        // the string changes what is passed.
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
        // From this index onward, the entries are plain literals and are not decoded. They share
        // one index space with the decoded entries, so code that reads the array by index sees no
        // difference between the two kinds. A tab separates the mnemonic from the operand list.
        // Tokens starting with % are stored verbatim, because nothing in this class expands them.
        strings[112] = "VCVT%c.F64.F32\t %z1, %y0";
        strings[113] = "VCVT%c.F32.F64\t %y1, %z0";
        strings[114] = "VCVT%c.F32.%7?SU32\t %y1, %y0";
        strings[115] = "VCVT%c.F64.%7?SU32\t %z1, %y0";
        strings[116] = "VCMP%7'E%c.F32\t %y1, %y0";
        strings[117] = "VCMP%7'E%c.F64\t %z1, %z0";
        // The same text shape is used twice in a row, once with %y operands and once with %z
        // operands. The F32 and F64 variants throughout this block differ in exactly that way.
        strings[118] = "VCVT%c.F32.%16?US%7?31%7?26\t %y1, %y1, #%5,0-3k";
        strings[119] = "VCVT%c.F64.%16?US%7?31%7?26\t %z1, %z1, #%5,0-3k";
        strings[120] = "VCVT%7`R%c.%16?SU32.F32\t %y1, %y0";
        strings[121] = "VCVT%7`R%c.%16?SU32.F64\t %y1, %z0";
        strings[122] = "VCVT%c.%16?US%7?31%7?26.F32\t %y1, %y1, #%5,0-3k";
        strings[123] = "VCVT%c.%16?US%7?31%7?26.F64\t %z1, %z1, #%5,0-3k";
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
        // Unlike the entries above, these use %u where the others use %c, and this one also
        // carries a %20-21c token. The literal text must stay exactly as written for whatever
        // later reads these tokens.
        strings[156] = "VSEL%20-21c%u.F32\t %y1, %y2, %y0";
        strings[157] = "VSEL%20-21c%u.F64\t %z1, %z2, %z0";
        strings[158] = "VMAXNM%u.F32\t %y1, %y2, %y0";
        strings[159] = "VMAXNM%u.F64\t %z1, %z2, %z0";
        strings[160] = "VMINNM%u.F32\t %y1, %y2, %y0";
        strings[161] = "VMINNM%u.F64\t %z1, %z2, %z0";
        strings[162] = "VCVT%16-17?MPNA%u.%7?SU32.F32\t %y1, %y0";
        strings[163] = "VCVT%16-17?MPNA%u.%7?SU32.F64\t %y1, %z0";
        strings[164] = "VRINT%7,16??XZR%c.F32\t %y1, %y0";
        strings[165] = "VRINT%7,16??XZR%c.F64\t %z1, %z0";
        strings[166] = "VRINT%16-17?MPNA%u.F32\t %y1, %y0";
        strings[167] = "VRINT%16-17?MPNA%u.F64\t %z1, %z0";
        // The operand lists from here to the end use CR%…d and {%…d} forms around the % tokens.
        // The braces and the CR prefix are literal characters in the output text, not part of any
        // token.
        strings[168] = "MCRR%c\t %8-11d, %4-7d, %12-15R, %16-19r, CR%0-3d";
        strings[169] = "MRRC%c\t %8-11d, %4-7d, %12-15Ru, %16-19Ru, CR%0-3d";
        strings[170] = "CDP%c\t %8-11d, %20-23d, CR%12-15d, CR%16-19d, CR%0-3d, {%5-7d}";
        strings[171] = "MRC%c\t %8-11d, %21-23d, APSR_nzcv, CR%16-19d, CR%0-3d, {%5-7d}";
        strings[172] = "MRC%c\t %8-11d, %21-23d, %12-15r, CR%16-19d, CR%0-3d, {%5-7d}";
        strings[173] = "MCR%c\t %8-11d, %21-23d, %12-15R, CR%16-19d, CR%0-3d, {%5-7d}";
        strings[174] = "STC%22'L%c\t %8-11d, CR%12-15d, %A";
        strings[175] = "LDC%22'L%c\t %8-11d, CR%12-15d, %A";
        strings[176] = "MRRC2%c\t %8-11d, %4-7d, %12-15Ru, %16-19Ru, CR%0-3d";
        strings[177] = "MCRR2%c\t %8-11d, %4-7d, %12-15R, %16-19R, CR%0-3d";
        strings[178] = "LDC2%22'L%c\t %8-11d, CR%12-15d, %A";
        strings[179] = "STC2%22'L%c\t %8-11d, CR%12-15d, %A";
        strings[180] = "CDP2%c\t %8-11d, %20-23d, CR%12-15d, CR%16-19d, CR%0-3d, {%5-7d}";
        strings[181] = "MCR2%c\t %8-11d, %21-23d, %12-15R, CR%16-19d, CR%0-3d, {%5-7d}";
        strings[182] = "MRC2%c\t %8-11d, %21-23d, %12-15r, CR%16-19d, CR%0-3d, {%5-7d}";
        // Entry i occupies [2i] as the value and [2i+1] as the mask, so the array length must stay
        // even. In every pair, the value sets only bits that its mask also covers (value & mask ==
        // value). Otherwise (word & mask) == value could never hold for any word. Example: the
        // first pair is 0x0E000100 with mask 0x0FF08F10. The following values step by 0x00100000
        // (1048576), one step per entry, while the mask stays the same. Negative numbers are pairs
        // whose bit 31 is set, because Java ints are signed. For example, -33551872 and -8384768
        // are 0x FE000A00 and 0xFF800F00 written as int literals. The mask 268435455 is
        // 0x0FFFFFFF. The mask 268374015 is 0x0FFF0FFF, which leaves bits 12 to 15 open. The pair
        // 250739216 (0x0EF1FA10) under 0x0FFFFFFF is a narrower form of the next pair, 250677776
        // (0x0EF10A10) under 0x0FFF0FFF. Every word the first pair matches also matches the
        // second, so swapping the two would change which pair a first-match scan selects.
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
        // The field is set only after every slot has been filled, so the field never refers to a
        // partly built array. Since the field holds the same array object that was filled above,
        // no copy is made.
        formatStrings = strings;
    }
}
