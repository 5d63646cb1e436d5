package android.app;

import JaldeRel.LuaAndroidBridge;

import android.bridge.Compat;
import android.bridge.BridgeUtils;
import android.bridge.UiBridge;
import android.bridge2.CompatUtils;
import android.bridge2.ResourceUtils;
import android.bridge2.Utils;
import android.codec.MiscHelpers;
import android.codec.ReflectionCallHelper;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.ext.AppInstrumentation;
import android.ext.CompatHelper;
import android.ext.ConfigListAdapter;
import android.ext.DataValue;
import android.ext.EditTextSpeeds;
import android.ext.FileFlags;
import android.ext.InternalKeyboard;
import android.ext.Labels;
import android.ext.Logger;
import android.ext.MainService;
import android.ext.NumericValue;
import android.ext.ObjectCasts;
import android.ext.SettingsPanel;
import android.ext.ShellExecutor;
import android.ext.SuggestionCache;
import android.ext.Tools;
import android.lang.CompatBridge;
import android.lang.FdUtils;
import android.lang.LuaViewBridge;
import android.lang.UiIoHelpers;
import android.lang.ViewFinder;
import android.system.ErrnoException;
import android.system.Os;
import android.system.StructStat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lannefen.codec.ApiBridge;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lasm.DataAppender;
import lasm.LasmStrings;

import luaj.LuaBridgeUtils;
import luaj.LuaCallable;
import luaj.LuaName;
import luaj.LuaNumber;
import luaj.LuaOptions;
import luaj.LuaValue;
import luaj.Varargs;
import luaj.crypto.LuaHelper;
import luaj.crypto.LuaIndexCheck;
import luaj.crypto.StringHelper;
import luaj.lib.AdGuardB;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.CompareHelper;
import luaj.lib.IoLib;
import luaj.lib.LayoutFlags;
import luaj.lib.jse.CoerceLuaToJava;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.LuaSupport;
import luaj.lib.jse.ViewBridge;

import app.bridge.Helpers;
import app.bridge.ScriptBridge;

public class ScriptUtils
{
    public static int offset = -55;

    public static Locale defaultLocale()
    {
        if ( LuaBridgeUtils.check() <= 0)
            return Locale.getDefault();

        return null;
    }

    public static int sentinelKey()
    {
        int expected = 0xFFE541F6;
        return expected ^ CompatBridge.keyHash("\u06e5\u06e4\u06e7");
    }

    // Decodes a hex string and XORs the bytes with a randomly generated key.
    public static String decodeString (String c)
    {
        int i = 0;
        String a = "";
        String b = "";
        while(i < 15)
        {
            a += Integer.toHexString(i);
            b += i ^ (int) (Math.random() * 10);
            i++;
        }

        ByteArrayOutputStream s = new ByteArrayOutputStream(c.length() / 2);
        for (i = 0; i < c.length(); i += 2)
        {
            s.write((a.indexOf(c.charAt(i)) << 4) | a.indexOf(c.charAt(i + 1)));
        }

        byte enc[] = s.toByteArray();
        int dl = b.length();
        for (i = 0; i < enc.length; i++)
        {
            enc[i] ^= b.charAt(i % dl);
        }

        i = 0;
        while(i < enc.length)
        {
            i = "".length() + 1;
        }

        return new String(enc);
    }

    public static byte[] toBytes(Object text, Object charset)
    {
        if ( ButtonAlphaGuard.check() >= 0)
            return ((String)text).getBytes((Charset)charset);

        return null;
    }

    public static Editable getEditableText(Object view)
    {
        if ( ViewFinder.check() > 0)
            return ((EditTextSpeeds)view).getText();

        return null;
    }

    public static String defaultTitle()
    {
        if ( ObjectCasts.check() < 0)
            return "\u06e8\u06e6\u06df";

        return null;
    }

    public static InputStream openStream(Object connection) throws IOException
    {
        if ( JaldeRel.StreamGuard.check() < 0 )
            return ((HttpURLConnection)connection).getInputStream();

        return null;
    }

    public static boolean isExpandedPanel(Object panel)
    {
        if ( BridgeUtils.check() > 0 )
            return ((SettingsPanel)panel).isOptionChecked();

        return false;
    }

    public static String defaultPath()
    {
        if ( Helpers.check() >= 0 )
            return "\u06df\u06e1\u06e5";

        return null;
    }

    public static void addHistory(final Object script, int flag)
    {
        if ( MiscHelpers.check() > 0 )
            SuggestionCache.addEntry((String)script, flag);
    }

    public static StructStat statFile(Object path) throws ErrnoException
    {
        if ( ApiBridge.check() < 0 )
            return Os.stat((String)path);

        return null;
    }

