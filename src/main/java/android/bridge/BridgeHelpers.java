package android.bridge;

import JaldeRel.DrawFun;
import JaldeRel.LuaBridgeUtils;
import JaldeRel.LuaAndroidBridge;

import android.codec.CompatUtil;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DecodeBufferCalls;
import android.app.MiscUiCalls;
import android.app.UiCalls;
import android.app.ResourceTextCalls;
import android.bridge2.Utils;
import android.bridge2.CompatUtils;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.ext.ConfigListAdapter;
import android.ext.EditText;
import android.ext.HotFrame;
import android.ext.HotPoint;
import android.ext.InternalKeyboard;
import android.ext.Script;
import android.ext.Searcher;
import android.ext.Tools;
import android.ext.ToolbarFragment;
import android.ext.StateFlags;
import android.ext.FileFlags;
import android.ext.AppActivity;
import android.ext.DataValue;
import android.ext.TextReporter;
import android.ext.ItemSourceFactory;
import android.ext.ScriptRunner;
import android.ext.InputDialog;
import android.ext.ToastHook;
import android.ext.AlignedZipOutputStream;
import android.ext.CompatHelper;
import android.fix.ListView;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.fix.ItemHolder;
import android.lang.CompatBridge;
import android.lang.CompatCheck;
import android.os.Parcel;
import android.system.ErrnoException;
import android.system.Os;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TabWidget;
import android.widget.TextView;
import com.lannefen.codec.ApiBridge;
import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.ViewState;
import com.lannefen.codec.CompatState;
import lasm.AssemblerGuard;
import lasm.DataAppender;
import luaj.LuaValue;
import luaj.LuaFunction;
import luaj.Varargs;
import luaj.LuaInvokeCalls;
import luaj.ContextCalls;
import luaj.aj;
import luaj.crypto.IntNonZeroCalls;
import luaj.crypto.EditErrorCalls;
import luaj.crypto.CryptoStateSeeds;
import luaj.crypto.ViewPrefsCalls;
import luaj.crypto.FileViewCalls;
import luaj.crypto.PacketHeaderCalls;
import luaj.lib.DebugLib;
import luaj.lib.IoFiles;
import luaj.lib.LogCalls;
import luaj.lib.StringOffsetCalls;
import luaj.lib.FileBrowserCalls;
import luaj.lib.SettingsCalls;
import luaj.lib.jse.EditTextArgCalls;
import luaj.lib.jse.TextUiCalls;
import luaj.lib.jse.SpanTextCalls;
import luaj.lib.jse.LengthAndFormatCalls;
import app.bridge.Helpers;
import app.bridge.ScriptBridge;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BridgeHelpers {
    public static String[] splitSourceDirs(Object o) {
        return EditErrorCalls.getState() < 0 ? ((ApplicationInfo) o).splitPublicSourceDirs : null;
    }

    public static boolean enabled;

    public static String getLabelA() {
        return CompatState.getLevel() > 0 ? "\u06e5\u06e8\u06df" : null;
    }

    public static boolean sendBytes(byte b, int i, Object o, long l, long l1, boolean z, long l2) {
        return CompatCheck.getLevel() > 0 ? InputDialog.sendCommand(b, i, (byte[]) o, l, l1, z, l2) : false;
    }

    public static Varargs callLua(Object o, Object o1, Object o2) {
        return ConfigGuard.getLevel() > 0 ? ((LuaValue) o).invoke((LuaValue) o1, (Varargs) o2) : null;
    }

    public static String getLabelB() {
        return StringOffsetCalls.getState() < 0 ? "\u06e2\u06e1\u06e4" : null;
    }

    public static void runScript(Object o, byte b, Object o1) {
        if (ContextCalls.getState() < 0) {
            ((Script) o).run(b, (String) o1);
        }
    }

    public static void dismissToasts() {
        if (ViewPrefsCalls.getState() > 0) {
            ToastHook.clear();
        }
    }

    public static boolean postDelayedIfEnabled(Object o, Object o1, long l) {
        return ReflectiveBridge.getLevel() > 0 ? ((HotFrame) o).postDelayed((Runnable) o1, l) : false;
    }

    public static long parseLongValue(Object o) {
        return IteratorGuard.getLevel() < 0 ? Long.parseLong((String) o) : 0L;
    }

    public static short[] copyOfShorts(Object o, int i) {
        return StateFlags.getLevel() <= 0 ? Arrays.copyOf((short[]) o, i) : null;
    }

    public static long getConfigLong() {
        return computeFlagsMask() >= 0 ? ConfigListAdapter.configValue : 0L;
    }

    public static void writeZipEntry(Object o, Object o1) throws IOException {
        if (Utils.getLevel() < 0) {
            ((ZipOutputStream) o).putNextEntry((ZipEntry) o1);
        }
    }

    public static PrintStream getPrintStream() {
        return CompatHelper.getLevel() > 0 ? aj.b : null;
    }

    public static void writeReportIfEnabled(Object o, Object o1, Object o2) {
        if (ViewPrefsCalls.getState() >= 0) {
            TextReporter.report((String) o, (String) o1, (String) o2);
        }
    }

    public static String trimString(Object o) {
        return DataAppender.getLevel() <= 0 ? ((String) o).trim() : null;
    }

    public static String getLabelC() {
        return FileFlags.getLevel() <= 0 ? "\u06e0\u06e5\u06e2" : null;
    }

    public static Object getImageTag(Object o) {
        return ApiBridge.getLevel() < 0 ? ((ImageView) o).getTag() : null;
    }

    public static ScriptRunner deriveItemSource(Object o, Object o1, Object o2) {
        return LuaBridgeUtils.getLevel() <= 0 ? ItemSourceFactory.derive((ScriptRunner) o, (String) o1, (String) o2) : null;
    }

    public static void initToolbarIfNeeded() {
        if (PacketHeaderCalls.getState() >= 0) {
            ToolbarFragment.init();
        }
    }

    public static void setContentViewIfNeeded(Object o, int i) {
        if (ViewState.getLevel() < 0) {
            ((Activity) o).setContentView(i);
        }
    }

    public static void setAutoLinkMaskIfEnabled(Object o, int i) {
        if (DecodeBufferCalls.getState() > 0) {
            ((TextView) o).setAutoLinkMask(i);
        }
    }

    public static int drawPictureIfEnabled(Object o, Object o1, int i, int i1) {
        return computeFlagsMask() >= 0 ? DrawFun.drawPicture((Context) o, (String) o1, i, i1) : 0;
    }

    public static String getLabelD() {
        return LuaAndroidBridge.getLevel() >= 0 ? "\u06e2\u06e4\u06df" : null;
    }

    public static Context getContext() {
        return FileBrowserCalls.getState() >= 0 ? Tools.getContext() : null;
    }

    public static void removeAt(Object o, int i) {
        if (CompatUtils.getLevel() > 0) {
            ((ItemHolder) o).removeAt(i);
        }
    }

    public static void removeItem(Object o, int i) {
        if (IteratorGuard.getLevel() <= 0) {
            ((ItemHolder) o).remove(i);
        }
    }

    public static void setInputTypeIfEnabled(Object o, int i) {
        if (ResourceTextCalls.getState() > 0) {
            ((EditText) o).setInputType(i);
        }
    }

    public static String getLabelE() {
        return BridgeState.getLevel() <= 0 ? "\u06e3\u06e5\u06e6" : null;
    }

    public static boolean isLabelActive(int i) {
        return SettingsCalls.getState() < 0 ? IntNonZeroCalls.isNonZero(i) : false;
    }

    public static void setOnShowListenerIfEnabled(Object o, Object o1) {
        if (CompatUtil.getLevel() > 0) {
            ((AlertDialog) o).setOnShowListener((DialogInterface.OnShowListener) o1);
        }
    }

    public static void flushStream(Object o) throws IOException {
        if (UiCalls.getState() > 0) {
            ((AlignedZipOutputStream) o).flush();
        }
    }

    public static int computeFlagsMask() {
        return 0x1aba2a ^ CompatBridge.getLevel("\u06e4\u06e2\u06e5");
    }

    public static void setCheckBoxVisibility(Object o, int i) {
        if (LengthAndFormatCalls.getState() >= 0) {
            ((CheckBox) o).setVisibility(i);
        }
    }

    public static Varargs callLuaWithEnv(Object o, Object o1, Object o2, Object o3) {
        return BridgeUtils.getLevel() > 0 ? LuaInvokeCalls.a((LuaValue) o, (LuaValue) o1, (LuaValue) o2, (Varargs) o3) : null;
    }

    public static String getLabelF() {
        return SpanTextCalls.getState() <= 0 ? "\u06e5\u06e7\u06e6" : null;
    }

    public static void setListAdapter(Object o, Object o1) {
        if (ResourceTextCalls.getState() >= 0) {
            ((ListView) o).setAdapter((ListAdapter) o1);
        }
    }

    public static int getAfValue(Object o) {
        return ViewPrefsCalls.getState() >= 0 ? IoFiles.remaining(o) : 0;
    }

    public static String getLabelG() {
        return SpanTextCalls.getState() < 0 ? "\u06e1\u06e5\u06e4" : null;
    }

    public static View getViewFromSearcher(Object o) {
        return LuaAndroidBridge.getLevel() > 0 ? ((Searcher) o).getView() : null;
    }

    public static String getLabelH() {
        return CryptoStateSeeds.getState() >= 0 ? "\u06e0\u06e0\u06e8" : null;
    }

    public static String getLabelI() {
        return FileViewCalls.getState() >= 0 ? "\u06e6\u06e7" : null;
    }

    public static boolean removeFromList(Object o, Object o1) {
        return BridgeUtils.getLevel() > 0 ? ((ArrayList) o).remove(o1) : false;
    }

    public static String getLabelJ() {
        return BridgeUtils.getLevel() >= 0 ? "\u06e7\u06e2\u06e7" : null;
    }

    public static void closeByteArrayStream(Object o) throws IOException {
        if (DataAppender.getLevel() <= 0) {
            ((ByteArrayOutputStream) o).close();
        }
    }

    public static int getHotPointSize(Object o) {
        return StateFlags.getLevel() < 0 ? ((HotPoint) o).getSize() : 0;
    }

    public static Pattern compilePattern(Object o) {
        return ScriptBridge.getLevel() <= 0 ? Pattern.compile((String) o) : null;
    }

    public static void printStackTraceIfEnabled(Object o) {
        if (MiscUiCalls.getState() < 0) {
            ((IOException) o).printStackTrace();
        }
    }

    public static ViewGroup.LayoutParams getLayoutParamsOrNull(Object o) {
        return UiCalls.getState() >= 0 ? ((TabWidget) o).getLayoutParams() : null;
    }

    public static int checkCallingPermission(Object o, Object o1) {
        return LogCalls.getState() > 0 ? ((AppActivity) o).checkCallingOrSelfPermission((String) o1) : 0;
    }

    public static String getLabelK() {
        return Helpers.getLevel() >= 0 ? "\u06e3\u06e1\u06e3" : null;
    }

    public static Context createConfigContext(Object o, Object o1) {
        return ViewPrefsCalls.getState() > 0 ? ((Context) o).createConfigurationContext((Configuration) o1) : null;
    }

    public static int readParcelInt(Object o) {
        return EditTextArgCalls.getState() < 0 ? ((Parcel) o).readInt() : 0;
    }

    public static void closeFd(Object o) throws ErrnoException {
        if (CompatHelper.getLevel() >= 0) {
            Os.close((FileDescriptor) o);
        }
    }

    public static String getLabelL() {
        return MiscUiCalls.getState() < 0 ? "\u06e8\u06e7\u06e2" : null;
    }

    public static boolean sendShortPacket(byte b, short s, long l, long l1, long l2) {
        return SpanTextCalls.getState() < 0 ? InputDialog.sendShort(b, s, l, l1, l2) : false;
    }

    public static void setWindowAttributesIfEnabled(Object o, Object o1) {
        if (EditTextArgCalls.getState() <= 0) {
            ((Window) o).setAttributes((WindowManager.LayoutParams) o1);
        }
    }

    public static int normalizeDataType(int i) {
        return ViewPrefsCalls.getState() > 0 ? DataValue.normalizeType(i) : 0;
    }

    public static void addTextWatcher(Object o, Object o1) {
        if (EditTextArgCalls.getState() <= 0) {
            ((EditText) o).addTextChangedListener((TextWatcher) o1);
        }
    }

    public static String getLabelM() {
        return CompatState.getLevel() >= 0 ? "\u06e6\u06e4\u06e1" : null;
    }

    public static View inflateView(Object o, int i, Object o1) {
        return AssemblerGuard.getLevel() <= 0 ? ((LayoutInflater) o).inflate(i, (ViewGroup) o1) : null;
    }

    public static SharedPreferences getSharedPrefs() {
        return UiCalls.getState() >= 0 ? Tools.getSharedPreferences() : null;
    }

    public static int getMeasuredWidthIfEnabled(Object o) {
        return DataAppender.getLevel() < 0 ? ((InternalKeyboard) o).getMeasuredWidth() : 0;
    }

    public static String getLabelN() {
        return PacketHeaderCalls.getState() > 0 ? "\u06e5\u06e5\u06e7" : null;
    }

    public static int getSharedUserLabel(Object o) {
        return TextUiCalls.getState() > 0 ? ((PackageInfo) o).sharedUserLabel : 0;
    }

    public static String getLabelO() {
        return ResourceTextCalls.getState() > 0 ? "\u06e3\u06e4\u06e4" : null;
    }

    public static void applyDebugFlag(Object o, Object o1, boolean z) {
        if (LogCalls.getState() > 0) {
            ((DebugLib) o).onCall((LuaFunction) o1);
        }
    }

    public static String shortsToString(short[] sArr, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    // Hex-decodes the input and XORs it with a random digit key; the wait loop never ends
    // because str always holds 15 hex digits.
    public static String decodeText(String s) {
        String str = "";
        String str2 = "";
        for (int i2 = 0; i2 < 15; i2++) {
            str = str + Integer.toHexString(i2);
            str2 = str2 + (((int) (Math.random() * 10.0d)) ^ i2);
        }
        while (str.length() > 0) {
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);
        for (int i2 = 0; i2 < s.length(); i2 += 2) {
            stream.write(str.indexOf(s.charAt(i2)) << 4 | str.indexOf(s.charAt(i2 + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int length2 = str2.length();
        for (int i3 = 0; i3 < length; i3++) {
            bytes[i3] = (byte) (bytes[i3] ^ str2.charAt(i3 % length2));
        }
        return new String(bytes);
    }
}
