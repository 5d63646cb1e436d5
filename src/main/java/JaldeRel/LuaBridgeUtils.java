/*
 * Static one-call helpers that let callers holding plain Object references reach script, UI,
 * service and config members. Each gated helper casts its arguments and makes one call or field
 * read, but only when another class's flag(), level(), state() or mode() value passes a sign test;
 * otherwise it returns null, 0, 0.0 or false, or does nothing. A few helpers rebuild strings by
 * XOR over short arrays or pass that work to other decoders. The closing group returns fixed ints
 * (0, -1, 1 or 2) or wraps one library call with no gate. No helper reads or writes the class's
 * one field.
 */
package JaldeRel;

import java.util.HashMap;

import android.app.AlertDialog;
import android.app.AppHelper;
import android.app.AppHelper2;
import android.app.ReflectionCasts;
import android.app.ScriptUtils;
import android.app.UiHelper;
import android.bridge.BridgeUtils;
import android.bridge.Compat;
import android.bridge2.ResourceUtils;
import android.bridge2.CallBridge;
import android.bridge2.ViewBridge;
import android.bridge2.Utils;
import android.bridge2.ServiceGuard;
import android.bridge2.CompatUtils;
import android.codec.ReflectionCallHelper;
import android.codec.HexXorDecoder;
import android.content.Context;
import android.content.DialogInterface;
import android.ext.Config;
import android.ext.ConfigListAdapter;
import android.ext.EditTextPath;
import android.ext.MainService;
import android.ext.Script;
import android.ext.Tools;
import android.ext.ApiBridge;
import android.ext.AppActivity;
import android.ext.StringListBuilder;
import android.ext.NativeExtractor;
import android.ext.DialogManager;
import android.ext.ValueSeries;
import android.ext.ActionButton;
import android.ext.NamedCounter;
import android.ext.AppItem;
import android.ext.LoopDispatcher;
import android.ext.CompatHelper;
import android.fix.WrapLayout;
import android.fix.ShortStringDecoder;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.lang.CompatBridge;
import android.lang.ViewFinder;
import android.lang.AppBridgeUtils;
import android.os.Build;
import android.system.ErrnoException;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.IntKeys;
import com.lannefen.codec.LuaAndroidBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Map;
import java.util.Random;

import lasm.LasmHelper;

import luaj.LuaDouble;
import luaj.LuaLong;
import luaj.LuaNumber;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.LuaTableSetter;
import luaj.BridgeState;
import luaj.ValueHolder;
import luaj.crypto.StringHelper;
import luaj.crypto.GuardedCalls;
import luaj.Varargs;
import luaj.lib.BaseLib;
import luaj.lib.IoLib;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.LuaSupport;
import luaj.lib.jse.ValueGuard;
import luaj.lib.CompareHelper;
import luaj.tools;

import app.bridge.Helpers;
import app.bridge.ScriptBridge;

public class LuaBridgeUtils
{
	public static boolean active;

	/**
	 * The cast to ValueSeries happens only after the gate passes. A wrong argument type therefore
	 * throws ClassCastException only when IntKeys.mode() is zero or more; otherwise 0.0 comes
	 * back, whatever was passed.
	 */
	public static double currentValue(Object val$valueSeries)
	{
		if (IntKeys.mode() >= 0)
		{
			return ((ValueSeries)val$valueSeries).getCurrent();
		}
		else
		{
			return 0.0;
		}
	}