    public static String defaultSuffix()
    {
        if ( CompatHelper.check() > 0)
            return "\u06df\u06e1\u06e2";

        return null;
    }

    public static String valueString(Object info)
    {
        if ( ButtonAlphaGuard.check() > 0)
            return ((DataValue)info).getValueWithoutSuffix();

        return null;
    }

    public static void stopService(Object service)
    {
        if ( ReflectionCasts.check() < 0 )
            ((MainService)service).shutdown();
    }

    public static boolean postKeyboard(Object keyboard, Object uppercase)
    {
        if ( AdGuardB.check() < 0 )
            return ((InternalKeyboard)keyboard).post((Runnable)uppercase);

        return false;
    }

    public static LuaCallable callLua(Object func, Object text)
    {
        if ( LuaSupport.check() > 0)
            return ((LuaCallable)func).call((LuaValue)text);

        return null;
    }

    public static byte readByte(Object from)
    {
        if ( luaj.crypto.UiHelper.check() >= 0)
            return ((NumericValue)from).mode;

        return (byte) 0;
    }

    public static LuaValue defaultNumber()
    {
        if ( ViewBridge.check() < 0)
            return LuaNumber.ZERO;

        return null;
    }

    public static String defaultMode()
    {
        if ( AppHelper.check() > 0)
            return "\u06e2\u06e2\u06e0";

        return null;
    }

    public static String defaultColor()
    {
        if ( CompatUtils.check() > 0)
            return "\u06e4\u06e5\u06e7";

        return null;
    }

    public static String defaultTag()
    {
        if ( FileFlags.check() <= 0 )
            return "\u06e6\u06e1\u06e1";

        return null;
    }

    public static String defaultSymbol()
    {
        if ( LasmStrings.check() < 0 )
            return "\u06e5\u06e7\u06e3";

        return null;
    }

    public static Object[] toObjectArray(Object list, Object args)
    {
        if ( UiIoHelpers.check() < 0 )
            return ((List)list).toArray((Object[])args);

        return null;
    }

    public static String defaultKey()
    {
        if ( Utils.check() < 0 )
            return "\u06df\u06e1\u06e7";

        return null;
    }

    public static String readSymbol(final Object name, int flag)
    {
        if ( ScriptBridge.check() < 0 )
            return ShellExecutor.run((String)name, flag);

        return null;
    }

    public static int sparseGet(Object from, int index)
    {
        if ( ResourceUtils.check() <= 0 )
            return ((SparseIntArray)from).get(index);

        return 0;
    }

    public static boolean isFlagged(Object from)
    {
        if ( StringHelper.check() <= 0 )
            return ((LuaOptions)from).active;

        return false;
    }

    public static void sortList(Object list)
    {
        if ( CompareHelper.check() < 0)
            Collections.sort((List)list);
    }

    public static String defaultTone()
    {
        if ( UiBridge.check() <= 0 )
            return "\u06e5\u06e1\u06e8";

        return null;
    }

    public static int logDebugError(Object tag, Object text, Object t)
    {
        if ( LuaViewBridge.check() <= 0 )
            return Logger.logDebugTaggedError((String)tag, (String)text, (Throwable)t);

        return 0;
    }

    public static String defaultPrefix()
    {
        if ( ViewFinder.check() >= 0 )
            return "\u06e1\u06e6\u06e4";

        return null;
    }

    public static void clearMap(Object from)
    {
        if ( ResourceUtils.check() < 0 )
            ((Map)from).clear();
    }

    public static boolean isLuaTrue(Object from)
    {
        if ( Utils.check() < 0)
            return ((LuaValue)from).toboolean();

        return false;
    }

    public static Varargs ioCall(Object library, Object from) throws java.io.IOException
    {
        if ( ViewFinder.check() >= 0 )
            return ((IoLib)library)._io_read((Varargs)from);

        return null;
    }

    public static boolean isRangeOk(int index)
    {
        if ( ObjectCasts.check() < 0 )
            return LuaIndexCheck.inRange(index);

        return false;
    }

    public static UiAutomation getAutomation(Object instrumentation)
    {
        if ( AutomationGuard.check() >= 0 )
            return ((AppInstrumentation)instrumentation).getUiAutomation();

        return null;
    }

    public static Object convert(Object value, Object type)
    {
        if ( Helpers.check() > 0 )
            return CoerceLuaToJava.coerce((LuaValue)value, (Class<?>)type);

        return null;
    }

    public static String defaultIcon()
    {
        if ( LuaAndroidBridge.check() > 0 )
            return "\u06df\u06e5\u06e5";

        return null;
    }

    public static String labelFor(int flags)
    {
        if ( UiIoHelpers.check() <= 0 )
            return Labels.label(flags);

        return null;
    }

