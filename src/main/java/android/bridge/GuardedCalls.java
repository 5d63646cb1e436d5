/*
 * Static helpers that each forward one call, or hand back one fixed string literal, only when a
 * comparison on some class's static getState() holds. When the comparison fails, the helper
 * returns null, 0 or false, or does nothing. Each guarded helper reads only its own guard and its
 * arguments, and casts its Object parameters to the concrete type just before the call. The second
 * half of the class holds fixed-value and identity int methods, plus a few unguarded direct calls
 * to Android APIs.
 */
package android.bridge;

import JaldeRel.LuaBridgeUtils;
import JaldeRel.CompatUtils;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.ProcessWrapper;
import android.app.AppHelper;
import android.app.AppHelper2;
import android.app.ReflectionCasts;
import android.app.ScriptUtils;
import android.app.ObjectHelpers;
import android.bridge2.ResourceUtils;
import android.bridge2.CallBridge;
import android.bridge2.ViewBridge;
import android.bridge2.Utils;
import android.bridge2.ApiBridge;
import android.bridge2.SlotGuard;
import android.codec.MiscHelpers;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.ext.AppItem;
import android.ext.CipherWrapper;
import android.ext.DataValue;
import android.ext.EditText;
import android.ext.FloatingActionMode;
import android.ext.HexConverter;
import android.ext.MainService;
import android.ext.MultiChoiceButton;
import android.ext.ObjectCasts;
import android.ext.ScriptDialog;
import android.ext.Searcher;
import android.ext.StringEscapes;
import android.ext.Tools;
import android.fix.ConfigGuard;
import android.graphics.drawable.Drawable;
import android.lang.CompatBridge;
import android.lang.LangGuard;
import android.lang.UiIoHelpers;
import android.os.SystemClock;
import android.text.Editable;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.lannefen.codec.ContextGuard;
import com.lannefen.codec.GuardState;
import com.lannefen.codec.LuaAndroidBridge;

import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.zip.Deflater;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import lasm.AssemblerGuard;
import lasm.AssemblerHelper;

import luaj.LuaString;
import luaj.LuaValue;
import luaj.Varargs;
import luaj.ContextCalls;
import luaj.crypto.EditErrorCalls;
import luaj.crypto.CryptoStateSeeds;
import luaj.crypto.PacketHeaderCalls;
import luaj.lib.LogCalls;
import luaj.lib.jse.TextUiCalls;
import luaj.lib.jse.DialogBuilderCalls;
import luaj.lib.jse.FormatCalls;
import luaj.lib.jse.LengthAndFormatCalls;
import luaj.tools;

import app.bridge.ReflectInvoker;
import app.bridge.ValueHelper;

// 每个调用都先经过状态检查，不满足时返回默认值
public class GuardedCalls {
    /**
     * Starts as true; it is public and not final, so any caller can change it.
     */
    public static boolean enabled = true;

    /**
     * The cast to Field happens only on the taken branch, so a wrong argument type shows up as a
     * ClassCastException only when the guard passes; when ObjectHelpers state is negative, the
     * argument is never touched.
     */
    public static String fieldName(Object field) {
        return ObjectHelpers.getState() >= 0 ? ((Field) field).getName() : null;
    }

    /**
     * The fallback 0 is also a possible hash value, so a result of 0 does not show which branch
     * ran.
     */
    public static int hashOfObject(Object value) {
        return AssemblerGuard.getState() < 0 ? com.lannefen.codec.StringCodec.hashOf(value) : 0;
    }

    public static View currentView(Object tabHost) {
        return CompatUtils.getState() > 0 ? ((TabHost) tabHost).getCurrentView() : null;
    }

    /**
     * When CryptoStateSeeds state is negative this is a silent no-op; the service is not started
     * and nothing is thrown.
     */
    public static void startService(Object service) {
        if (CryptoStateSeeds.getState() >= 0) {
            ((MainService) service).start();
        }
    }

