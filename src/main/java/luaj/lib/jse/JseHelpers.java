/*
 * Static wrappers that cast Object arguments to a concrete Android, Java or luaj type and make one
 * call on it. Most are guarded by a state or ready value from another class, so a failed check
 * gives null, 0, false or no action instead of the call. decrypt turns pairs of characters into
 * bytes using their positions in a generated alphabet, then XORs the bytes with a second generated
 * key. Near the end are methods that return fixed 0 or -1, and unguarded forwards to
 * AlertDialog.Builder, views and streams.
 */
package luaj.lib.jse;

import JaldeRel.LuaBridgeUtils;
import JaldeRel.CompatUtils;
import JaldeRel.LuaAndroidBridge;

import android.codec.DecodeCalls;
import android.codec.AppendCalls;
import android.app.AlertDialog;
import android.app.SearchAndStringCalls;
import android.app.LocaleWidgetCalls;
import android.app.AppCallbackCalls;
import android.app.DecodeBufferCalls;
import android.app.MiscUiCalls;
import android.app.UiCalls;
import android.bridge.BridgeBoolDecodeCalls;
import android.bridge.SeedIdentity;
import android.bridge.ByteOrderCalls;
import android.bridge2.CharCalls;
import android.bridge2.LuaByteCalls;
import android.bridge2.IntToStringCalls;
import android.bridge2.ArrayFactoryCalls;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.ext.ArrayAdapter;
import android.ext.Config;
import android.ext.HotPoint;
import android.ext.SavedListAdapter;
import android.ext.Tools;
import android.ext.ReaderCloseCalls;
import android.ext.ar;
import android.ext.la;
import android.ext.ps;
import android.ext.qw;
import android.ext.rv;
import android.ext.u;
import android.fix.ToolbarButton;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.lang.LuaLookupCalls;
import android.lang.ConstantSeeds;
import android.lang.TableStringCalls;
import android.lang.ByteStringDecodeCalls;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.TableBridge;
import com.lannefen.codec.ShlGuard;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.Inflater;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import lasm.AssemblerHelper;
import lasm.AssemblerGuard;

import luaj.LuaDouble;
import luaj.LuaString;
import luaj.LuaThread;
import luaj.LuaValue;
import luaj.JseGlobals;
import luaj.LuaTableSetter;
import luaj.LuaGuard;
import luaj.CompatHelper;
import luaj.crypto.EntityGuard;
import luaj.crypto.LuaHelper;
import luaj.LuaReleasable;
import luaj.lib.DebugLib;
import luaj.lib.LayoutFlags;
import luaj.lib.LabelSource;
import luaj.lib.CompareHelper;

import app.bridge.ScriptBridge;

public class JseHelpers {
	
	/**
	 * Public flag that no method in this class reads or writes.
	 */
	public static boolean active;

	
	/**
	 * Each input character pair becomes one byte: the first character's position in baseKey gives
	 * the high nibble and the second gives the low one, so positions 3 and 10 yield 0x3A. Byte i
	 * is then XORed with xorKey's character at i % xorLen.
	 */
	public static String decrypt(String input) {
		// 生成主密钥
		String baseKey = ByteStringDecodeCalls.emptyText(), xorKey = ByteStringDecodeCalls.emptyText();
		// Fifteen rounds: baseKey gets the round number appended and is rehashed, and xorKey gets
		// a scrambled character appended and is rehashed.
		for (int i = 0; i < 15; i++) {
			baseKey = LuaHelper.hash(StringCodec.append(StringCodec.append(new StringBuffer(), baseKey), IntToStringCalls.valueOf(i)));
			xorKey = LuaHelper.hash(LayoutFlags.scrambleChar(StringCodec.append(new StringBuffer(), xorKey), (int) (ScriptBridge.nextRandom() * 10) ^ i));
		}
		while (LuaSupport.length(baseKey) > 0);
		
		// 解密数据
		ByteArrayOutputStream bos = new ByteArrayOutputStream(LuaSupport.length(input) / 2);
		for (int i = 0; i < LuaSupport.length(input); i += 2) {
			CompareHelper.writeByte(bos, ByteStringDecodeCalls.indexOf(baseKey, CharCalls.charAt(input, i)) << 4 | ByteStringDecodeCalls.indexOf(baseKey, CharCalls.charAt(input, i + 1)));
		}
		byte[] ciphertext = ByteStringDecodeCalls.toByteArray(bos);
		int k = ciphertext.length;
		int xorLen = LuaSupport.length(xorKey);
		for (int i = 0; i < k; i++) {
			ciphertext[i] = (byte) (ciphertext[i] ^ CharCalls.charAt(xorKey, i % xorLen));
		}
		// The bytes are turned into text with the platform's default charset.
		return new String(ciphertext);
	}

