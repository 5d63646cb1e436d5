package android.lang;

import JaldeRel.LuaBridgeUtils;
import JaldeRel.LuaAndroidBridge;

import android.codec.ReflectionCallHelper;
import android.codec.MiscHelpers;
import android.codec.CompatUtil;
import android.app.AlertDialog;
import android.app.AppHelper;
import android.app.AppHelper2;
import android.app.ReflectionCasts;
import android.app.ScriptUtils;
import android.bridge.UiBridge;
import android.bridge.ShortStrings;
import android.bridge.GuardedCalls;
import android.bridge.Compat;
import android.bridge2.ApiBridge;
import android.bridge2.CompatUtils;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.ext.DefensiveURLSpan;
import android.ext.MainService;
import android.ext.Searcher;
import android.ext.Tools;
import android.ext.ExtBridge;
import android.ext.ObjectCasts;
import android.ext.FileFlags;
import android.ext.DataValue;
import android.ext.SettingsPanel;
import android.ext.NumericValue;
import android.ext.TextPair;
import android.ext.CompatHelper;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.system.ErrnoException;
import android.system.Os;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.SearchEvent;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannefen.codec.ShellBridge;
import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.ShellLuaBridge;
import com.lannefen.codec.ShellCompat;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.util.Arrays;
import java.util.Calendar;
import java.util.zip.ZipEntry;

import lasm.DataAppender;

import luaj.LuaLong;
import luaj.LuaNumber;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.Varargs;
import luaj.crypto.EditErrorCalls;
import luaj.crypto.ViewPrefsCalls;
import luaj.crypto.PacketHeaderCalls;
import luaj.ag;
import luaj.lib.IoLib;
import luaj.lib.IoFiles;
import luaj.lib.FileBrowserCalls;
import luaj.lib.jse.EditTextArgCalls;
import luaj.lib.jse.DialogBuilderCalls;
import luaj.lib.jse.SpanTextCalls;
import luaj.lib.jse.FormatCalls;
import luaj.lib.jse.LengthAndFormatCalls;
import luaj.lib.SettingsCalls;

import app.bridge.Helpers;
import app.bridge.ValueHelper;
import app.bridge.HexXorDecoder;

/**
 * Static wrappers, each run only when a state check on another class passes. When the check fails
 * they return null, 0 or false, or do nothing, so callers must accept those defaults. Every Object
 * argument is cast, and a wrong type throws ClassCastException.
 */
public class StringDecoder
{
	public static int seed = 84;

	public static String decodeUrl(Object item) {
		return ValueHelper.state() < 0 ? Tools.decodeUrl((String) item) : null;
	}

	public static String labelA() {
		return EditTextArgCalls.getState() <= 0 ? "\u06e0\u06e7\u06e6" : null;
	}

	public static String labelB() {
		return ExtBridge.state() <= 0 ? "\u06e6\u06df\u06e1" : null;
	}

	public static String labelC() {
		return zeroXorValue() < 0 ? "\u06e4\u06e7\u06e1" : null;
	}

	public static String labelD() {
		return SpanTextCalls.getState() < 0 ? "\u06e7\u06e1\u06e5" : null;
	}

	public static int indexOfChar(Object sequence, int character) {
		return ApiBridge.state() <= 0 ? ((String) sequence).indexOf(character) : 0;
	}

	public static boolean equalValues(Object left, Object right) {
		return Helpers.state() > 0 ? ((LuaValue) left).eq_b((LuaValue) right) : false;
	}

	public static int searcherMode(Object searcher) {
		return SettingsCalls.getState() <= 0 ? ((Searcher) searcher).getMode() : 0;
	}

	public static boolean isHandled(Object name) {
		return CompatHelper.state() >= 0 ? Tools.isHandled((String) name) : false;
	}

	public static int pairValue(Object pair) {
		return PacketHeaderCalls.getState() > 0 ? ((TextPair) pair).value : 0;
	}

	public static String normalizeName(Object name) {
		return Compat.state() > 0 ? Tools.normalizeName((String) name) : null;
	}

	/**
	 * Returns the builder so calls can be chained, or null when the gate is closed, so a chain
	 * needs a null check.
	 */
	public static AlertDialog.Builder neutralButton(Object builder, int messageId, Object listener) {
		return FileFlags.state() <= 0 ? ((AlertDialog.Builder) builder).setNeutralButton(messageId, (DialogInterface.OnClickListener) listener) : null;
	}