    public static void showActionMode(Object mode) {
        if (BridgeUtils.getState() > 0) {
            ((FloatingActionMode) mode).show();
        }
    }

    public static Drawable wrapDrawable(Object drawable) {
        return LengthAndFormatCalls.getState() > 0 ? Tools.wrapDrawable((Drawable) drawable) : null;
    }

    /**
     * The literal is returned as it stands; the result is null when DialogBuilderCalls state is
     * positive.
     */
    public static String textFirst() {
        return DialogBuilderCalls.getState() <= 0 ? "\u06e3\u06df\u06e7" : null;
    }

    public static Editable editableText(Object editText) {
        return AppHelper2.getState() > 0 ? ((EditText) editText).getText() : null;
    }

    /**
     * toCharArray returns a new array on each call; null comes back when ApiBridge state is
     * positive.
     */
    public static char[] charsOf(Object text) {
        return ApiBridge.getState() <= 0 ? ((String) text).toCharArray() : null;
    }

    /**
     * setAutoCancel returns the same builder so the caller can chain further setters; the guard
     * here is a strict negative check.
     */
    public static Notification.Builder autoCancel(Object builder, boolean autoCancel) {
        return UiBridge.getState() < 0 ? ((Notification.Builder) builder).setAutoCancel(autoCancel) : null;
    }

    /**
     * Reads count entries starting at offset, XORs each with key, and keeps the low 16 bits as a
     * char: value 0x41 with key 0x01 gives 0x40, the char '@'. Keys 0x10041 and 0x41 produce the
     * same text. A count of 0 gives an empty string, a negative count throws
     * NegativeArraySizeException, and offset plus count past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String xorShortsToString(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        int index = 0;
        while(index < count) {
            chars[index] = ((char)(values[offset + index] ^ key));
            index++;
        }
        return new java.lang.String(chars);
    }

    public static String textSecond() {
        return DialogBuilderCalls.getState() < 0 ? "\u06e5\u06e1\u06e2" : null;
    }

    public static String textThird() {
        return ObjectCasts.getState() <= 0 ? "\u06e4\u06e6\u06e7" : null;
    }

    public static String textFourth() {
        return Utils.getState() < 0 ? "\u06e6\u06e5\u06df" : null;
    }

    public static CharSequence describeType(int type) {
        return CallBridge.getState() > 0 ? DataValue.typeDescription(type) : null;
    }

    public static void bindHexClick(Object converter, Object listener) {
        if (PacketHeaderCalls.getState() >= 0) {
            ((HexConverter) converter).setOnClickListener((View.OnClickListener) listener);
        }
    }

    /**
     * Reads AppItem.badgeBorderColor at call time, so a later change to that static is seen on the
     * next call.
     */
    public static int badgeBorder() {
        return MiscHelpers.getState() > 0 ? AppItem.badgeBorderColor : 0;
    }

    public static String textFifth() {
        return ConfigGuard.getState() >= 0 ? "\u06e0\u06e1\u06e8" : null;
    }

    /**
     * Milliseconds since boot, not counting deep sleep; the fallback 0 is returned when
     * AssemblerGuard state is positive.
     */
    public static long uptime() {
        return AssemblerGuard.getState() <= 0 ? SystemClock.uptimeMillis() : 0;
    }

    public static String packageNameOf(Object item) {
        return EditErrorCalls.getState() <= 0 ? ((AppItem) item).packageName : null;
    }

    public static void closeService(Object service) {
        if (Compat.getState() > 0) {
            ((MainService) service).close();
        }
    }

    /**
     * finish marks the end of input so the deflater can flush what remains; isFinished below
     * reports when all output has been taken.
     */
    public static void finishDeflater(Object deflater) {
        if (ValueHelper.getState() <= 0) {
            ((Deflater) deflater).finish();
        }
    }

