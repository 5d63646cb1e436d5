package android.bridge2;

import JaldeRel.DrawFun;
import JaldeRel.DustCompat;
import JaldeRel.LuaAndroidBridge;
import JaldeRel.LuaBridgeUtils;

import android.codec.CompatUtil;
import android.codec.MiscHelpers;
import android.codec.ReflectionCallHelper;
import android.app.AlertDialog;
import android.app.AppHelper;
import android.app.AppStatus;
import android.app.ObjectHelpers;
import android.app.ProcessWrapper;
import android.app.ReflectionCasts;
import android.app.UiHelper;
import android.bridge.UiBridge;
import android.content.Context;
import android.content.SharedPreferences;
import android.ext.AppActivity;
import android.ext.AppBootstrap;
import android.ext.CompatHelper;
import android.ext.DigestHelper;
import android.ext.DisplayText;
import android.ext.EditText;
import android.ext.InternalKeyboard;
import android.ext.ScriptRunner;
import android.ext.ListDialogPreference;
import android.ext.ListHolder;
import android.ext.Logger;
import android.ext.ObjectCasts;
import android.ext.PackageAwareContext;
import android.ext.ScriptNumbers;
import android.ext.ServiceQueue;
import android.ext.SettingsPanel;
import android.ext.SlotIndex;
import android.ext.StringOps;
import android.ext.TaskCounter;
import android.ext.Tools;
import android.fix.ConfigGuard;
import android.fix.ItemHolder;
import android.fix.IteratorGuard;
import android.fix.WrapLayout;
import android.graphics.Color;
import android.lang.CompatBridge;
import android.lang.CompatUtils;
import android.lang.LibraryBridge;
import android.lang.UiIoHelpers;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.lannefen.codec.ArrayGuard;
import com.lannefen.codec.CreamsCompat;
import com.lannefen.codec.LayoutGuard;
import com.lannefen.codec.ReflectiveBridge;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.security.MessageDigest;
import java.util.Hashtable;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import lasm.DataAppender;

import luaj.FrameInfo;
import luaj.LuaNumber;
import luaj.LuaString;
import luaj.LuaTableSetter;
import luaj.LuaThread;
import luaj.LuaValue;
import luaj.PhaseHolder;
import luaj.VariantHelper;
import luaj.crypto.EntityGuard;
import luaj.crypto.LuaHelper;
import luaj.crypto.StringHelper;
import luaj.extra.TierHelper;
import luaj.lib.CompareHelper;
import luaj.lib.LayoutFlags;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.ViewBridge;

import app.bridge.Helpers;
import app.bridge.ScriptBridge;
import app.bridge.ValueHelper;

/**
 * Every wrapper casts its Object arguments to the expected type, so a wrong argument type throws
 * ClassCastException. Each call runs only when its own static check passes; otherwise it returns
 * null, 0 or false, or does nothing. The sign tests differ from method to method (< 0, <= 0, > 0,
 * >= 0), so copying one guard into another method changes when that call runs.
 */
public class ApiBridge {

    public static int magic = -54;

    public static boolean booleanEquals(Object obj, Object obj2) {
        return StringHelper.mode() <= 0 ? ((Boolean) obj).equals(obj2) : false;
    }

    public static void setEntry(Object obj, int i, Object obj2, int i2) {
        if (MiscHelpers.isActive() > 0) {
            ((LuaTableSetter) obj).set(i, (LuaString) obj2, i2);
        }
    }

    public static AlertDialog.Builder setCancelable(Object obj, boolean z) {
        return UiIoHelpers.canUse() < 0 ? ((AlertDialog.Builder) obj).setCancelable(z) : null;
    }

    public static ListHolder wrapListView(Object obj) {
        return LuaAndroidBridge.isAvailable() >= 0 ? Tools.wrapList((ListView) obj) : null;
    }

    public static DisplayText resolveEntry(Object obj, Object obj2, int i, int i2) {
        return CreamsCompat.isPresent() > 0 ? ServiceQueue.resolveEntry((ScriptRunner) obj, (String) obj2, i, i2) : null;
    }

    public static Object getButtonTag(Object obj) {
        return VariantHelper.variant() <= 0 ? ((CompoundButton) obj).getTag() : null;
    }

    public static int preferenceValue(Object obj, int i) {
        return ValueHelper.limit() <= 0 ? ((ListDialogPreference) obj).getValue(i) : 0;
    }

    public static boolean menuOpened(Object obj, int i, Object obj2) {
        return EntityGuard.state() > 0 ? ((Window.Callback) obj).onMenuOpened(i, (Menu) obj2) : false;
    }

    public static int taskCount() {
        return JseHelpers.flag() < 0 ? TaskCounter.count() : 0;
    }

