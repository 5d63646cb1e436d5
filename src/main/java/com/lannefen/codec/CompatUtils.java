/*
 * Static helpers that each take loosely typed Object arguments, cast them to a concrete Android,
 * JDK or Lua type and forward one call, but only when a static check or getState method on another
 * class returns a value in that helper's required range. When the gate is closed the helper does
 * nothing or returns a default such as null, 0, 0L or false. The label methods return fixed
 * strings under the same kind of gate. Two decoders rebuild strings from encoded data, the
 * trailing widget helpers call straight through with no gate, and a group of methods return
 * constant 0 or 1.
 */
package com.lannefen.codec;

import JaldeRel.DrawFun;

import android.codec.CompatUtil;
import android.codec.MiscHelpers;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.StreamValueCalls;
import android.app.UiCalls;
import android.bridge.Compat;
import android.bridge.GuardedCalls;
import android.bridge.UiBridge;
import android.probe.LayoutBridge;
import android.probe.ViewBridge;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.ext.AppActivity;
import android.ext.ByteReader;
import android.ext.Config;
import android.ext.DataValue;
import android.ext.DialogManager;
import android.ext.EditText;
import android.ext.FileFlags;
import android.ext.IntAction;
import android.ext.MainService;
import android.ext.NumericValue;
import android.ext.ObjectCasts;
import android.ext.PathSelector;
import android.ext.PermissionGuard;
import android.ext.RegionList;
import android.ext.SavedListAdapter;
import android.ext.ServiceContext;
import android.ext.StyledText;
import android.ext.Tools;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.lang.AppBridgeUtils;
import android.lang.CompatBridge;
import android.lang.LuaViewBridge;
import android.lang.UiIoHelpers;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.zip.Deflater;

import javax.net.ssl.SSLContext;

import lasm.DataAppender;

import luaj.LuaLong;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.ContextCalls;
import luaj.crypto.CryptoStateSeeds;
import luaj.crypto.ViewPrefsCalls;
import luaj.crypto.FileViewCalls;
import luaj.crypto.PacketHeaderCalls;
import luaj.lib.BaseLib;
import luaj.lib.StringOffsetCalls;
import luaj.lib.FileBrowserCalls;
import luaj.lib.jse.DialogBuilderCalls;
import luaj.lib.jse.SpanTextCalls;
import luaj.lib.jse.LengthAndFormatCalls;

import app.bridge.Helpers;
import app.bridge.ScriptBridge;

/**
 * Every member is static, so nothing here needs an instance and no state is shared between calls
 * apart from the public fields.
 */
public class CompatUtils {
    /**
     * Public mutable flag that starts as true; any class can change it.
     */
    public static boolean enabled = true;