	public static void setValue(Object object, Object value) {
		if (CompatUtils.ready() >= 0) {
			((LuaReleasable) object).setValue((LuaValue) value);
		}
	}

	public static double arcSine(double value) {
		return CompatHelper.ready() < 0 ? Math.asin(value) : 0.0;
	}

	public static void setHotPointText(Object object, Object value) {
		if (LuaAndroidBridge.ready() >= 0) {
			((HotPoint) object).b((String) value);
		}
	}

	/**
	 * Any throwable, including a checked IOException, leaves unchanged through rethrow, so no
	 * throws clause is needed.
	 */
	public static void writeBytes(Object object, Object buffer, int offset, int length) {
		try {
			if (AppCallbackCalls.getState() > 0) {
				return;
			}
			((RandomAccessFile) object).write((byte[]) buffer, offset, length);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public static String stringWriterText(Object object) {
		return AppCallbackCalls.getState() > 0 ? null : ((StringWriter) object).toString();
	}

	/**
	 * Hands out the static Config.y when the AppendCalls state is positive, otherwise 0.
	 */
	public static int configLevel() {
		return AppendCalls.getState() > 0 ? Config.y : 0;
	}

	public static void setUncaughtHandler(Object object, Object value) {
		if (TableBridge.ready() < 0) {
			((Thread) object).setUncaughtExceptionHandler((Thread.UncaughtExceptionHandler) value);
		}
	}

	public static Drawable appInfoDrawable(Object object) {
		return AssemblerGuard.ready() > 0 ? null : Tools.b((ApplicationInfo) object);
	}

	public static ByteOrder bigEndian() {
		return CompareHelper.ready() > 0 ? null : ByteOrder.BIG_ENDIAN;
	}

	public static LuaThread threadOf(Object value) {
		return StringCodec.ready() > 0 ? ((LuaValue) value).checkthread() : null;
	}

	/**
	 * The labelN methods each return a fixed short string when their own guard passes, otherwise
	 * null.
	 */
	public static String label8() {
		return LocaleWidgetCalls.getState() >= 0 ? "\u06e5\u06e4" : null;
	}

	public static double sinh(double value) {
		return UiCalls.getState() > 0 ? Math.sinh(value) : 0.0;
	}

	public static PrintStream printStream(Object object) {
		return ViewBridge.ready() > 0 ? null : ((JseGlobals) object).out;
	}

	public static String label2() {
		return MiscUiCalls.getState() <= 0 ? "\u06e8\u06e3\u06e8" : null;
	}

	/**
	 * Exceptions from the constructor itself arrive wrapped in InvocationTargetException, as
	 * Constructor.newInstance defines.
	 */
	public static Object newInstance(Object constructor, Object args)
			throws IllegalAccessException, InstantiationException,
			InvocationTargetException {
		return LayoutFlags.ready() <= 0 ? null : ((Constructor) constructor).newInstance((Object[]) args);
	}

	public static LabelSource debugLabel(Object object, int level) {
		return CompatHelper.ready() < 0 ? new LabelSource(((DebugLib) object).traceback(level)) : null;
	}

	public static LuaString emptyLuaString() {
		return ArrayFactoryCalls.getState() > 0 ? null : LuaValue.EMPTYSTRING;
	}

	public static int bufferCapacity(Object object) {
		return StringCodec.ready() > 0 ? ((ByteBuffer) object).capacity() : 0;
	}

	/**
	 * The table index is handed on as given, with no shift between 0- and 1-based numbering.
	 */
	public static void setLuaValueAt(Object object, int index, Object value) {
		if (LuaGuard.ready() > 0) {
			return;
		}
		((LuaTableSetter) object).set(index, (LuaValue) value);
	}

	public static void removeItem(Object object, int itemPosition) {
		if (ByteStringDecodeCalls.getState() > 0) {
			return;
		}
		((SavedListAdapter) object).c(itemPosition);
	}

	public static void getLocation(Object view, Object points) {
		if (ConstantSeeds.getState() > 0) {
			return;
		}
		((View) view).getLocationOnScreen((int[]) points);
	}

	public static void finishActivity(Object object) {
		if (AssemblerGuard.ready() > 0) {
			return;
		}
		((ar) object).finish();
	}

	public static String label3() {
		return TableStringCalls.getState() > 0 ? "\u06e8\u06e8\u06e0" : null;
	}

	public static Rect copyBounds(Object object) {
		return DecodeBufferCalls.getState() > 0 ? ((Drawable) object).copyBounds() : null;
	}

	public static long expiration(Object object) {
		return LuaAndroidBridge.ready() >= 0 ? ((HttpURLConnection) object)
				.getExpiration() : 0L;
	}

	public static AlertDialog.Builder setMessage(Object object, Object value) {
		return JseClassHelpers.ready() >= 0 ? ((AlertDialog.Builder) object).setMessage((CharSequence) value)
				: null;
	}

	public static void setTagValue(Object object, Object value) {
		if (LuaByteCalls.getState() <= 0) {
			return;
		}
		((ToolbarButton) object).setTag(value);
	}

	public static int parseVersion(Object object) {
		return LuaAndroidBridge.ready() > 0 ? ps.e((String) object) : 0;
	}

	public static String toBinary(int value) {
		return EntityGuard.ready() >= 0 ? Integer.toBinaryString(value) : null;
	}

	/**
	 * Reads length entries starting at offset and XORs each with mask; for example, 0x61 with mask
	 * 0x20 gives 'A' (0x41). A range past the array's end throws ArrayIndexOutOfBoundsException.
	 */
	public static String xorChars(short table[], int offset, int length, int mask) {
		char[] out = new char[length];
		for (int i = 0; i < length; i++) {
			out[i] = (char) (table[offset + i] ^ mask);
		}
		return new String(out);
	}

	public static String luaToString(Object object) {
		return DecodeBufferCalls.getState() > 0 ? ((LuaString) object).tojstring() : null;
	}

	public static String label4() {
		return SearchAndStringCalls.getState() >= 0 ? "\u06e8\u06e8\u06e5" : null;
	}

	public static AlertDialog.Builder setOnKey(Object object, Object value) {
		return ShlGuard.ready() >= 0 ? ((AlertDialog.Builder) object).setOnKeyListener((DialogInterface.OnKeyListener) value)
				: null;
	}

	public static boolean rvFlag() {
		return DecodeCalls.getState() >= 0 ? rv.a : false;
	}

	/**
	 * Returns the LuaDouble's islong answer, which is true for whole values and not for every
	 * number.
	 */
	public static boolean isNumber(Object object) {
		return LuaLookupCalls.getState() > 0 ? false : ((LuaDouble) object).islong();
	}

	/**
	 * Not a fixed value: the constant is XORed with whatever LuaLookupCalls.toInt returns for a
	 * short label.
	 */
	public static int magicInt() {
		return 0xffff23ab
				^ LuaLookupCalls.toInt("\u06e2\u06e7");
	}

	public static String label5() {
		return LayoutFlags.ready() <= 0 ? null : "\u06e7\u06e2\u06e1";
	}

	public static void setComment(Object object, Object value) {
		if (AssemblerHelper.ready() < 0) {
			((u) object).setComment((String) value);
		}
	}

	public static qw createConfirm(Object object, Object a, Object b, Object c) {
		return LuaBridgeUtils.ready() < 0 ? ((qw) object)
				.a((String) a, (String) b, (String) c) : null;
	}

	public static void endInflater(Object object) {
		if (LuaSupport.ready() <= 0) {
			return;
		}
		((Inflater) object).end();
	}

	public static String label6() {
		return AssemblerHelper.ready() < 0 ? "\u06e4\u06e6\u06e6" : null;
	}

	public static int roundFloat(float value) {
		return UiCalls.getState() > 0 ? Math.round(value) : 0;
	}

	public static boolean isTool(Object object) {
		return ByteOrderCalls.getState() >= 0 ? Tools.b(object) : false;
	}

	/**
	 * When the ScriptBridge check passes, this returns 0 without consulting the adapter.
	 */
	public static int adapterCount(Object object) {
		return ScriptBridge.ready() > 0 ? 0 : ((ArrayAdapter) object).getCount();
	}

	public static String label1() {
		return UiCalls.getState() >= 0 ? "\u06e0\u06e0" : null;
	}

	public static String label7() {
		return SeedIdentity.getState() >= 0 ? "\u06e0\u06e0\u06df" : null;
	}

	public static AlertDialog.Builder setAdapter(Object object, Object adapter, Object listener) {
		return LuaSupport.ready() >= 0 ? ((AlertDialog.Builder) object).setAdapter((ListAdapter) adapter, (DialogInterface.OnClickListener) listener)
				: null;
	}

	public static boolean isPs(Object object) {
		return AssemblerHelper.ready() > 0 ? false : ps.d((String) object);
	}

	public static int logLength(Object object) {
		return BridgeBoolDecodeCalls.getState() > 0 ? 0 : la.c((String) object);
	}

	public static byte[] doFinal(Object object)
			throws BadPaddingException, IllegalBlockSizeException {
		return EntityGuard.ready() >= 0 ? ((Cipher) object).doFinal()
				: null;
	}

	public static void setLongClick(Object object, Object value) {
		if (ReflectiveBridge.ready() >= 0) {
			((ImageView) object).setOnLongClickListener((View.OnLongClickListener) value);
		}
	}

	/**
	 * Forwards both bounds unchanged; only a negative ReaderCloseCalls state lets the call
	 * through.
	 */
	public static void setRange(Object object, int start, int end) {
		if (ReaderCloseCalls.getState() < 0) {
			((LuaTableSetter) object).setRange(start, end);
		}
	}

	public static boolean isMain(Object object) {
		return ReaderCloseCalls.getState() > 0 ? false : ((LuaThread) object).isMainThread();
	}

	// Lets a checked exception pass out of a method that does not declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
		// RuntimeException return type lets callers write "throw rethrow(t)".
		throw (T) thrown;
	}

    /**
     * From here through flag, each method takes no input and returns a constant 0 or -1.
     */
    public static int lengthSeed() {
        return 0;
    }

    public static int probe() {
        return -1;
    }

    public static int fileSuffixKeySeed() {
        return 0;
    }

    public static int getMode() {
        return -1;
    }

    public static int seed() {
        return 0;
    }

    public static int checkGate() {
        return -1;
    }

    public static int getLabelZ() {
        return 0;
    }

    public static int getState() {
        return -1;
    }

    public static int flag() { return 0; }

	/**
	 * Unguarded: it sets the message and returns the same builder for chaining, just as the
	 * setMessage and wrap overloads further down do.
	 */
	public static android.app.AlertDialog.Builder build(android.app.AlertDialog.Builder builder, String message) {
		return builder.setMessage(message);
	}

    /**
     * Forwards all four arguments unchanged to GuardedCalls.decode.
     */
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    /** A builder showing the message formatted with the app's name. */
    public static android.app.AlertDialog.Builder format(android.app.AlertDialog.Builder builder, String format) {
        android.content.Context c = builder.getContext();
        // The label is the format's only argument. A format with no specifier ignores it, and one
        // with two specifiers throws MissingFormatArgumentException.
        return builder.setMessage(String.format(format, c.getApplicationInfo().loadLabel(c.getPackageManager())));
    }

    public static int closeAfterFieldsOffset() { return 0; }

    public static android.app.AlertDialog.Builder setMessage(android.app.AlertDialog.Builder builder, String text) {
        return builder.setMessage(text);
    }

	/**
	 * The caller owns the returned stream and must close it; a missing file surfaces as
	 * FileNotFoundException.
	 */
	public static java.io.InputStream openStream(java.io.File file) throws java.io.IOException {
		return new java.io.FileInputStream(file);
	}

    public static android.app.AlertDialog.Builder wrap(android.app.AlertDialog.Builder builder, String message) { return builder.setMessage(message); }

    public static android.app.AlertDialog.Builder make(android.app.AlertDialog.Builder builder, android.widget.ListAdapter adapter, android.content.DialogInterface.OnClickListener l) {
        return builder.setAdapter(adapter, l);
    }

	/**
	 * Passes null for the first and third arguments, so only the message reaches the logger.
	 */
	public static void log(String msg) {
		android.ext.ChunkedLogger.debug(null, msg, null);
	}

	public static void setOnLongClickListener(android.view.View v, android.view.View.OnLongClickListener l) {
		v.setOnLongClickListener(l);
	}

    /** Whether a refused window type may be retried with the fallback type. */
    public static boolean isReady() { return true; }

    /**
     * Returns whatever putString returns, which allows chaining when that is the same params
     * object.
     */
    public static android.ext.ConfirmParams save(android.ext.ConfirmParams params, String key, String value, String defaultValue) {
        return params.putString(key, value, defaultValue);
    }

    /**
     * Creates a new builder for the given context each call and sets only its message.
     */
    public static android.app.AlertDialog.Builder newDialogBuilder(android.content.Context context, String message) { return new android.app.AlertDialog.Builder(context).setMessage(message); }

    /**
     * True only when t.isMainThread() is true; a null thread throws NullPointerException.
     */
    public static boolean isHooked(LuaThread t) { return t.isMainThread(); }

    /**
     * Always -1, with no input and no side effect.
     */
    public static int check() { return -1; }
}