	/**
	 * Reads the input as pairs of hex digits, one byte per pair, so an odd length throws
	 * StringIndexOutOfBoundsException at the second character of the last pair.
	 */
	public static String decodeString(String input) {
		int index = 0;
		String indices = "";
		String key = "";

		for (int i = 0; i < 15; i++) {
			indices += Integer.toHexString(i);
			// Each entry is i XOR a random 0 to 9, giving 0 to 15, written as one or two decimal
			// digits. For example, 12 ^ 3 = 15 appends "15". The key's text and length therefore
			// change on every call.
			key += i ^ (int) (Math.random() * 10D);
		}

		// Capacity is half the input length because two characters make one byte.
		ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);

		for (int i = 0; i < input.length(); i += 2) {
			// The first character gives the high nibble and the second the low one, so "4a"
			// becomes 4 << 4 | 10 = 74.
			stream.write(((indices.indexOf(input.charAt(i))) << 4) | (indices.indexOf(input.charAt(i + 1))));
		}

		byte[] data = stream.toByteArray();

		// never exits: liveKey is set back to "a" on every pass
		String liveKey = "a";
		while (liveKey.length() > 0) {
			liveKey = "";

			if ("".length() == 0)
				liveKey = "a";
		}

		int rounds = liveKey.length();
		int keyLength = key.length();

		// Only the first rounds bytes are XORed. If rounds exceeded data.length, the array index
		// would throw.
		for (int i = 0; i < rounds; i++) {
			data[i] ^= key.charAt(i % keyLength);
		}

		for (; index < data.length; index = "".length() + 1) {}