    /**
     * Gate directions differ from helper to helper, so a check method returning 1 opens the > 0
     * and >= 0 gates and closes the < 0 and <= 0 ones. Here the builder is handed to DialogManager
     * only on a negative result.
     */
    public static void showDialogBuilder(Object dialogBuilder) {
        if (UiIoHelpers.check() < 0) {
            // The cast sits inside the branch, so an argument of the wrong type goes through
            // silently while the gate is closed and throws ClassCastException only once it opens.
            DialogManager.applyBuilder((AlertDialog.Builder) dialogBuilder);
        }
    }
    /**
     * Returns null both when the gate is closed and when the tag itself is null, so callers cannot
     * tell the two cases apart.
     */
    public static Object getPathTag(Object pathSelector) {
        if (ConfigGuard.check() > 0) {
            return ((PathSelector) pathSelector).getTag();
        }
        return null;
    }
    public static void setBoundsIfEnabled(Object drawable, int left, int top, int right, int bottom) {
        if (ContextCalls.getState() < 0) {
            ((Drawable) drawable).setBounds(left, top, right, bottom);
        }
    }
    /**
     * Returns the number of bytes that Deflater wrote into the array. The 0 returned while the
     * gate is closed looks the same as a deflate call that produced no output.
     */
    public static int deflateInto(Object deflater, Object output) {
        if (DataAppender.check() < 0) {
            return ((Deflater) deflater).deflate((byte[]) output);
        }
        return 0;
    }
    public static boolean isAlignedValue(Object dataValue) {
        if (ViewBridge.check() > 0) {
            return ((DataValue) dataValue).isAligned();
        }
        return false;
    }
    public static void setContentViewIfEnabled(Object activity, Object view) {
        if (ViewPrefsCalls.getState() >= 0) {
            ((AppActivity) activity).setContentView((View) view);
        }
    }
    /**
     * Passes both operands straight to LuaLong.d and returns its result when
     * AppBridgeUtils.check() is zero or negative, and 0L otherwise.
     */
    public static long longOp(long lhs, long rhs) {
        if (AppBridgeUtils.check() <= 0) {
            return LuaLong.d(lhs, rhs);
        }
        return 0L;
    }
    public static void addSuppressed(Object throwable, Object suppressed) {
        if (JaldeRel.LuaAndroidBridge.check() >= 0) {
            ((Throwable) throwable).addSuppressed((Throwable) suppressed);
        }
    }
    /**
     * Label methods return a fixed string while their gate is open and null otherwise, so callers
     * need to handle null.
     */
    public static String labelPi() {
        if (MiscHelpers.check() >= 0) {
            return "\u06e0\u06e5\u06e7";
        }
        return null;
    }
    public static void setCheckBoxText(Object checkBox, Object cs) {
        if (GuardedCalls.check() >= 0) {
            ((CheckBox) checkBox).setText((CharSequence) cs);
        }
    }
    public static String labelRho() {
        if (android.ext.ApiBridge.check() <= 0) {
            return "\u06e8\u06e8\u06e8";
        }
        return null;
    }
    public static String labelSigma() {
        if (PacketHeaderCalls.getState() >= 0) {
            return "\u06e1\u06e2\u06e6";
        }
        return null;
    }
    /**
     * Combines a constant with whatever CompatBridge.lookup returns for a fixed key using XOR.
     * createSslContext and luaStringIndex go ahead only when the result is non-negative, which
     * means the XOR must leave the sign bit clear.
     */
    public static int hashSalt() {
        return 0x1aba03 ^ CompatBridge.lookup("\u06e4\u06e1\u06e2");
    }
    /**
     * The algorithm name is cast to String and given to SSLContext.getInstance. An unknown name
     * throws NoSuchAlgorithmException to the caller, while a closed gate returns null without
     * throwing.
     */
    public static SSLContext createSslContext(Object algo) throws NoSuchAlgorithmException {
        if (hashSalt() >= 0) {
            return SSLContext.getInstance((String) algo);
        }
        return null;
    }
    public static void setRegionItem(Object regionList, Object view, int value) {
        if (UiBridge.check() <= 0) {
            ((RegionList) regionList).setItem((View) view, value);
        }
    }
    public static LuaValue toLuaValue(Object nil) {
        if (CryptoStateSeeds.getState() >= 0) {
        return ((LuaValue) nil).checknotnil();
        }
        return null;
    }
    /**
     * Searches for byte b starting at index from and returns the LuaString's index result. A
     * closed gate returns 0, which is also a valid match position.
     */
    public static int luaStringIndex(Object luaString, byte b, int from) {
        if (hashSalt() >= 0) {
            return ((LuaString) luaString).indexOf(b, from);
        }
        return 0;
    }
    public static String labelLambda() {
        if (Helpers.check() >= 0) {
            return "\u06e6\u06e0\u06e0";
        }
        return null;
    }
    public static int readIntA(Object intAction) {
        if (JaldeRel.ServiceGuard.check() > 0) {
            return ((IntAction) intAction).value;
        }
        return 0;
    }
    public static Class[] getInterfacesOf(Object clazz) {
        if (Compat.check() > 0) {
            return ((Class) clazz).getInterfaces();
        }
        return null;
    }
    public static void applyDrawable(Object textView, Object drawable, int flags) {
        if (android.lang.CompatHelper.check() > 0) {
            Tools.setDrawable((TextView) textView, (Drawable) drawable, flags);
        }
    }
    public static String labelDigamma() {
        if (SpanTextCalls.getState() <= 0) {
            return "\u06e0\u06e8\u06e6";
        }
        return null;
    }
    public static String labelTheta() {
        if (ContextCalls.getState() <= 0) {
            return "\u06e6\u06e5\u06e1";
        }
        return null;
    }
    public static void setDataTypeIfEnabled(Object editText, int dataType) {
        if (ScriptBridge.check() < 0) {
            ((EditText) editText).setDataType(dataType);
        }
    }
    /**
     * Returns the builder that addAction gives back, which allows chaining, or null while the gate
     * is closed.
     */
    public static Notification.Builder addNotificationAction(Object builder, Object action) {
        if (CryptoStateSeeds.getState() >= 0) {
            return ((Notification.Builder) builder).addAction((Notification.Action) action);
        }
        return null;
    }
    public static String labelXi() {
        if (LocalBridge.check() < 0) {
            return "\u06e1\u06e2\u06e7";
        }
        return null;
    }
    public static int pointX(Object point) {
        if (FileViewCalls.getState() > 0) {
            return ((Point) point).x;
        }
        return 0;
    }
    public static void showPermission(Object permissionGuard) {
        if (DialogBuilderCalls.getState() < 0) {
            ((PermissionGuard) permissionGuard).show();
        }
    }
    public static String labelNu() {
        if (ConfigGuard.check() > 0) {
            return "\u06e8\u06e6\u06e8";
        }
        return null;
    }
    public static String labelOmega() {
        if (DataAppender.check() < 0) {
            return "\u06e0\u06e3";
        }
        return null;
    }
    public static String labelTau() {
        if (LengthAndFormatCalls.getState() >= 0) {
            return "\u06e2\u06e3\u06e0";
        }
        return null;
    }
    public static String labelPhi() {
        if (android.ext.ApiBridge.check() < 0) {
            return "\u06e0\u06e3\u06e2";
        }
        return null;
    }
    public static void refreshLocale() {
        if (PacketHeaderCalls.getState() > 0) {
            NumericValue.updateLocale();
        }
    }
    public static String labelChi() {
        if (ViewPrefsCalls.getState() > 0) {
            return "\u06df\u06e5\u06e8";
        }
        return null;
    }
    /**
     * Forwards the flags unchanged to PackageManager.getInstalledApplications. A null result means
     * the gate was closed, not that the list is empty.
     */
    public static List listInstalledApps(Object packageManager, int flags) {
            if (ViewBridge.check() >= 0) {
							return ((PackageManager) packageManager).getInstalledApplications(flags);
						}
            return null;
    }
    public static String labelPsi() {
        if (UiBridge.check() < 0) {
            return "\u06e7\u06e6\u06e7";
        }
        return null;
    }
    public static void setVisibilityIfEnabled(Object textView, int visibility) {
        if (JaldeRel.LuaAndroidBridge.check() > 0) {
            ((TextView) textView).setVisibility(visibility);
        }
    }
    public static String labelOmicron() {
        if (android.bridge.BridgeUtils.check() >= 0) {
            return "\u06e8\u06e0\u06df";
        }
        return null;
    }
    /**
     * Returns the raw IEEE 754 bits and keeps NaN payloads, so 1.0 gives 0x3FF0000000000000. A
     * closed gate returns 0L, which is also the bit pattern of +0.0.
     */
    public static long doubleBits(double d) {
        if (IteratorGuard.check() <= 0) {
            return Double.doubleToRawLongBits(d);
        }
        return 0L;
    }
    public static void initConfig() {
        if (UiBridge.check() < 0) {
            Config.init();
        }
    }
    public static LuaValue subFromValue(Object nil, double d) {
        if (FileBrowserCalls.getState() > 0) {
            return ((LuaValue) nil).subFrom(d);
        }
        return null;
    }
    public static int viewWidth(Object view) {
        if (StreamValueCalls.getState() < 0) {
            return ((View) view).getWidth();
        }
        return 0;
    }
    public static String labelEta() {
        if (CompatUtil.check() >= 0) {
            return "\u06e8\u06df\u06e4";
        }
        return null;
    }
    /**
     * Casts the path to String and returns DrawFun.drawScaled's result, or 0 while
     * ViewBridge.check() is zero or negative.
     */
    public static int drawScaledImage(Object context, Object imagePath, int width, int height, int x, int y) {
        if (ViewBridge.check() > 0) {
            return DrawFun.drawScaled((Context) context, (String) imagePath, width, height, x, y);
        }
        return 0;
    }
    public static Class getSuperclassOf(Object clazz) {
        if (ReflectiveBridge.check() >= 0) {
            return ((Class) clazz).getSuperclass();
        }
        return null;
    }
    public static void flushStream(Object printStream) {
        if (ConfigGuard.check() >= 0) {
            ((PrintStream) printStream).flush();
        }
    }
    public static String labelMu() {
        if (IteratorGuard.check() <= 0) {
            return "\u06e5\u06e5";
        }
        return null;
    }
    public static boolean checkLuaString(Object luaString) {
        if (ObjectCasts.check() <= 0) {
            return ((LuaString) luaString).isValidUtf8();
        }
        return false;
    }
    public static String labelDelta() {
        if (FileViewCalls.getState() >= 0) {
            return "\u06e1\u06e7\u06e6";
        }
        return null;
    }
    /**
     * Returns the request header value for the given key, or null when the gate is closed or the
     * header is not set.
     */
    public static String requestProperty(Object connection, Object key) {
        if (UiCalls.getState() > 0) {
            return ((HttpURLConnection) connection).getRequestProperty((String) key);
        }
        return null;
    }
    public static boolean stopServiceIfEnabled(Object jseActivity, Object intent) {
        if (JaldeRel.ServiceGuard.check() > 0) {
            return ((ServiceContext) jseActivity).stopService((Intent) intent);
        }
        return false;
    }
    /**
     * Three outcomes: Boolean.TRUE on a negative StringOffsetCalls state and null otherwise, so
     * unboxing the result into a boolean throws NullPointerException in the null case.
     */
    public static Boolean getTrueBoolean() {
        if (StringOffsetCalls.getState() < 0) {
            return true;
        }
        return null;
    }
    public static void finishActionMode(Object actionMode) {
        if (CompatBridge.check() < 0) {
            ((ActionMode) actionMode).finish();
        }
    }
    public static String labelAlpha() {
        if (ContextCalls.getState() <= 0) {
            return "\u06e2\u06e5\u06e0";
        }
        return null;
    }
    public static AdapterView.OnItemClickListener getItemClickListener(Object listView) {
        if (MiscHelpers.check() >= 0) {
            return ((ListView) listView).getOnItemClickListener();
        }
        return null;
    }
    /**
     * The second argument is cast to String and passed to BaseLib.findResource, and whatever that
     * call returns is dropped.
     */
    public static void applyBaseLib(Object baseLib, Object globals) {
        if (CompatBridge.check() <= 0) {
            ((BaseLib) baseLib).findResource((String) globals);
        }
    }
    public static int styledColor(Object styledText) {
        if (IteratorGuard.check() < 0) {
            return ((StyledText) styledText).color;
        }
        return 0;
    }
    public static String labelBeta() {
        if (CryptoStateSeeds.getState() >= 0) {
            return "\u06e6\u06e1\u06e5";
        }
        return null;
    }
    public static int processId(Object processInfo) {
        if (ObjectCasts.check() <= 0) {
            return ((ActivityManager.RunningAppProcessInfo) processInfo).pid;
        }
        return 0;
    }
    public static String labelUpsilon() {
        if (LocalApiBridge.check() <= 0) {
            return "\u06e0\u06e7\u06e5";
        }
        return null;
    }
    public static String labelEpsilon() {
        if (UiIoHelpers.check() < 0) {
            return "\u06e1\u06e3\u06e3";
        }
        return null;
    }
    public static void updateView(Object windowManager, Object view, Object params) {
        if (LayoutBridge.check() <= 0) {
            ((WindowManager) windowManager).updateViewLayout((View) view, (ViewGroup.LayoutParams) params);
        }
    }
    public static String labelZeta() {
        if (android.lang.CompatHelper.check() >= 0) {
            return "\u06e2\u06e7\u06e6";
        }
        return null;
    }
    /**
     * Reads through the ByteReader with the index and the second Object cast to String. The result
     * is null both when the gate is closed and whenever read returns null.
     */
    public static String readByteString(Object byteReader, int index, Object byteBuffer) {
        if (android.ext.ExtHelper.check() > 0) {
            return ((ByteReader) byteReader).read(index, (String) byteBuffer);
        }
        return null;
    }
    public static String labelGamma() {
        if (ContextCalls.getState() <= 0) {
            return "\u06e8\u06e0\u06e0";
        }
        return null;
    }
    public static boolean invokeLongClick(Object mainService, Object view) {
        if (LuaViewBridge.check() <= 0) {
            return ((MainService) mainService).onLongClick((View) view);
        }
        return false;
    }
    public static String labelIota() {
        if (PacketHeaderCalls.getState() > 0) {
            return "\u06e3\u06e0\u06e3";
        }
        return null;
    }
    public static int toolsInt() {
        if (GuardedCalls.check() >= 0) {
            return Tools.getInt();
        }
        return 0;
    }
    public static String labelKappa() {
        if (UiCalls.getState() > 0) {
            return "\u06e6\u06e8\u06e1";
        }
        return null;
    }
    public static int savedListCount(Object savedListAdapter) {
        if (FileFlags.check() < 0) {
            return ((SavedListAdapter) savedListAdapter).getCount();
        }
        return 0;
    }
    /**
     * Turns a hex string into bytes, runs them through the loops below and builds the result with
     * the platform default charset.
     */
    public static String decodeText(String hex) {
        int i = 0;
        String dataChars = "";
        String invisible = "";
        // dataChars collects Integer.toHexString for 0 through 14, which gives "0" to "e", so a
        // character's index in it equals its hex value. invisible collects, for each n, a random
        // digit 0 to 9 XORed with n.
        for (int n = 0; n < 15; n++) {
            dataChars = new StringBuffer().append(dataChars).append(Integer.toHexString(n)).toString();
            invisible = new StringBuffer().append(invisible).append((int) (Math.random() * 10) ^ n).toString();
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);
        // Each pair of characters becomes one byte, with the first character's index as the high
        // nibble and the second's as the low nibble, so "1a" gives 1 << 4 | 10 = 26. An odd-length
        // input throws StringIndexOutOfBoundsException at charAt(n + 1).
        for (int n = 0; n < hex.length(); n += 2) {
            output.write(dataChars.indexOf(hex.charAt(n)) << 4 | dataChars.indexOf(hex.charAt(n + 1)));
        }
        byte[] bary = output.toByteArray();
        // never exits: the marker is set back to a non-empty value on every pass
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int keyLen = marker.length();
        int vLen = invisible.length();
        // XORs the first keyLen bytes with the characters of invisible and wraps around with n %
        // vLen.
        for (int n = 0; n < keyLen; n++) {
            bary[n] ^= invisible.charAt(n % vLen);
        }
        for (; i < bary.length; i = "".length() + 1) {}
        return new String(bary);
    }
    /**
     * Each output char is the matching short XORed with key and cut to 16 bits, so 0x61 ^ 0x20
     * gives 0x41, 'A'. The call throws if offset + length goes past data, or
     * NegativeArraySizeException if length is negative.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int n = 0; n < length; ++n) {
            chars[n] = (char)(data[offset + n] ^ key);
        }
        return new String(chars);
    }

    /**
     * These methods return a fixed 0 or 1 whatever the state, so any comparison against zero built
     * on them always takes the same branch.
     */
    public static int getIndexThree() {
        return 0;
    }