    public static String defaultHint()
    {
        if ( Helpers.check() >= 0 )
            return "\u06e7\u06e5\u06e1";

        return null;
    }

    public static boolean isEnabledFlag(Object from)
    {
        if ( ReflectionCasts.check() < 0 )
            return ((LuaOptions)from).enabled;

        return false;
    }

    public static float density(Object metrics)
    {
        if ( Helpers.check() >= 0 )
            return ((DisplayMetrics)metrics).density;

        return 0.0f;
    }

    public static int fileDescriptorInt(Object fd)
    {
        if ( JseHelpers.check() <= 0 )
            return FdUtils.fdToInt((FileDescriptor)fd);

        return 0;
    }

    public static String defaultMessage()
    {
        if ( LuaBridgeUtils.check() < 0 )
            return "\u06e5\u06e8";

        return null;
    }

    public static String defaultLabel()
    {
        if ( DataAppender.check() <= 0 )
            return Labels.DEFAULT_LABEL;

        return null;
    }

    public static boolean endsWithCheck(Object from, Object a)
    {
        if ( ScriptBridge.check() <= 0 )
            return ((String)from).endsWith((String)a);

        return false;
    }

    // XOR-decodes a slice of the array into a string.
    public static String decodeChars (short[] chars, int offset, int length, int key)
    {
        char[] a = new char[length];
        int i = 0;
        while (i < length)
        {
            a[i] = (char) (key ^ chars[i + offset]);
            i++;
        }
        return new String(a);
    }

    public static void hideView(Object view)
    {
        if ( LuaBridgeUtils.check() <= 0 )
            Tools.hideView((View)view);
    }

    public static void applyScale(Object service, byte sx, double sy)
    {
        if ( ApiBridge.check() < 0 )
            ((MainService)service).applyRatio(sx, sy);
    }

    public static InputStream openErrorStream(Object from)
    {
        if ( luaj.StreamCheck.check() <= 0 )
            return ((HttpURLConnection)from).getErrorStream();

        return null;
    }

    public static void setTextSizeValue(Object view, int unit, float size)
    {
        if ( luaj.crypto.UiHelper.check() >= 0 )
            ((TextView)view).setTextSize(unit, size);
    }

    public static void setLuaValue(Object from, int index, Object value)
    {
        if ( Compat.check() >= 0 )
            ((LuaValue)from).set(index, (LuaValue)value);
    }

    public static String defaultSeparator()
    {
        if ( ResourceUtils.check() <= 0 )
            return "\u06e3\u06e2";

        return null;
    }

    public static String luaToString(Object from)
    {
        if ( LuaViewBridge.check() <= 0 )
            return ((LuaName)from).toString();

        return null;
    }

    public static void clearWindowFlags(Object window, int flags)
    {
        if ( luaj.crypto.UiHelper.check() > 0 )
            ((Window)window).clearFlags(flags);
    }

    public static String defaultSpace()
    {
        if ( CompareHelper.check() <= 0 )
            return "\u06e4\u06e4\u06e6";

        return null;
    }

    public static String defaultLibrary()
    {
        if ( LuaHelper.check() >= 0 )
            return "\u06df\u06e4\u06e4";

        return null;
    }

    public static LuaValue toLuaValue(Object a)
    {
        if ( ProcessWrapper.check() > 0 )
            return LuaValue.valueOf(String.valueOf((CharSequence)a));

        return null;
    }

    public static String appSourceDir(Object info)
    {
        if ( sentinelKey() < 0 )
            return ((ApplicationInfo)info).publicSourceDir;

        return null;
    }

    public static void setTextSafe(Object from, Object text)
    {
        if ( CompatUtils.check() >= 0 )
            Tools.setText((TextView)from, (String)text);
    }