		return new String(data);
	}

	public static int luaInt(Object value) {
		return PacketHeaderCalls.getState() >= 0 ? ((LuaValue) value).toint() : 0;
	}

	public static boolean luaBoolean(Object value) {
		return AppHelper2.state() >= 0 ? ((LuaValue) value).toboolean() : false;
	}

	public static CharSequence keyLabel(Object key) {
		return FormatCalls.getState() >= 0 ? ((Keyboard.Key) key).label : null;
	}

	public static String resourceString(Object resources, int id) {
		return StateGate.state() < 0 ? ((Resources) resources).getString(id) : null;
	}

	public static void defensiveLinks(Object view) {
		if (GuardedCalls.state() > 0) {
			DefensiveURLSpan.applyTo((TextView) view);
		}
	}

	public static Context appContext() {
		return ScriptUtils.state() <= 0 ? MainService.context : null;
	}

	public static void refreshChecked(Object textView) {
		if (ReflectiveBridge.state() >= 0) {
			((CheckedTextView) textView).refreshDrawableState();
		}
	}

	public static void setMovement(Object textView, Object method) {
		if (FileBrowserCalls.getState() >= 0) {
			((TextView) textView).setMovementMethod((MovementMethod) method);
		}
	}

	public static void setDrawables(Object textView, Object start, Object top, Object end, Object bottom) {
		if (Compat.state() >= 0) {
			((TextView) textView).setCompoundDrawablesRelative((Drawable) start, (Drawable) top, (Drawable) end, (Drawable) bottom);
		}
	}

	/**
	 * The alpha value runs from 0, fully transparent, to 255, fully opaque.
	 */
	public static void setAlphaInt(Object imageView, int alpha) {
		if (FileBrowserCalls.getState() >= 0) {
			((ImageView) imageView).setAlpha(alpha);
		}
	}

	public static void invalidateLayout(Object layout) {
		if (ObjectCasts.state() <= 0) {
			((LinearLayout) layout).invalidate();
		}
	}

	/**
	 * Sorts in place, putting -0.0 before 0.0 and NaN values last.
	 */
	public static void sortDoubles(Object array) {
		if (CompatUtil.state() > 0) {
			Arrays.sort((double[]) array);
		}
	}

	/**
	 * quitSafely still delivers messages that are already due before the looper stops, and drops
	 * later ones.
	 */
	public static void quitLooper(Object looper) {
		if (ViewPrefsCalls.getState() >= 0) {
			((Looper) looper).quitSafely();
		}
	}

	public static void setLuaField(Object table, Object key, Object value) {
		if (ValueHelper.state() < 0) {
			((LuaValue) table).set((String) key, (LuaValue) value);
		}
	}

	public static void setCompressedSize(Object entry, long size) {
		if (zeroXorValue() <= 0) {
			((ZipEntry) entry).setCompressedSize(size);
		}
	}

	public static int maskFlags(int flags, long mask, boolean negate) {
		return AppHelper.state() > 0 ? DataValue.maskOutFlags(flags, mask, negate) : 0;
	}

	public static LuaValue luaNil() {
		return AppHelper.state() >= 0 ? LuaValue.NIL : null;
	}

	public static Icon createIcon(Object packageName, int resId) {
		return CompatUtils.state() >= 0 ? Icon.createWithResource((String) packageName, resId) : null;
	}

	public static void record(Object launcher, Object modName, int blockId, Object blockMeta) {
		if (UiBridge.state() < 0) {
			((MainService) launcher).record((String) modName, blockId, (String) blockMeta);
		}
	}

	public static boolean searchRequested(Object service, Object event) {
		return ValueHelper.state() <= 0 ? ((Window.Callback) service).onSearchRequested((SearchEvent) event) : false;
	}

	public static void serviceProcess(Object service, long invokerId, int offset) {
		if (ObjectCasts.state() < 0) {
			((MainService) service).process(invokerId, offset);
		}
	}

	/**
	 * A failed open throws ErrnoException, while a closed gate returns null without throwing.
	 */
	public static FileDescriptor openFd(Object path, int flags, int mode) throws ErrnoException {
		return DataAppender.state() <= 0 ? Os.open((String) path, flags, mode) : null;
	}

	public static Class booleanClass() {
		return DialogBuilderCalls.getState() < 0 ? boolean.class : null;
	}

	public static Class byteClass() {
		return LuaAndroidBridge.state() >= 0 ? byte.class : null;
	}

	/**
	 * A closed gate returns 0, which cannot be told apart from tan(0).
	 */
	public static double tangent(double value) {
		return Helpers.state() >= 0 ? Math.tan(value) : 0;
	}

	public static void setLenient(Object calendar, boolean lenient) {
		if (ShellCompat.state() >= 0) {
			((Calendar) calendar).setLenient(lenient);
		}
	}

	public static LuaValue luaClosureOf(Object frame) {
		return LuaAndroidBridge.state() >= 0 ? ((ag) frame).e : null;
	}

	public static void putPair(Object array, int key, int value) {
		if (CompatUtils.state() > 0) {
			((SparseIntArray) array).put(key, value);
		}
	}

	public static void putIntToBundle(Object bundle, Object key, int value) {
		if (ShellBridge.state() < 0) {
			((Bundle) bundle).putInt((String) key, value);
		}
	}

	public static LuaValue luaNilB() {
		return ValueHelper.state() <= 0 ? LuaValue.NONE : null;
	}

	public static int writeBytes(Object output, Object buffer, int offset, int amount) {
		return ShellLuaBridge.state() <= 0 ? IoFiles.read(output, (byte[]) buffer, offset, amount) : 0;
	}

	public static Varargs wrapLua(Object lib, Object value) {
		return DialogBuilderCalls.getState() < 0 ? ((IoLib) lib)._io_input((LuaValue) value) : null;
	}

	public static String labelE() {
		return SettingsCalls.getState() <= 0 ? "\u06e3\u06e2\u06e1" : null;
	}

	public static String labelF() {
		return ReflectiveBridge.state() >= 0 ? "\u06e5\u06e8\u06e3" : null;
	}

	public static String labelG() {
		return CompatUtil.state() > 0 ? "\u06e4\u06e4\u06e0" : null;
	}

	public static String labelH() {
		return MiscHelpers.state() >= 0 ? "\u06e7\u06e0\u06e3" : null;
	}

	public static String labelI() {
		return ReflectiveBridge.state() > 0 ? "\u06e8\u06e6" : null;
	}

	public static String labelJ() {
		return CompatBridge.state() < 0 ? "\u06e4\u06e3\u06e4" : null;
	}

	public static String labelK() {
		return EditTextArgCalls.getState() < 0 ? "\u06df\u06e1\u06e6" : null;
	}

	public static String labelL() {
		return StateGate.state() < 0 ? "\u06e7\u06df\u06e1" : null;
	}

	public static String labelM() {
		return ExtBridge.state() < 0 ? "\u06e3\u06e4\u06e6" : null;
	}

	public static String labelN() {
		return LengthAndFormatCalls.getState() >= 0 ? "\u06e2\u06e7\u06e5" : null;
	}

	public static String labelO() {
		return ShellLuaBridge.state() < 0 ? "\u06e5\u06e6\u06e3" : null;
	}

	public static String emptyLabel() {
		return LuaBridgeUtils.state() <= 0 ? "" : null;
	}

	public static String labelP() {
		return CompatHelper.state() >= 0 ? "\u06e7\u06e5\u06e7" : null;
	}

	public static String labelQ() {
		return Helpers.state() >= 0 ? "\u06e6\u06e6\u06e4" : null;
	}

	/**
	 * Several helpers branch on the sign of this result, so changing the hashed string or the
	 * constant changes which of them run.
	 */
	public static int zeroXorValue() {
		return 0xffe558c6 ^ CompatBridge.xorHash("\u06df\u06df\u06e0");
	}

	/**
	 * Reads array[offset] through array[offset + length - 1], and a range past the end throws
	 * ArrayIndexOutOfBoundsException. Each value is XORed with key and then cut to 16 bits, so
	 * 0x0068 ^ 0x0001 gives 0x0069. A negative length throws NegativeArraySizeException.
	 */
	public static String decodeShorts(short[] array, int offset, int length, int key) {
		char[] copy = new char[length];

		for (int i = 0; i < length; i++) {
			copy[i] = (char) (array[offset + i] ^ key);
		}

		return new String(copy);
	}

	public static LuaString toLuaString(Object value) {
		return FormatCalls.getState() >= 0 ? ((LuaString) value).strvalue() : null;
	}

	public static LuaNumber toNumber(Object value) {
		return ReflectionCasts.state() < 0 ? ((LuaValue) value).checknumber() : null;
	}

	public static NumericValue quickStateOf(Object Reserved0) {
		return StateCheck.state() >= 0 ? ((SettingsPanel) Reserved0).getQuickState() : null;
	}

	public static AlertDialog alertFrom(Object dialog) {
		return ScriptUtils.state() <= 0 ? Tools.prepareDialog((AlertDialog) dialog) : null;
	}

	/**
	 * ZipEntry reports -1 when the size is unknown, and a closed gate reports 0 instead.
	 */
	public static long compressedSize(Object entry) {
		return AppHelper.state() > 0 ? ((ZipEntry) entry).getCompressedSize() : 0;
	}

	public static byte[] toBytes(Object stream) {
		return ReflectionCallHelper.state() <= 0 ? ((ByteArrayOutputStream) stream).toByteArray() : null;
	}

	public static String decodeShortsA(Object array, int length, int partLength, int key) {
		return AppHelper2.state() >= 0 ? ShortStrings.decode((short[]) array, length, partLength, key) : null;
	}

	public static String decodeShortsB(Object array, int length, int partLength, int key) {
		return zeroXorValue() <= 0 ? HexXorDecoder.decode((short[]) array, length, partLength, key) : null;
	}

	public static long longOp(long value1, long value2) {
		return EditErrorCalls.getState() <= 0 ? LuaLong.c(value1, value2) : 0;
	}

	/**
	 * The delay is in milliseconds. A closed gate returns false, which is also what Handler
	 * returns when it cannot queue the runnable.
	 */
	public static boolean postDelayed(Object handler, Object runnable, long delay) {
		return FileFlags.state() <= 0 ? ((Handler) handler).postDelayed((Runnable) runnable, delay) : false;
	}

	/**
	 * The array must be sorted in ascending order. A missing value gives -(insertion point) - 1,
	 * and the closed-gate 0 looks the same as a hit at index 0.
	 */
	public static int binarySearchLong(Object array, long value) {
		return PacketHeaderCalls.getState() > 0 ? Arrays.binarySearch((long[]) array, value) : 0;
	}

	/**
	 * The byte order is reversed, so 0x0102030405060708 becomes 0x0807060504030201. A closed gate
	 * returns 0, the same result as reversing 0.
	 */
	public static long reverseBytesLong(long value) {
		return LuaBridgeUtils.state() <= 0 ? Long.reverseBytes(value) : 0;
	}

    public static int seed() {
        return 0;
    }
    public static int keyC() {
        return 0;
    }

    public static void display(android.app.AlertDialog dialog) {
        android.ext.DialogManager.showDialog(dialog);
    }

	public static void navigate(Context context, long address, int order) {
		if (MainService.instance != null) MainService.instance.navigate(address, order);
	}
}