    public static int tag() {
        return 0;
    }

    public static int check() {
        return 1;
    }

    public static int stateCheck() {
        return 1;
    }
    public static int guardZ1() {
        return 1;
    }
    public static int guard() {
        return 1;
    }
    public static int keySeed() {
        return 0;
    }
    public static int guardValue() {
        return 0;
    }
    public static int seedK() {
        return 0;
    }
    public static int badLengthsKey() {
        return 0;
    }
    public static int sizeMismatchLength() {
        return 0;
    }
    public static int doneKey() {
        return 0;
    }
    public static int seedY() {
        return 0;
    }
    public static int seed() {
        return 0;
    }
    public static int getKeyA() {
        return 0;
    }
    public static int getKeyB() {
        return 0;
    }
    public static int state() {
        return 0;
    }

    /**
     * getCompoundDrawables returns four slots in the order left, top, right, bottom, so position
     * must be 0 to 3 or the array write throws. The other three drawables are kept, and every slot
     * is resized to its intrinsic bounds.
     */
    public static void setCompoundDrawable(android.widget.TextView view, android.graphics.drawable.Drawable drawable, int position) {
        android.graphics.drawable.Drawable[] d = view.getCompoundDrawables();
        d[position] = drawable;
        view.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], d[3]);
    }

    public static void setVisible(TextView v, int visibility) {
        v.setVisibility(visibility);
    }

    /**
     * Unlike setBoundsIfEnabled, this applies the bounds with no gate.
     */
    public static void setBounds(Drawable d, int left, int top, int right, int bottom) {
        d.setBounds(left, top, right, bottom);
    }

    /** Puts the icon, sizeDp square, above the text. */
    public static void setIcon(TextView tv, Drawable d, int sizeDp) {
        // Bounds must be set here because setCompoundDrawables draws with the drawable's current
        // bounds. The size is ConfigGuard.dp(sizeDp) cut down to an int.
        if (d != null) {
            int px = (int) android.fix.ConfigGuard.dp(sizeDp);
            d.setBounds(0, 0, px, px);
        }
        // Passing null for the other three sides clears any left, right or bottom drawable, and a
        // null d clears the top one as well.
        tv.setCompoundDrawables(null, d, null, null);
    }


    public static int getKeyTwo() {
        return 0;
    }

    /** Resets the service's results; the second argument is not used. */
    public static void resetService(MainService service, Object unused) {
        service.reset();
    }
}