    public static void resetData(Object data) {
        if (ContextCalls.getState() <= 0) {
            ((DataValue) data).reset();
        }
    }

    public static String textSixth() {
        return ContextGuard.getState() < 0 ? "\u06e5\u06e4\u06e4" : null;
    }

    public static String textSeventh() {
        return TextUiCalls.getState() >= 0 ? "\u06e6\u06e3\u06e7" : null;
    }

    public static String textEighth() {
        return AppHelper.getState() > 0 ? "\u06e1\u06e3\u06e0" : null;
    }

    /**
     * Float.toString and String.valueOf(float) give the same text, so this and formatFloat differ
     * only in their guards (ResourceUtils negative here, GuardState positive there).
     */
    public static String floatText(float value) {
        return ResourceUtils.getState() < 0 ? Float.toString(value) : null;
    }

    /**
     * XORs a constant with CompatBridge.hashOf of a literal. describeNamed forwards when this
     * value is zero or more, and doFinalBytes only when it is above zero.
     */
    public static int compatHash() {
        return 0x1abe53 ^ CompatBridge.hashOf("\u06e5\u06e6\u06e5");
    }

    public static void bindTextClick(Object view, Object listener) {
        if (ScriptUtils.getState() < 0) {
            ((TextView) view).setOnClickListener((View.OnClickListener) listener);
        }
    }

    /**
     * Only the low 8 bits are written, so 0x1FF writes the byte 0xFF. IOException from the stream
     * propagates to the caller.
     */
    public static void writeByte(Object out, int value) throws IOException {
        if (ReflectionCasts.getState() <= 0) {
            ((DataOutputStream) out).writeByte(value);
        }
    }

    /**
     * false is also the fallback, so a false result does not show whether the Lua value was
     * consulted.
     */
    public static boolean toBoolean(Object value) {
        return ContextCalls.getState() <= 0 ? ((LuaValue) value).toboolean() : false;
    }

    public static void bindSearchClick(Object searcher, Object listener) {
        if (ViewBridge.getState() > 0) {
            ((Searcher) searcher).setClickListener((View.OnClickListener) listener);
        }
    }

    /**
     * NaN is not infinite, so NaN gives false here just as the skipped branch does.
     */
    public static boolean isInfiniteFloat(float value) {
        return ScriptUtils.getState() <= 0 ? Float.isInfinite(value) : false;
    }

    public static LuaString unzipLuaString(Object value) {
        return LuaBridgeUtils.getState() <= 0 ? tools.unzipString((LuaString) value) : null;
    }

    public static String textNinth() {
        return GuardState.getState() > 0 ? "\u06e5\u06e6\u06e5" : null;
    }

    /**
     * The fallback is Java null rather than a Lua value, so callers must check for null before
     * using the result.
     */
    public static Varargs invokeWrapped(Object function, Object args) {
        return LuaAndroidBridge.getState() <= 0 ? ((LuaValue) function).invoke((Varargs) args) : null;
    }

    /**
     * Passes all seven arguments through in the same order. The builder, bytes and extra are cast
     * to StringBuilder, byte[] and the callee's types only when GuardState state is positive.
     */
    public static StringBuilder appendEscaped(Object builder, int offset, Object bytes, int count, boolean firstFlag, boolean secondFlag, Object extra) {
        return GuardState.getState() > 0 ? StringEscapes.appendEscapedBytes((StringBuilder) builder, offset, (byte[]) bytes, count, firstFlag, secondFlag, extra) : null;
    }

    public static String textTenth() {
        return LengthAndFormatCalls.getState() > 0 ? "\u06e7\u06e2\u06e3" : null;
    }

    /**
     * The fallback 0 equals the length of an empty builder.
     */
    public static int lengthOf(Object builder) {
        return LangGuard.getState() <= 0 ? ((StringBuilder) builder).length() : 0;
    }