    public static void writeLuaString(Object obj, Object obj2, int i, int i2) throws IOException {
        if (CompatHelper.hasFeature() > 0) {
            ((LuaString) obj).write((DataOutputStream) obj2, i, i2);
        }
    }

    /**
     * Null comes back both at the end of the stream and when the check fails, so callers cannot
     * tell these two cases apart.
     */
    public static ZipEntry nextZipEntry(Object obj) throws IOException {
        return MiscHelpers.isActive() > 0 ? ((ZipInputStream) obj).getNextEntry() : null;
    }

    public static int setterLength(Object obj) {
        return LuaBridgeUtils.isEnabled() < 0 ? ((LuaTableSetter) obj).length() : 0;
    }

    public static int holderSize(Object obj) {
        return ValueHelper.limit() < 0 ? ((ItemHolder) obj).size() : 0;
    }

    public static void bootstrapApp(Object obj) {
        if (CompareHelper.isLoaded() <= 0) {
            AppBootstrap.postTask((Context) obj);
        }
    }

    public static void releaseStream(Object obj) {
        if (DataAppender.isDone() <= 0) {
            ((StreamHolder) obj).release();
        }
    }

    public static void closeZip(Object obj) throws IOException {
        if (IteratorGuard.canCloseZip() <= 0) {
            ((ZipFile) obj).close();
        }
    }

    /**
     * ZipEntry.getCrc returns -1 when the CRC is unknown, while a failed check returns 0.
     */
    public static long entryCrc(Object obj) {
        return UiIoHelpers.canUse() < 0 ? ((ZipEntry) obj).getCrc() : 0L;
    }

    /**
     * The range starting at offset i with length i2 must lie inside the array, or CRC32.update
     * throws ArrayIndexOutOfBoundsException.
     */
    public static void updateCrc(Object obj, Object obj2, int i, int i2) {
        if (JseHelpers.flag() <= 0) {
            ((CRC32) obj).update((byte[]) obj2, i, i2);
        }
    }

    /**
     * This compares i3 bytes starting at offset i in the first array and offset i2 in the second.
     */
    public static boolean bytesEqual(Object obj, int i, Object obj2, int i2, int i3) {
        return ReflectionCallHelper.isBlocked() < 0 ? LuaString.equals((byte[]) obj, i, (byte[]) obj2, i2, i3) : false;
    }

    public static void setDrawStyle(int i) {
        if (MiscHelpers.isActive() >= 0) {
            DrawFun.setStyle(i);
        }
    }

    public static ClassLoader systemClassLoader() {
        return MiscHelpers.isActive() > 0 ? ClassLoader.getSystemClassLoader() : null;
    }

    /**
     * luaj raises LuaError when the value is not userdata.
     */
    public static Object checkUserdata(Object obj) {
        return ProcessWrapper.isReady() >= 0 ? ((LuaValue) obj).checkuserdata() : null;
    }

    public static String getPackageNameOf(Object obj) {
        return LuaAndroidBridge.isAvailable() > 0 ? ((AppActivity) obj).getPackageName() : null;
    }

    /**
     * A negative length throws NegativeArraySizeException. A primitive class such as int.class
     * yields a primitive array.
     */
    public static Object newArray(Object obj, int i) {
        return ArrayGuard.allows() <= 0 ? Array.newInstance((Class) obj, i) : null;
    }

    public static void redirectOutput(Object obj, Object obj2) {
        if (ProcessWrapper.isReady() >= 0) {
            Logger.redirectProcessOutput((Process) obj, (InputStream) obj2);
        }
    }

    /**
     * Only the low byte of the colour is kept, so 0xff336699 gives 0x99, which is 153.
     */
    public static int getBlue(int i) {
        return TierHelper.tier() > 0 ? Color.blue(i) : 0;
    }

    public static String normalize(Object obj) {
        return Helpers.level() > 0 ? Tools.normalize((String) obj) : null;
    }

    /**
     * The bits are reinterpreted, not converted, so 0x3f800000 gives 1.0f.
     */
    public static float intBitsToFloat(int i) {
        return LayoutFlags.isFlagged() > 0 ? Float.intBitsToFloat(i) : 0.0f;
    }

    public static List getSlotList(Object obj) {
        return LibraryBridge.state() >= 0 ? ((SlotIndex) obj).getList() : null;
    }

    /**
     * Each textN method returns a fixed string when its check passes and null otherwise, so
     * callers must handle null.
     */
    public static String text1() {
        return DustCompat.check() >= 0 ? "\u06e2\u06e2\u06e3" : null;
    }

    public static String text2() {
        return LuaHelper.count() > 0 ? "\u06e3\u06e5\u06e4" : null;
    }

    public static String text3() {
        return CompatBridge.isReady() < 0 ? "\u06e4\u06e0\u06e4" : null;
    }