	/**
	 * This gate runs the other way from most helpers here: Config.limit is returned only for a
	 * negative ScriptBridge.level(), and any level of 0 or above yields 0. A caller cannot tell a
	 * zero limit from a failed gate.
	 */
	public static int configLimit()
	{
		if (ScriptBridge.level() < 0)
		{
			return Config.limit;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * When ServiceGuard.state() is 0 or positive, the delay is dropped without a sign. Nothing is
	 * returned to tell the caller which path ran.
	 */
	public static void setDelay(Object val$service, long val$delayMs)
	{
		if (ServiceGuard.state() < 0)
		{
			((MainService)val$service).setDelay(val$delayMs);
		}
	}

	/**
	 * Returns a fixed three-character string when BridgeUtils.flag() is positive, and null
	 * otherwise, so callers must handle null.
	 */
	public static String getLabel()
	{
		if (BridgeUtils.flag() > 0)
		{
			return "\u06e3\u06e2\u06e0";
		}
		else
		{
			return null;
		}
	}

	/**
	 * Example: 11 is binary 1011, so a positive GuardedCalls.flag() gives 3. Negative inputs count
	 * their sign bits too, so -1 gives 32. The fallback 0 is also the true count for input 0.
	 */
	public static int countBits(int val$x)
	{
		if (GuardedCalls.flag() > 0)
		{
			return Integer.bitCount(val$x);
		}
		else
		{
			return 0;
		}
	}

	public static void writeTo(Object val$path, Object val$file)
	{
		if (CompatHelper.flag() > 0)
		{
			Tools.writeFile((String)val$path, (File)val$file);
		}
	}

	/**
	 * Unlike the strict-sign gates, a level of exactly 0 still lets the store through. The value
	 * must be a LuaValue or the cast throws.
	 */
	public static void setLuaValue(Object val$table1, int val$key, Object val$value)
	{
		if (ScriptBridge.level() <= 0)
		{
			((LuaTableSetter)val$table1).set(val$key, (LuaValue)val$value);
		}
	}

	public static int getHeight(Object val$item)
	{
		if (ReflectionCallHelper.flag() <= 0)
		{
			return ((AppItem)val$item).height;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * ErrnoException.errno is read only when IteratorGuard.flag() is negative. The fallback 0 is
	 * not an error number the system reports, so callers can treat it as the skipped read.
	 */
	public static int getErrno(Object val$exception)
	{
		if (IteratorGuard.flag() < 0)
		{
			return ((ErrnoException)val$exception).errno;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Forwards the same four arguments to ShortStringDecoder when ConfigGuard.flag() is zero or
	 * more. decodeXor passes the same shape of arguments to HexXorDecoder, and decodeShorts does
	 * its XOR work inline.
	 */
	public static String decodeShortArray(Object val$data, int val$offset, int val$length, int val$key)
	{
		if (ConfigGuard.flag() >= 0)
		{
			return ShortStringDecoder.decode((short[])val$data, val$offset, val$length, val$key);
		}
		else
		{
			return null;
		}
	}

	public static void refreshList(Object val$adapter)
	{
		if (ReflectiveBridge.flag() <= 0)
		{
			((ConfigListAdapter)val$adapter).notifyDataSetChanged();
		}
	}

	public static LuaValue unwrapValue(Object val$valueHolder)
	{
		if (ValueGuard.flag() < 0)
		{
			return ((ValueHolder)val$valueHolder).get();
		}
		else
		{
			return null;
		}
	}

	public static String labelA()
	{
		if (StringHelper.flag() < 0)
		{
			return "\u06e6\u06e2\u06df";
		}
		else
		{
			return null;
		}
	}

	public static String labelB()
	{
		if (CallBridge.flag() >= 0)
		{
			return "\u06e1\u06df\u06e2";
		}
		else
		{
			return null;
		}
	}

	public static String labelC()
	{
		if (StringHelper.flag() <= 0)
		{
			return "\u06e7\u06e1";
		}
		else
		{
			return null;
		}
	}

	public static int countItems(Object val$list)
	{
		if (CompatUtils.flag() > 0)
		{
			return ((ListAdapter)val$list).getCount();
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Not gated. The constant's set bits flip the matching bits of the hash, so XORing the result
	 * with the same constant gives back CompatBridge's hash value.
	 */
	public static int hashKey()
	{
		return 0xffe55563 ^ CompatBridge.hash("\u06e0\u06df\u06e3");
	}

	/**
	 * Appendable.append returns the target itself, which lets callers chain appends. The null from
	 * a failed gate makes such a chain throw NullPointerException on its next call.
	 */
	public static Appendable appendChar(Object val$target, char val$c) throws IOException
	{
		if (LuaAndroidBridge.flag() <= 0)
		{
			return ((Appendable)val$target).append(val$c);
		}
		else
		{
			return null;
		}
	}

	public static Script entryAt(Object val$script, int val$index)
	{
		if (CompatHelper.flag() > 0)
		{
			return ((Script)val$script).entryAt(val$index);
		}
		else
		{
			return null;
		}
	}

	public static String decodeHex(String val$hex)
	{
        String digits = "";
		String keys$rotation = "";
        int idx = 0;
        for (; idx < 15; ++idx) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(idx)).toString();
            keys$rotation = new StringBuffer().append(keys$rotation).append((int)(Math.random() * 10) ^ idx).toString();
        }
		// the alphabet is never empty here, so this loop does not end
		while (digits.length() > 0) {
		}
        // Each pair of input characters becomes one byte: the first character's position in digits
        // gives the high four bits and the second's gives the low four, so "1a" becomes 0x1A. An
        // input of odd length makes charAt(idx + 1) throw StringIndexOutOfBoundsException.
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(val$hex.length() / 2);
        for (idx = 0; idx < val$hex.length(); idx += 2) {
            bos.write(digits.indexOf(val$hex.charAt(idx)) << 4 |
                      digits.indexOf(val$hex.charAt(idx + 1)));
        }
        byte[] buf = bos.toByteArray();
		int blen = buf.length;
        int klen = keys$rotation.length();
        // The key index wraps with idx % klen. klen counts characters rather than appended
        // numbers, since a two-digit value adds two characters. The final String uses the platform
        // default charset.
        for (idx = 0; idx < blen; ++idx) {
            buf[idx] = (byte)(buf[idx] ^ keys$rotation.charAt(idx % klen));
        }
		return new String(buf);
	}

	/**
	 * Returns whatever BaseLib.loadStream gives when ViewBridge.flag() is zero or more. Otherwise
	 * it returns Java null rather than a Lua nil, so callers need a separate null check.
	 */
	public static Varargs loadStream(Object val$baseLib, Object val$stream, Object val$chunkname, Object val$mode, Object val$env)
	{
		if (ViewBridge.flag() >= 0)
		{
			return ((BaseLib)val$baseLib).loadStream((InputStream)val$stream, (String)val$chunkname, (String)val$mode, (LuaValue)val$env);
		}
		else
		{
			return null;
		}
	}

	/**
	 * When src and dst are the same array, overlapping ranges come out as if copied through a
	 * temporary array. Mismatched element types raise ArrayStoreException, and ranges past either
	 * end raise IndexOutOfBoundsException.
	 */
	public static void copyArray(Object val$src, int val$srcPos, Object val$dst, int val$dstPos, int val$length)
	{
		if (LuaAndroidBridge.flag() <= 0)
		{
			System.arraycopy(val$src, val$srcPos, val$dst, val$dstPos, val$length);
		}
	}

	public static double toDouble(Object val$luaValue)
	{
		if (GuardedCalls.flag() >= 0)
		{
			return ((LuaValue)val$luaValue).todouble();
		}
		else
		{
			return 0.0;
		}
	}

	public static void ensureCapacity(Object val$list, int val$capacity)
	{
		if (ButtonAlphaGuard.flag() >= 0)
		{
			((ArrayList)val$list).ensureCapacity(val$capacity);
		}
	}

	public static int initMode()
	{
		if (JseHelpers.flag() <= 0)
		{
			return NativeExtractor.initAndGetMode();
		}
		else
		{
			return 0;
		}
	}

	/**
	 * When ApiBridge.flag() is negative, each call builds a new Calendar set to the current time
	 * in the default time zone and locale.
	 */
	public static Calendar now()
	{
		if (ApiBridge.flag() < 0)
		{
			return Calendar.getInstance();
		}
		else
		{
			return null;
		}
	}

	public static String labelD()
	{
		if (StringHelper.flag() <= 0)
		{
			return "\u06e2\u06e3\u06e2";
		}
		else
		{
			return null;
		}
	}

	public static boolean isTrue(Object val$luaValue)
	{
		if (AppHelper.flag() > 0)
		{
			return ((LuaValue)val$luaValue).toboolean();
		}
		else
		{
			return false;
		}
	}

	/**
	 * Hands back the Tools.random object itself, so draws made by the caller advance the same
	 * sequence that other users of Tools.random see.
	 */
	public static Random randomSource()
	{
		if (AppHelper2.flag() > 0)
		{
			return Tools.random;
		}
		else
		{
			return null;
		}
	}

	public static String labelE()
	{
		if (LasmHelper.flag() <= 0)
		{
			return "\u06e4\u06e3\u06e7";
		}
		else
		{
			return null;
		}
	}

	/**
	 * Runs IoLib._io_flush and returns its Varargs. An IOException from the flush reaches the
	 * caller, while a positive BridgeState.flag() skips the flush and yields null.
	 */
	public static Varargs toVarargs(Object val$ioLib) throws IOException
	{
		if (BridgeState.flag() <= 0)
		{
			return ((IoLib)val$ioLib)._io_flush();
		}
		else
		{
			return null;
		}
	}

	public static void quitLoopers()
	{
		if (StringCodec.flag() > 0)
		{
			LoopDispatcher.quitLoopers();
		}
	}

	public static LuaString fromBytes(Object val$bytes, int val$offset, int val$length)
	{
		if (LuaSupport.flag() >= 0)
		{
			return LuaString.valueOf((byte[])val$bytes, val$offset, val$length);
		}
		else
		{
			return null;
		}
	}

	public static int hashOf(Object val$luaString)
	{
		if (LuaSupport.flag() >= 0)
		{
			return ((LuaString)val$luaString).hashCode();
		}
		else
		{
			return 0;
		}
	}

	public static LuaNumber toLuaNumber(double val$value)
	{
		if (AppBridgeUtils.flag() < 0)
		{
			return LuaDouble.valueOf(val$value);
		}
		else
		{
			return null;
		}
	}

	/**
	 * The returned view synchronizes each call on itself. Other code must go through the view
	 * rather than the original map, and must hold the view's lock while iterating over it.
	 */
	public static Map synchronizedMap(Object val$map)
	{
		if (IteratorGuard.flag() <= 0)
		{
			return Collections.synchronizedMap((Map)val$map);
		}
		else
		{
			return null;
		}
	}

	public static LuaString toLuaString(Object val$luaString)
	{
		if (StringCodec.flag() >= 0)
		{
			return ((LuaString)val$luaString).checkstring();
		}
		else
		{
			return null;
		}
	}

	public static void addDismissListener(Object val$dialog, Object val$listener)
	{
		if (ResourceUtils.flag() < 0)
		{
			DialogManager.addDismissListener((AlertDialog)val$dialog, (DialogInterface.OnDismissListener)val$listener);
		}
	}

	public static String labelF()
	{
		if (BridgeState.flag() < 0)
		{
			return "\u06e0\u06e2\u06e1";
		}
		else
		{
			return null;
		}
	}

	public static String labelG()
	{
		if (Helpers.flag() >= 0)
		{
			return "\u06e7\u06e3\u06e4";
		}
		else
		{
			return null;
		}
	}

	public static int getNumber(Object val$counter)
	{
		if (UiHelper.flag() <= 0)
		{
			return ((NamedCounter)val$counter).number;
		}
		else
		{
			return 0;
		}
	}

	public static String decodeXor(Object val$data, int val$offset, int val$length, int val$key)
	{
		if (CallBridge.flag() > 0)
		{
			return HexXorDecoder.decode((short[])val$data, val$offset, val$length, val$key);
		}
		else
		{
			return null;
		}
	}

	public static void setInputType(Object val$view, int val$type)
	{
		if (StringHelper.flag() < 0)
		{
			((EditTextPath)val$view).setInputType(val$type);
		}
	}

	public static LuaString fromChars(Object val$chars, int val$offset, int val$length)
	{
		if (CompatUtils.flag() >= 0)
		{
			return LuaString.valueOf((char[])val$chars, val$offset, val$length);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Build.SUPPORTED_32_BIT_ABIS is an empty array on a device that runs no 32-bit code. That
	 * empty result differs from the null returned when Utils.flag() is zero or more.
	 */
	public static String[] supportedAbis()
	{
		if (Utils.flag() < 0)
		{
			return Build.SUPPORTED_32_BIT_ABIS;
		}
		else
		{
			return null;
		}
	}

	public static Window windowOf(Object val$activity)
	{
		if (Compat.flag() > 0)
		{
			return ((AppActivity)val$activity).getWindow();
		}
		else
		{
			return null;
		}
	}

	public static byte[] zip(Object val$data)
	{
		if (ResourceUtils.flag() < 0)
		{
			return tools.zipString((byte[])val$data);
		}
		else
		{
			return null;
		}
	}

	public static void onClick(Object val$button, Object val$view)
	{
		if (BridgeUtils.flag() >= 0)
		{
			((ActionButton)val$button).onClick((View)val$view);
		}
	}

	public static Context appContext()
	{
		if (AppBridgeUtils.flag() <= 0)
		{
			return tools.getAppContext();
		}
		else
		{
			return null;
		}
	}

	public static View rootViewOf(Object val$view)
	{
		if (ResourceUtils.flag() < 0)
		{
			return ((View)val$view).getRootView();
		}
		else
		{
			return null;
		}
	}

	public static void setPathType(Object val$editor, int val$type)
	{
		if (ViewFinder.flag() >= 0)
		{
			((EditTextPath)val$editor).setPathType(val$type);
		}
	}

	public static String labelH()
	{
		if (ViewFinder.flag() >= 0)
		{
			return "\u06df\u06e6";
		}
		else
		{
			return null;
		}
	}

	public static View childAt(Object val$wrapLayout, int val$index)
	{
		if (IntKeys.mode() > 0)
		{
			return ((WrapLayout)val$wrapLayout).getChildAt(val$index);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Not gated. Each short is widened with its sign, XORed with key, and cast to char, which
	 * keeps the low 16 bits; for example 0x4D with key 5 gives 0x48, the letter H. Length 0 gives
	 * an empty string. A negative length throws NegativeArraySizeException, and offset plus length
	 * past the array end throws ArrayIndexOutOfBoundsException.
	 */
	public static String decodeShorts(short[] val$data, int val$offset, int val$length, int val$key)
	{
		char[] chars = new char[val$length];
		int val$i = 0;
		while (val$i < val$length)
		{
			chars[val$i] = (char)(val$data[val$offset + val$i] ^ val$key);
			val$i++;
		}
		return new String(chars);
	}

	/**
	 * Config.timeout is read again on each call when CompatHelper.flag() is zero or more, so later
	 * changes to that field show up in the next result.
	 */
	public static long configTimeout()
	{
		if (CompatHelper.flag() >= 0)
		{
			return Config.timeout;
		}
		else
		{
			return 0;
		}
	}

	public static String labelI()
	{
		if (CompareHelper.flag() < 0)
		{
			return "\u06e5\u06e8\u06e8";
		}
		else
		{
			return null;
		}
	}

	public static String labelJ()
	{
		if (ScriptUtils.flag() >= 0)
		{
			return "\u06e3\u06e1\u06e8";
		}
		else
		{
			return null;
		}
	}

	public static LuaLong toLuaLong(long val$value)
	{
		if (ReflectionCasts.flag() <= 0)
		{
			return LuaLong.valueOf(val$value);
		}
		else
		{
			return null;
		}
	}

	public static void onScrollStateChanged(Object val$listener, Object val$view, int val$scrollState)
	{
		if (ScriptUtils.flag() > 0)
		{
			((Config.OptionMultiChoice)val$listener).onScrollStateChanged((AbsListView)val$view, val$scrollState);
		}
	}

	public static String labelK()
	{
		if (GuardedCalls.flag() > 0)
		{
			return "\u06e3\u06df\u06e5";
		}
		else
		{
			return null;
		}
	}

	public static void refreshService(Object val$service)
	{
		if (Utils.flag() < 0)
		{
			((MainService)val$service).refresh();
		}
	}

	public static int sizeOf(Object val$builder)
	{
		if (ViewBridge.flag() >= 0)
		{
			return ((StringListBuilder)val$builder).size();
		}
		else
		{
			return 0;
		}
	}

    /**
     * This method and the other argument-free int methods below return constants with no
     * computation. A caller that tests one of them by sign takes the same branch on every call.
     */
    public static int fileErrorLengthSeed() {
        return 0;
    }

    public static int guard() {
        return -1;
    }

    public static int checkValue() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int state() {
        return -1;
    }

    public static int ready() {
        return -1;
    }

    public static int getSeed() {
        return 0;
    }

    /**
     * An Android dialog keeps a single cancel listener, so this replaces any earlier one; passing
     * null removes it.
     */
    public static void setupListener(AlertDialog dialog, DialogInterface.OnCancelListener l) {
        dialog.setOnCancelListener(l);
    }

    public static int gate() { return 0; }
    public static int guardValue() { return 0; }
    public static int check() { return 0; }
    public static int getTaskCode() { return 0; }

    /**
     * Hands the four arguments unchanged to GuardedCalls.decode. decodeText and decodeString below
     * do exactly the same, so all three give equal results for equal input.
     */
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int conditionSalt() {
        return 0;
    }

    public static int conditionSeed() {
        return 0;
    }

    public static int formatSalt() {
        return 0;
    }

    public static int bitFieldSalt() {
        return 0;
    }

    public static int specifierSalt() {
        return 0;
    }

	public static void setShowListener(android.app.Dialog dialog, android.content.DialogInterface.OnShowListener listener) {
		dialog.setOnShowListener(listener);
	}

	public static int checkState() {
		return -1;
	}

    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decodeString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int endSizeLength() { return 0; }
    public static int overflowKey() { return 0; }

    /**
     * This sets rather than adds: a dialog keeps a single dismiss listener. A later call here or
     * in bind replaces the listener set earlier.
     */
    public static void attachListener(android.app.AlertDialog dialog, android.content.DialogInterface.OnDismissListener l) {
        dialog.setOnDismissListener(l);
    }

    /**
     * Ungated form of countBits, so bitCount(-1) is always 32 and bitCount(0) is 0, with no flag
     * check.
     */
    public static int bitCount(int v) {
        return Integer.bitCount(v);
    }

	/**
	 * Unlike copyArray, this needs no LuaAndroidBridge gate and accepts only LuaValue arrays at
	 * compile time. Bounds and overlap behave as in System.arraycopy.
	 */
	public static void arraycopy(LuaValue[] src, int srcPos, LuaValue[] dst, int dstPos, int length)
	{
		System.arraycopy(src, srcPos, dst, dstPos, length);
	}

	/**
	 * Fixed at 1, so a sign test such as flag() > 0 or >= 0 against this class always passes, and
	 * one using < 0 or <= 0 never does.
	 */
	public static int flag()
	{
		return 1;
	}

	public static void bind(AlertDialog dialog, DialogInterface.OnDismissListener listener)
	{
		dialog.setOnDismissListener(listener);
	}

	/**
	 * Throws NoSuchElementException once the iterator is exhausted, so callers must check hasNext
	 * first.
	 */
	public static Object next(java.util.Iterator it) {
		return it.next();
	}

    public static int isEnabled() {
        return -1;
    }

    /** How a speed list is tidied: 2 = sorted without duplicates. */
    public static int mode() {
        return 2;
    }

    /**
     * Same wrapping as synchronizedMap above, but with no gate and with the argument typed as
     * HashMap, so it never returns null.
     */
    public static Map wrap(HashMap m) {
        return java.util.Collections.synchronizedMap(m);
    }

    public static void setIndex(luaj.LuaTable t, int i, luaj.LuaValue v) {
        t.set(i, v);
    }

    /**
     * The source differs from appContext() above: this calls Tools.getContext(), while
     * appContext() calls the lowercase tools class's getAppContext().
     */
    public static android.content.Context context() {
        return android.ext.Tools.getContext();
    }

    public static int getState() { return 0; }

    public static int getLevel() { return 0; }
}