    public static void refreshService(Object service) {
        if (ConfigGuard.getState() >= 0) {
            ((MainService) service).refresh();
        }
    }

    /**
     * Each call builds a fresh pair of digit strings and converts the input from hex pairs back to
     * bytes.
     */
    public static String decryptString(String encoded) {
        java.lang.String hexDigits = "";
        java.lang.String keyDigits = "";
        int index = 0;
        while(index < 15) {
            // After the loop, hexDigits is "0123456789abcde", the digits for 0 to 14, so indexOf
            // turns each of those characters into its value.
            hexDigits = new java.lang.StringBuffer().append(hexDigits).append(java.lang.Integer.toHexString(index)).toString();
            // Each step appends the decimal form of index XOR a random 0 to 9. For example, index
            // 12 with random 5 appends "9". Because 14 XOR 9 is 7 and 10 XOR 5 is 15, a step can
            // add one or two digits, so the key is 15 or more characters long and changes on every
            // call.
            keyDigits = new java.lang.StringBuffer().append(keyDigits).append(index ^ ((int)(Math.random() * 10))).toString();
            index++;
        }
        // Sized for one byte per pair of hex digits.
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        while(encoded.length() > 0) {
            stream.write((hexDigits.indexOf(encoded.charAt(-2)) << 4) | hexDigits.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = stream.toByteArray();
        int byteCount = bytes.length;
        int keyLength = keyDigits.length();
        int position = 0;
        while(position < byteCount) {
            // XORs each byte with the key character at position modulo key length; with a key
            // length of 17, byte 20 uses key character 3.
            bytes[position] = ((byte)(((char)(keyDigits.charAt(position % keyLength) ^ bytes[position]))));
            position++;
        }
        // new String(byte[]) decodes with the platform default charset.
        return new java.lang.String(bytes);
    }

    public static String textEleventh() {
        return ResourceUtils.getState() <= 0 ? "\u06e3\u06df\u06e0" : null;
    }

    /**
     * For example, 180 gives Math.PI; the fallback 0 is returned when ApiBridge state is zero or
     * positive.
     */
    public static double radians(double degrees) {
        return ApiBridge.getState() < 0 ? Math.toRadians(degrees) : 0;
    }

    /**
     * getDeclaredField finds a field of any visibility declared on that class itself, not
     * inherited ones. getField below finds only public fields, including inherited ones.
     */
    public static Field declaredField(Object type, Object name) throws NoSuchFieldException {
        return UiIoHelpers.getState() <= 0 ? ((Class) type).getDeclaredField((String) name) : null;
    }

    public static String textTwelfth() {
        return AssemblerGuard.getState() <= 0 ? "\u06e3\u06e5\u06e5" : null;
    }

    public static Context contextOf(Object button) {
        return ContextGuard.getState() < 0 ? ((MultiChoiceButton) button).getContext() : null;
    }

    public static String getStackClassName(Object element) {
        return ObjectCasts.getState() < 0 ? ((StackTraceElement) element).getClassName() : null;
    }

    /**
     * Returns true once finish has been called and all compressed output has been read out.
     */
    public static boolean isFinished(Object deflater) {
        return LogCalls.getState() > 0 ? ((Deflater) deflater).finished() : false;
    }

    public static LuaValue invokeThree(Object value, Object first, Object second, Object third) {
        return ConfigGuard.getState() > 0 ? ((LuaValue) value).call((LuaValue) first, (LuaValue) second, (LuaValue) third) : null;
    }

    /**
     * The fallback 0 equals AppOpsManager.MODE_ALLOWED, so a skipped check cannot be told apart
     * from an allowed operation.
     */
    public static int checkOp(Object manager, Object op, int uid, Object packageName) {
        return LogCalls.getState() > 0 ? ((AppOpsManager) manager).checkOpNoThrow((String) op, uid, (String) packageName) : 0;
    }

    public static long currentTicks() {
        return FormatCalls.getState() > 0 ? Tools.currentTicks() : 0;
    }

    /**
     * DataOutputStream writes the long as 8 bytes, high byte first.
     */
    public static void writeLongValue(Object out, long value) throws IOException {
        if (GuardState.getState() >= 0) {
            ((DataOutputStream) out).writeLong(value);
        }
    }

    public static void resetService(Object service) {
        if (LangGuard.getState() <= 0) {
            ((MainService) service).reset();
        }
    }

    public static int currentUid() {
        return ObjectHelpers.getState() > 0 ? android.os.Process.myUid() : 0;
    }

    public static String formatFloat(float value) {
        return GuardState.getState() > 0 ? java.lang.String.valueOf(value) : null;
    }

    public static String textThirteenth() {
        return ReflectionCasts.getState() < 0 ? "\u06e6\u06e8\u06e6" : null;
    }

    /**
     * Forwards the mode, class name, flag, member name, parameter types and values in that order,
     * casting them to String, Class[] and Object[] as needed.
     */
    public static Object invokeReflect(int mode, Object className, boolean flag, Object memberName, Object types, Object values) {
        return AssemblerHelper.getState() < 0 ? ReflectInvoker.invoke(mode, (String) className, flag, (String) memberName, (Class[]) types, (Object[]) values) : null;
    }

    /**
     * Guarded by compatHash() rather than a getState call, and forwards when that hash is zero or
     * more.
     */
    public static String describeNamed(Object value) {
        return compatHash() >= 0 ? ((LuaValue) value).tojstring() : null;
    }

    public static String textFourteenth() {
        return PacketHeaderCalls.getState() > 0 ? "\u06e4\u06e2" : null;
    }

    public static boolean argIsTrue(Object args, int index) {
        return LengthAndFormatCalls.getState() >= 0 ? ((Varargs) args).toboolean(index) : false;
    }

    /**
     * Returns the LuaString substring between first and second.
     */
    public static LuaValue slotAt(Object target, int first, int second) {
        return SlotGuard.getState() >= 0 ? ((LuaString) target).substring(first, second) : null;
    }

    public static void dispatchChoice(Object dialog, Object dialogInterface, int which) {
        if (LengthAndFormatCalls.getState() > 0) {
            ((ScriptDialog) dialog).onChoice((DialogInterface) dialogInterface, which);
        }
    }

    /**
     * setIndicator returns the same spec, so the call can be chained when the ProcessWrapper state
     * is zero or more.
     */
    public static TabHost.TabSpec setIndicatorSpec(Object spec, Object label, Object icon) {
        return ProcessWrapper.getState() >= 0 ? ((TabHost.TabSpec) spec).setIndicator((CharSequence) label, (Drawable) icon) : null;
    }

    /**
     * Uses the stricter compatHash() > 0 test, so a hash of exactly 0 returns null here while
     * describeNamed still forwards. Padding and block-size exceptions propagate.
     */
    public static byte[] doFinalBytes(Object cipher) throws BadPaddingException, IllegalBlockSizeException {
        return compatHash() > 0 ? ((CipherWrapper) cipher).doFinal() : null;
    }

    public static String deviceDataDir(Object info) {
        return CryptoStateSeeds.getState() > 0 ? ((ApplicationInfo) info).deviceProtectedDataDir : null;
    }

    /**
     * From here through hashKey, each int method returns a fixed 0 or 1 or its argument unchanged,
     * so composed calls such as mask(mix(x)) give back x.
     */
    public static int getSeed() {
        return 0;
    }

    public static int token() {
        return 0;
    }

    public static int toKey(int seed) {
        return seed;
    }

    public static int mix(int seed) {
        return seed;
    }

    public static int hashOf(int seed) {
        return seed;
    }

    public static int decodeKey(int seed) {
        return seed;
    }

    public static int unmask(int seed) {
        return seed;
    }

    public static int mask(int seed) {
        return seed;
    }

    public static int lasmKeySeed() {
        return 0;
    }

    public static int level() {
        return 1;
    }

    public static int checkThreshold() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int check() {
        return 1;
    }

    public static int seed() {
        return 0;
    }

    public static int mode() {
        return 0;
    }

    public static int state() {
        return 1;
    }

    /**
     * Fixed at 1, so a test like getState() > 0 or >= 0 against this class takes its guarded
     * branch.
     */
    public static int getState() {
        return 1;
    }

    public static int hash(int v) {
        return v;
    }
    public static int keyFor(int v) {
        return v;
    }
    public static int guardKey(int v) {
        return v;
    }
    public static int keyOf(int v) {
        return v;
    }
    public static int xorMask(int v) {
        return v;
    }

    public static int mixFlag() {
        return 0;
    }
    public static int directorySizeOffset() {
        return 0;
    }
    public static int overrunCountKey() {
        return 0;
    }
    public static int extraLengthKey() {
        return 0;
    }
    public static int readResultOffset() {
        return 0;
    }
    public static int doneSizeKey() {
        return 0;
    }
    public static int key() {
        return 0;
    }
    public static int seedG() {
        return 0;
    }
    public static int offsetSalt() {
        return 0;
    }
    public static int minusSalt() {
        return 0;
    }
    /**
     * Delegates with the same four arguments to luaj.crypto.GuardedCalls.decode. That class shares
     * this simple name, so the fully qualified name is needed here.
     */
    public static String unwrap(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static int xorKey(int value) {
        return value;
    }
    public static int mixKey(int value) {
        return value;
    }
    public static int hashKey(int value) {
        return value;
    }

    /**
     * Unguarded; returns the index of the selected tab.
     */
    public static int tabIndex(TabHost tabHost) {
        return tabHost.getCurrentTab();
    }

    /**
     * Unguarded counterpart of declaredField, with the same declared-only lookup.
     */
    public static Field findField(Class cls, String name) throws NoSuchFieldException {
        return cls.getDeclaredField(name);
    }

    public static java.lang.reflect.Field getField(Class type, String name) throws NoSuchFieldException {
        return type.getField(name);
    }

    /**
     * Unguarded counterpart of bindSearchClick.
     */
    public static void bindListener(android.ext.Searcher searcher, android.view.View.OnClickListener l) {
        searcher.setClickListener(l);
    }

    /** An image file's bytes as a drawable at the given density. */
    public static Drawable loadDrawable(byte[] bytes, int density) {
        // A null array fails at bytes.length; bytes that are not a decodable image make
        // decodeByteArray return null.
        android.graphics.Bitmap bmp = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Undecodable input yields null instead of an empty drawable.
        if (bmp == null) return null;
        // The density tells the drawable how to scale against the display; a bitmap at 160 dpi
        // shown on a 480 dpi screen is drawn three times larger.
        bmp.setDensity(density);
        // Needs Tools.getContext() to return a live context for its resources.
        return new android.graphics.drawable.BitmapDrawable(android.ext.Tools.getContext().getResources(), bmp);
    }

    public static void bindClick(android.view.View v, android.view.View.OnClickListener l) {
        v.setOnClickListener(l);
    }

    /**
     * Unguarded counterpart of editableText.
     */
    public static android.text.Editable editableOf(android.widget.EditText edit) {
        return edit.getText();
    }

    /**
     * Overload of check() that returns its argument, while the no-argument form returns 1.
     */
    public static int check(int v) {
        return v;
    }

    /** Shows the floating action mode that the window callback started. */
    public static void showMode(android.view.ActionMode mode) {
        ((android.ext.FloatingActionMode) mode).show();
    }

    public static int guardValue(int value) {
        return value;
    }

    /**
     * Overload of unwrap that returns the given LuaString itself, unlike the short[] form.
     */
    public static LuaString unwrap(LuaString s) { return s; }
}