    public static String text4() {
        return TextGuard.isShort() < 0 ? "\u06df\u06e2\u06e3" : null;
    }

    public static String text5() {
        return LuaBridgeUtils.isEnabled() < 0 ? "\u06e4\u06e7\u06e7" : null;
    }

    public static String text6() {
        return TierHelper.tier() > 0 ? "\u06e4\u06e0" : null;
    }

    public static String text7() {
        return CompatUtils.canHide() <= 0 ? "\u06e5\u06e2" : null;
    }

    public static String text8() {
        return AppHelper.isOn() >= 0 ? "\u06df\u06e4\u06e7" : null;
    }

    public static String text9() {
        return BridgeState.level() > 0 ? "\u06df\u06e6\u06df" : null;
    }

    public static String text10() {
        return ConfigGuard.isConfigured() > 0 ? "\u06e6\u06df\u06e7" : null;
    }

    public static String text11() {
        return ReflectiveBridge.isChecked() >= 0 ? "\u06e8\u06e8\u06e6" : null;
    }

    public static String text12() {
        return TextGuard.isShort() <= 0 ? "\u06e4\u06e5\u06e5" : null;
    }

    public static String text13() {
        return ViewBridge.status() < 0 ? "\u06e5\u06e6\u06e1" : null;
    }

    public static String text14() {
        return ConfigGuard.isConfigured() > 0 ? "\u06e7\u06e4\u06e0" : null;
    }

    public static String text15() {
        return CompatHelper.hasFeature() >= 0 ? "\u06e6\u06e1" : null;
    }

    public static String text16() {
        return PhaseHolder.phase() < 0 ? "\u06e2\u06e7\u06e1" : null;
    }

    public static String text17() {
        return AppHelper.isOn() >= 0 ? "\u06e7\u06df" : null;
    }

    public static void setWrapFill(Object obj, int i) {
        if (UiIoHelpers.canUse() <= 0) {
            ((WrapLayout) obj).setFill(i);
        }
    }

    public static Context getBaseContextOf(Object obj) {
        return UiBridge.canGetContext() <= 0 ? ((PackageAwareContext) obj).getBaseContext() : null;
    }

    public static void setCursorVisible(Object obj, boolean z) {
        if (ObjectCasts.canEdit() < 0) {
            ((EditText) obj).setCursorVisible(z);
        }
    }

    public static int envStackOf(Object obj) {
        return ScriptBridge.stage() < 0 ? ((FrameInfo) obj).envStack : 0;
    }

    public static View createView(int i) {
        return Helpers.level() > 0 ? Tools.findView(i) : null;
    }

    public static void setMinWidth(Object obj, int i) {
        if (LayoutGuard.canSetWidth() < 0) {
            ((View) obj).setMinimumWidth(i);
        }
    }

    public static void setPreviewEnabledSafe(Object obj, boolean z) {
        if (UiIoHelpers.canUse() <= 0) {
            ((InternalKeyboard) obj).setPreviewEnabled(z);
        }
    }

    public static void resetScriptNumbers() {
        if (ScriptBridge.stage() < 0) {
            ScriptNumbers.resetState();
        }
    }

    /**
     * Hashtable.get throws NullPointerException for a null key.
     */
    public static Object hashtableGet(Object obj, Object obj2) {
        return VariantHelper.variant() < 0 ? ((Hashtable) obj).get(obj2) : null;
    }

    public static boolean requestVideoFocus(Object obj) {
        return CompatHelper.hasFeature() > 0 ? ((VideoView) obj).requestFocus() : false;
    }

    /**
     * The message itself can be null, even when the check passes.
     */
    public static String getExceptionMessage(Object obj) {
        return CompatUtil.isRunning() > 0 ? ((Exception) obj).getMessage() : null;
    }

    /**
     * The string becomes part of the LuaError raised when the value is not a number.
     */
    public static LuaNumber getNumber(Object obj, Object obj2) {
        return LuaHelper.count() > 0 ? ((LuaValue) obj).checknumber((String) obj2) : null;
    }

