package android.ext;

import JaldeRel.LuaBridgeUtils;
import android.app._u6dfu6dfu6e5u6e2u6e3;
import android.app._u6dfu6dfu6e7u6df;
import android.app._u6dfu6e7u6e5u6e6u6e5;
import android.app.u6e6u6e6u6e5u6e5;
import android.bridge.UiBridge;
import android.bridge.Compat;
import android.bridge2.Utils;
import android.bridge2.ApiBridge;
import android.fix.IteratorGuard;
import android.lang.LuaViewBridge;
import android.lang.CompatUtils;
import android.lang.LibraryBridge;
import com.lannefen.codec.ShellCheck;
import lasm.DataAppender;
import luaj.lib._u6dfu6e6u6e6u6e2u6e6;
import luaj.lib.jse.___5;
import luaj.lib.jse._u483;
import luaj.lib.jse.u37f;

// Static accessors for the disassembler tables; every call is gated by a state check in another class.
class ArmDisasmTable {
    static final int[] encodingPairs;
    static final String[] formatStrings;

    /**
     * Each accessor asks its own check and runs only on that sign; the condition differs per
     * method, so copy it exactly when editing.
     */
    public static void appendSigned(Object u, long name, long offset) {
        // The builder cast happens only inside the branch, so a wrong argument type goes unnoticed
        // while the check is not positive.
        if (LibraryBridge.checkState() > 0) {
            Disassembler.appendSignedValue((StringBuilder) u, name, offset);
        }
    }

    public static int lengthOf(Object s) {
        return _u483._͋() > 0 ? ((CharSource) s).length : 0;
    }

    /**
     * Null when the check is not positive; callers must null-check before indexing.
     */
    public static String[] paths() {
        return u6e6u6e6u6e5u6e5._۠ۨ۟ۨ() > 0 ? Disassembler.paths : null;
    }

    public static char next(Object r) {
        return ShellCheck.checkState() >= 0 ? ((CharSource) r).next() : '\0';
    }

    public static String[] keywords() {
        return Compat.checkState() > 0 ? Disassembler.keywords : null;
    }

    /**
     * Yields 0 when the check is zero or above, which callers cannot tell apart from a parsed
     * value of 0.
     */
    public static int parseMasked(Object o, int namePairOffset, int mask, Object disasm, int value) {
        return LuaBridgeUtils.checkState() < 0 ? Disassembler.parseMaskedFields((String) o, namePairOffset, mask, (Disassembler) disasm, value) : 0;
    }

    /**
     * Here a state of zero or below lets the append run, unlike appendSigned.
     */
    public static void appendChar(Object u, char c) {
        if (LuaBridgeUtils.checkState() <= 0) {
            Disassembler.appendCharacter((StringBuilder) u, c);
        }
    }

    public static int pathCount(Object disasm) {
        return u6e6u6e6u6e5u6e5._۠ۨ۟ۨ() > 0 ? Disassembler.getPathCount((Disassembler) disasm) : 0;
    }

    public static long readAddress(Object s) {
        return ___5._̪() > 0 ? ((CharSource) s).readAddress() : 0L;
    }

    public static int[] pairs() {
        return LibraryBridge.checkState() >= 0 ? encodingPairs : null;
    }

    public static char charAt(Object s, int position, int max) {
        return LuaViewBridge.checkState() < 0 ? Disassembler.charAt((String) s, position, max) : '\0';
    }

    public static int matchAny(Object s, Object names) {
        return ShellCheck.checkState() >= 0 ? ((CharSource) s).matchAny((String[]) names) : 0;
    }

    public static String[] opcodeNames() {
        return u6e6u6e6u6e5u6e5._۠ۨ۟ۨ() > 0 ? Disassembler.opcodeNames : null;
    }

    public static String[] formatStrings() {
        return IteratorGuard.checkState() <= 0 ? formatStrings : null;
    }

    public static void reset(Object r) {
        if (_u6dfu6e7u6e5u6e6u6e5._۟۟ۥۧۨ() < 0) {
            ((CharSource) r).reset();
        }
    }

    public static int getIndex(Object s) {
        return _u6dfu6dfu6e5u6e2u6e3._ۣۣ۟ۤ۟() > 0 ? ((CharSource) s).index : 0;
    }

    public static int countFlags(Object disasm) {
        return u37f._ͮ() > 0 ? Disassembler.countFlags((Disassembler) disasm) : 0;
    }

    /**
     * False when gated off looks the same as a rejected character.
     */
    public static boolean accept(Object s, char c) {
        return ApiBridge.checkState() < 0 ? ((CharSource) s).accept(c) : false;
    }

    /**
     * When the state is positive, bits keeps its old value and nothing reports it.
     */
    public static void setBits(Object d, int v) {
        if (CompatUtils.checkState() <= 0) {
            ((Disassembler) d).bits = v;
        }
    }

    public static long readLong(Object s) {
        return DataAppender.checkState() <= 0 ? ((CharSource) s).readLong() : 0L;
    }

    public static int parseFields(Object o, int namePairOffset, int startBit, int mask, Object disasm) {
        return CompatUtils.checkState() <= 0 ? Disassembler.parseFields((String) o, namePairOffset, startBit, mask, (Disassembler) disasm) : 0;
    }

    public static int readInt(Object s) {
        return UiBridge.checkState() <= 0 ? ((CharSource) s).readInt() : 0;
    }

    public static short[] encodedShorts() {
        return _u6dfu6e6u6e6u6e2u6e6.ۥۧۥۧ() < 0 ? encodedShorts : null;
    }

    /**
     * Returns '\0' when gated off, which is indistinguishable from a real NUL character.
     */
    public static char peekChar(Object s) {
        return ApiBridge.checkState() <= 0 ? ((CharSource) s).peek() : '\0';
    }

    /**
     * Null when the check is positive, so the returned source needs a null-check.
     */
    public static CharSource state(Object disasm) {
        return Utils.checkState() <= 0 ? ((Disassembler) disasm).charSource : null;
    }

    public static boolean matches(Object s, Object name) {
        return _u6dfu6dfu6e7u6df.ۥۨۤۡ() > 0 ? ((CharSource) s).matches((String) name) : false;
    }
}