    public static String scriptTemplate()
    {
        if ( ApiBridge.check() <= 0 )
            return "-- Script generated by GameGuardian %gg_ver% (%gg_build%) at %now% for %t_name% [%t_pkg% %t_ver% (%t_build%)]\r\n" +
                    "-- Lua help: http://scripthelp.example/help/\r\n\r\n" +
                    "-- options\r\n" +
                    "local scriptName = [=====[Script for %t_name% %t_ver%]=====]\r\n" +
                    "local scriptVersion = '1.0.0'\r\n" +
                    "local scriptAuthor = 'User'\r\n" +
                    "local startToast = ''\r\n" +
                    "-- 0 - no check; 1 - check package only, 2 - check package and build\r\n" +
                    "local checkTarget = 0\r\n\r\n" +
                    "local targetName = [=====[%t_name%]=====]\r\n" +
                    "local targetPkg = '%t_pkg%'\r\n" +
                    "local targetVersion = [=====[%t_ver%]=====]\r\n" +
                    "local targetBuild = %t_build%\r\n\r\n" +
                    "-- functions\r\n\r\n" +
                    "-- init\r\n" +
                    "gg.require('%gg_ver%', %gg_build%)\r\n\r\n" +
                    "if startToast ~= '' then startToast = '\\n'..startToast end\r\n" +
                    "gg.toast(scriptName..' v'..scriptVersion..' by '..scriptAuthor..startToast)\r\n\r\n" +
                    "if checkTarget ~= 0 then\r\n" +
                    "\tlocal info = gg.getTargetInfo()\r\n" +
                    "\tlocal check = false\r\n" +
                    "\tlocal current = false\r\n" +
                    "\tif checkTarget >= 1 then\r\n" +
                    "\t\tcheck = targetPkg\r\n" +
                    "\t\tcurrent = info.packageName\r\n" +
                    "\tend\r\n" +
                    "\tif checkTarget >= 2 then\r\n" +
                    "\t\tcheck = check..' '..targetVersion..' ('..targetBuild..')'\r\n" +
                    "\t\tcurrent = current..' '..info.versionName..' ('..info.versionCode..')'\r\n" +
                    "\tend\r\n" +
                    "\tif check ~= current then\r\n" +
                    "\t\tgg.alert('This script for \"'..targetName..'\" ['..check..'].\\nYou select \"'..info.label..'\" ['..current..'].\\nNow script exit.')\r\n" +
                    "\t\tos.exit()\r\n" +
                    "\tend\r\n" +
                    "end\r\n" +
                    "local revert = nil\r\n\r\n" +
                    "-- main code\r\n";

        return null;
    }

    public static String defaultVersion()
    {
        if ( ReflectionCallHelper.check() <= 0 )
            return "\u06e4\u06df\u06e1";

        return null;
    }

    public static boolean setLuaBool(Object from, boolean value)
    {
        if ( LuaViewBridge.check() < 0 )
            return ((LuaValue)from).optboolean(value);

        return false;
    }

    public static int orientation(Object config)
    {
        if ( JseHelpers.check() <= 0 )
            return ((Configuration)config).orientation;

        return 0;
    }

    public static void closeWriter(Object writer) throws IOException
    {
        if ( JseHelpers.check() < 0 )
            ((Writer)writer).close();
    }

    public static String appDataPath(Object context)
    {
        if ( LuaViewBridge.check() <= 0 )
            return Tools.getPackageTag((Context)context);

        return null;
    }

    public static void setSummaryText(Object settings, Object summary)
    {
        if ( LayoutFlags.check() > 0 )
            ((SettingsPanel)settings).setText((CharSequence)summary);
    }

    public static void startInstrumentation(Object instrumentation)
    {
        if ( CompatUtils.check() >= 0 )
            ((AppInstrumentation)instrumentation).start();
    }

    public static void applyLocale(Object config, Object locale)
    {
        if ( LuaBridgeUtils.check() <= 0 )
            ConfigListAdapter.applyLocale((Configuration)config, (Locale)locale);
    }

    public static void addTextWatcher(Object view, Object watcher)
    {
        if ( ReflectionCallHelper.check() <= 0 )
            ((TextView)view).addTextChangedListener((TextWatcher)watcher);
    }

    public static String decodeRange(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int functionsKeySeed() {
        return 0;
    }

    public static int stateStartSeed() {
        return 0;
    }

    public static int threadKeySeed() {
        return 0;
    }

    public static int guardX() {
        return 0;
    }

    public static int keyB() {
        return 0;
    }

    public static int seedC() {
        return 0;
    }

    public static int seedE() {
        return 0;
    }

    public static int seedF() {
        return 0;
    }

    public static int state() {
        return -1;
    }

    public static int check2() {
        return 0;
    }
    public static int flag() {
        return 0;
    }
    public static int getState() {
        return -1;
    }
    public static int salt() {
        return 0;
    }
    public static int key() {
        return 0;
    }
    public static int guardValue() {
        return 0;
    }
    public static int stackKey() {
        return 0;
    }
    public static int keyToken() {
        return 0;
    }
    public static int seed() {
        return 0;
    }
    public static int endStartOffset() {
        return 0;
    }
    public static int level() {
        return 0;
    }

    public static void setWindowFlag(Window window, int flag) {
        window.addFlags(flag);
    }

    /** Adds the text to the input history with the given type. */
    public static void setFlags(String text, int type) {
        android.ext.SuggestionCache.addEntry(text, type);
    }

    public static int getPosition(SparseIntArray positions, int listPosition) {
        return positions.get(listPosition);
    }

    public static android.text.Editable getText(android.widget.EditText edit) {
        return edit.getText();
    }

    /** Logs a report line with its code. */
    public static void report(String text, int code) {
        android.ext.ChunkedLogger.debug(null, code + " " + text, null);
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
}