    /**
     * i takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public static void setButtonVisibility(Object obj, int i) {
        if (UiHelper.canShow() >= 0) {
            ((Button) obj).setVisibility(i);
        }
    }

    public static String joinStrings(Object obj, Object obj2, Object obj3) {
        return Helpers.level() > 0 ? StringOps.concat((String) obj, (String) obj2, (String) obj3) : null;
    }

    public static String joinText(Object obj, Object obj2) {
        // Each element is joined using its toString(), with obj placed between elements.
        return ConfigGuard.isConfigured() > 0 ? TextUtils.join((CharSequence) obj, (Object[]) obj2) : null;
    }

    public static void closeWriter(Object obj) throws IOException {
        if (ReflectionCasts.state() < 0) {
            ((FileWriter) obj).close();
        }
    }

    public static String panelText(Object obj) {
        return LuaAndroidBridge.isAvailable() >= 0 ? ((SettingsPanel) obj).value() : null;
    }

    public static String digestText(Object obj) {
        return LayoutGuard.canSetWidth() < 0 ? DigestHelper.digestToString((MessageDigest) obj) : null;
    }

    public static void setTextFocusable(Object obj, boolean z) {
        if (AppStatus.current() >= 0) {
            ((TextView) obj).setFocusable(z);
        }
    }

    public static int computeHash() {
        return 0xffe53604 ^ CompatBridge.hash("\u06e8\u06e8\u06e4");
    }

    // XORs each short of the slice with the key to build the string.
    public static String decodeShorts(short[] sArr, int i, int i2, int i3) {
        // i2 shorts are read from index i onward, so i + i2 must not exceed sArr.length. A
        // negative i2 throws NegativeArraySizeException. The char cast keeps only the low 16 bits
        // of each XOR, so the short 0x0041 with key 0x0001 gives 0x0040, which is '@'.
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    /**
     * The removal is stored only after commit() or apply() is called on the returned editor.
     */
    public static SharedPreferences.Editor removePreference(Object obj, Object obj2) {
        return ScriptBridge.stage() < 0 ? ((SharedPreferences.Editor) obj).remove((String) obj2) : null;
    }

    public static int coroutineCount() {
        return ObjectHelpers.ready() >= 0 ? LuaThread.coroutine_count : 0;
    }

    // Parses the hex string into bytes and XORs them with a random key.
    public static String decodeHexString(String str) {
        int i = 0;
        String hexDigits = "";
        String key = "";
        // The position of a character in hexDigits is its digit value, and indexOf relies on that
        // for the decoding below.
        for (int i1 = 0; i1 < 15; i1++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i1)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i1).toString();
        }
        // The initial capacity is one byte per two hex characters.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Each pair of characters forms one byte, high digit first, so str must have even length
        // or charAt(i2 + 1) throws. For example, "4a" gives (4 << 4) | 10 = 74.
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(str.charAt(i2)) << 4) | hexDigits.indexOf(str.charAt(i2 + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String str4 = "a";
        while (str4.length() > 0) {
            str4 = "";
            if ("".length() == 0) {
                str4 = "a";
            }
        }
        int length = str4.length();
        int length2 = key.length();
        for (int i3 = 0; i3 < length; i3++) {
            byteArray[i3] = (byte) (byteArray[i3] ^ key.charAt(i3 % length2));
        }
        for (; i < byteArray.length; i = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static int keySeed() {
        return 0;
    }

    public static int seedD() {
        return 0;
    }

    public static int seedAE() {
        return 0;
    }

    public static int seedO() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int guard() {
        return -1;
    }

    public static int getState() {
        return -1;
    }

    public static android.app.AlertDialog.Builder setPositiveButton(android.app.AlertDialog.Builder builder, int textId, android.content.DialogInterface.OnClickListener listener) {
        return builder.setPositiveButton(textId, listener);
    }

    public static int check() {
        return -1;
    }
    public static int checkState() {
        return -1;
    }
    public static int state() {
        return 0;
    }
    public static int closeAfterFieldsKey() {
        return 0;
    }
    public static int overrunPositionOffset() {
        return 0;
    }
    public static int sizeDetailOffset() {
        return 0;
    }
    public static int key() {
        return 0;
    }
    public static int salt() {
        return 0;
    }
    public static int token() {
        return 0;
    }
    public static int marker() {
        return 0;
    }
    public static String buildPath(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String getStringRes(int id) {
        return android.ext.StringResources.getStringById(id);
    }

    /** Joins directory, name and extension into a path. */
    public static String buildPath(String dir, String name, String extension) {
        return new java.io.File(dir, name + extension).getPath();
    }

    public static String getRes(int id) {
        return android.ext.Tools.getContext().getString(id);
    }

    /** Window type of the program's own windows: TYPE_APPLICATION_OVERLAY. */
    public static int windowType() {
        return 2038;
    }

    public static String getViewId(int id) {
        return android.ext.Tools.getContext().getString(id);
    }

    /** Parses "low~high" into a range; both ends must parse. */
    public static android.ext.RangeResult decodeRange(android.ext.ParseContext parser, String text, int types, int sign) {
        int i = text.indexOf('~');
        long low = parser.parse(text.substring(0, i), types);
        int mask = parser.mask;
        long high = parser.parse(text.substring(i + 1), types);
        return new android.ext.RangeResult(low, high, mask & parser.mask, sign);
    }

    /** How many items the holder offers. */
    public static int getMode(android.fix.ItemHolder holder) {
        return holder.size();
    }

    public static Object toObject(LuaValue v) {
        return v.checkuserdata();
    }

    /** The item map's mode: the number of entries it holds. */}
