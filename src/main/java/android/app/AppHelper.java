package android.app;

import android.codec.ReflectionCallHelper;
import android.codec.CompatUtil;
import android.bridge.GuardedCalls;
import android.bridge.BridgeUtils;
import android.bridge2.ResourceUtils;
import android.bridge2.CallBridge;
import android.bridge2.ViewBridge;
import android.bridge2.Utils;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.ext.Config;
import android.ext.ConfigListAdapter;
import android.ext.EditText;
import android.ext.EditTextPath;
import android.ext.HexConverter;
import android.ext.InOut;
import android.ext.KeyboardLayout;
import android.ext.MainService;
import android.ext.MultiChoiceButton;
import android.ext.SavedListAdapter;
import android.ext.Script;
import android.ext.SystemSpinner;
import android.ext.TimersEditor;
import android.ext.Tools;
import android.ext.ObjectCasts;
import android.ext.FileFlags;
import android.ext.AppActivity;
import android.ext.AppInstrumentation;
import android.ext.DataValue;
import android.ext.ScriptNumbers;
import android.ext.EditTextWatcher;
import android.ext.AppBootstrap;
import android.ext.IntFormatter;
import android.ext.FlaggedIcon;
import android.ext.ScriptDialog;
import android.ext.CompatHelper;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.fix.ItemHolder;
import android.lang.CompatBridge;
import android.lang.LangCompat;
import android.lang.LangUtils;
import android.lang.LangBridge;
import android.lang.LibraryBridge;
import android.lang.AppBridgeUtils;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TabHost;
import android.widget.VideoView;

import com.lannefen.codec.ApiBridge;
import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.LuaAndroidBridge;
import com.lannefen.codec.CompatUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.zip.DataFormatException;
import java.util.zip.ZipEntry;

import lasm.AssemblerState;
import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.LuaUserdata;
import luaj.LuaValue;
import luaj.Varargs;
import luaj.LocaleConfigCalls;
import luaj.crypto.EditErrorCalls;
import luaj.crypto.CryptoStateSeeds;
import luaj.crypto.ViewPrefsCalls;
import luaj.l;
import luaj.lib.OsLib;
import luaj.lib.LogCalls;
import luaj.lib.StringOffsetCalls;
import luaj.lib.FileBrowserCalls;
import luaj.lib.jse.EditTextArgCalls;
import luaj.lib.jse.TextUiCalls;
import luaj.lib.jse.DialogBuilderCalls;
import luaj.lib.jse.SpanTextCalls;
import luaj.lib.jse.FormatCalls;
import luaj.lib.SettingsCalls;

import app.bridge.Helpers;
import app.bridge.ScriptBridge;
import app.bridge.ValueHelper;

/**
 * Static call wrappers; each one makes its call only when its guard value allows it
 * and otherwise returns a default value.
 */
public class AppHelper {
    public static int level = 2;

    public static String decodeShorts(short[] arr, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) ((int) (arr[offset + i] ^ key));
        }
        return new String(chars);
    }

    public static int computeFlagKey() {
        return CompatBridge.keyOf("\u06df\u06df\u06e1") ^ 0x1AA74B;
    }

    public static String decodeString(String s) {
        String keys = "";
        String vals = "";
        for (int i = 0; i < 15; i++) {
            keys = new StringBuffer().append(keys).append(Integer.toHexString(i)).toString();
            vals = new StringBuffer().append(vals).append(i ^ ((int) (10.0d * Math.random()))).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        for (int i2 = 0; i2 < s.length(); i2 += 2) {
            baos.write((keys.indexOf(s.charAt(i2)) << 4) | keys.indexOf(s.charAt(i2 + 1)));
        }
        byte[] data = baos.toByteArray();
        int len = data.length;
        int keyLen = vals.length();
        for (int i3 = 0; i3 < len; i3++) {
            data[i3] = (byte) (data[i3] ^ vals.charAt(i3 % keyLen));
        }
        // Never ends once data holds two or more bytes.
        int i4 = 0;
        while (i4 < data.length) {
            String s2 = "";
            i4 = s2.length() + 1;
        }
        return new String(data);
    }

    public static String getTextOne() {
        return BridgeUtils.guard() >= 0 ? "\u06e6\u06e6\u06e8" : null;
    }

    public static boolean getDebugFlag() {
        return SettingsCalls.getState() <= 0 ? AppActivity.debugMode : false;
    }

    public static String getTextTwo() {
        return ReflectionCallHelper.guard() <= 0 ? "\u06e5\u06e0\u06e2" : null;
    }

    public static void setTextOf(Object editText, Object text) {
        if (FileFlags.guard() < 0) {
            ((MultiChoiceButton) editText).setText((CharSequence) text);
        }
    }

    public static boolean toBooleanOf(Object value) {
        return ViewBridge.guard() > 0 ? ((LuaValue) value).toboolean() : false;
    }

    public static String getTextThree() {
        return DialogBuilderCalls.getState() < 0 ? "\u06e0\u06e2\u06e7" : null;
    }

    public static File getToolsFile() {
        return ConfigGuard.guard() > 0 ? Tools.getFile() : null;
    }

    public static void setOrientationOf(Object view, int orientation) {
        if (ReflectiveBridge.guard() > 0) {
            ((KeyboardLayout) view).setOrientation(orientation);
        }
    }

    public static int getPackageUidOf(Object packageManager, Object packageName, int token) throws PackageManager.NameNotFoundException {
        return ViewPrefsCalls.getState() > 0 ? ((PackageManager) packageManager).getPackageUid((String) packageName, token) : 0;
    }

    public static boolean getWideModeFlag() {
        return EditTextArgCalls.getState() < 0 ? InOut.wideMode : false;
    }

    public static void setVideoPathOf(Object videoView, Object url) {
        if (GuardedCalls.guard() > 0) {
            ((VideoView) videoView).setVideoPath((String) url);
        }
    }

    public static Intent getIntentOf(Object activity) {
        return SettingsCalls.getState() <= 0 ? ((AppActivity) activity).getIntent() : null;
    }

    public static Intent setIntentData(Object intent, Object data) {
        return AppBridgeUtils.guard() <= 0 ? ((Intent) intent).setData((Uri) data) : null;
    }

    public static int parseScriptNumber(Object text) {
        return IteratorGuard.guard() <= 0 ? ScriptNumbers.parseRadixInt((String) text) : 0;
    }

    public static int lastIndexOfChar(Object text, int target) {
        return ScriptBridge.guard() <= 0 ? ((String) text).lastIndexOf(target) : 0;
    }

    public static Context getContextOf(Object helper) {
        return LibraryBridge.guard() >= 0 ? ((AppInstrumentation) helper).getContext() : null;
    }

    public static String getTextFour() {
        return CryptoStateSeeds.getState() > 0 ? "\u06df\u06e3\u06e1" : null;
    }

    public static int getFlagsOf(Object icon) {
        return ApiBridge.guard() < 0 ? FlaggedIcon.lookupIconRes((FlaggedIcon) icon) : 0;
    }

    public static ViewGroup.LayoutParams getLayoutParamsOf(Object view) {
        return CompatBridge.guard() <= 0 ? ((ViewGroup) view).getLayoutParams() : null;
    }

    public static String getTextFive() {
        return CompatHelper.guard() >= 0 ? "\u06e3\u06e5\u06e7" : null;
    }

    public static String replaceAllOf(Object matcher, Object replacement) {
        return SpanTextCalls.getState() <= 0 ? ((Matcher) matcher).replaceAll((String) replacement) : null;
    }

    public static String getTextSix() {
        return AssemblerGuard.guard() <= 0 ? "\u06e7\u06e6\u06e1" : null;
    }

    public static int getUid(Object o) {
        return FormatCalls.getState() >= 0 ? ((ApplicationInfo) o).uid : 0;
    }

    public static String getTextSeven() {
        return StringOffsetCalls.getState() <= 0 ? "\u06e7\u06e1\u06e8" : null;
    }

    public static String formatIntValue(int value) {
        return DialogBuilderCalls.getState() <= 0 ? IntFormatter.format(value) : null;
    }

    public static String getTextEight() {
        return DataAppender.guard() <= 0 ? "\u06e2\u06df\u06e4" : null;
    }

    public static void setMaxLinesOf(Object editText, int maxLines) {
        if (DialogBuilderCalls.getState() <= 0) {
            ((EditTextPath) editText).setMaxLines(maxLines);
        }
    }

    public static void refreshSavedList(Object adapter) {
        if (SpanTextCalls.getState() <= 0) {
            ((SavedListAdapter) adapter).refresh();
        }
    }

    public static void updateTimers(Object editor) {
        if (FileFlags.guard() < 0) {
            ((TimersEditor) editor).update();
        }
    }

    public static String getTextNine() {
        return AssemblerState.guard() <= 0 ? "\u06e2\u06e2\u06e1" : null;
    }

    public static Locale getUsLocale() {
        return BridgeUtils.guard() >= 0 ? Locale.US : null;
    }

    public static String getTextTen() {
        return CallBridge.guard() > 0 ? "\u06e3\u06e7\u06e7" : null;
    }

    public static String localeToString(Object locale) {
        return DialogShower.guard() >= 0 ? ((Locale) locale).toString() : null;
    }

    public static String getZipName(Object zipEntry) {
        return AppBridgeUtils.guard() <= 0 ? ((ZipEntry) zipEntry).getName() : null;
    }

    public static String getTextEleven() {
        return ResourceUtils.guard() < 0 ? "\u06e4\u06e1\u06e2" : null;
    }

    public static void flushInOut(Object out) throws IOException {
        if (ObjectHelpers.guard() >= 0) {
            ((InOut) out).flush();
        }
    }

    public static void callMainServiceA(Object service, byte code, long param1, long param2, int param3) {
        if (ViewBridge.guard() >= 0) {
            ((MainService) service).send(code, param1, param2, param3);
        }
    }

    public static String getTextTwelve() {
        return ObjectCasts.guard() < 0 ? "\u06e4\u06e4\u06e7" : null;
    }

    public static void printInterrupted(Object exception) {
        if (ReflectionCasts.guard() <= 0) {
            ((InterruptedException) exception).printStackTrace();
        }
    }

    public static void setupTabHost(Object tabHost) {
        if (LuaAndroidBridge.guard() < 0) {
            ((TabHost) tabHost).setup();
        }
    }

    public static String getTextThirteen() {
        return FileBrowserCalls.getState() > 0 ? "\u06e4\u06df\u06e0" : null;
    }

    public static byte[] digestOf(Object digest) {
        return CompatBridge.guard() <= 0 ? ((MessageDigest) digest).digest() : null;
    }

    public static void textWatcherChanged(Object watcher, Object editText, Object seq, int start, int before, int count) {
        if (CompatUtil.guard() >= 0) {
            ((EditTextWatcher) watcher).onTextChanged((EditText) editText, (CharSequence) seq, start, before, count);
        }
    }

    public static int sparseArraySize(Object sparseArray) {
        return ApiBridge.guard() < 0 ? ((SparseIntArray) sparseArray).size() : 0;
    }

    public static String getTextFourteen() {
        return LogCalls.getState() >= 0 ? "\u06e7\u06e5\u06df" : null;
    }

    public static void callMainServiceB(Object service, Object config) {
        if (TextUiCalls.getState() >= 0) {
            ((MainService) service).runScript((Script) config);
        }
    }

    public static boolean stringContains(Object s, Object needle) {
        return CompatUtils.guard() > 0 ? ((String) s).contains((CharSequence) needle) : false;
    }

    public static boolean luaUserdataEquals(Object userdata, Object other) {
        return EditErrorCalls.getState() <= 0 ? ((LuaUserdata) userdata).eq_b((LuaValue) other) : false;
    }

    public static String getTextSixteen() {
        return computeFlagKey() > 0 ? "\u06e2\u06df\u06e1" : null;
    }

    public static String getTextSeventeen() {
        return Helpers.guard() > 0 ? "\u06e8\u06df" : null;
    }

    public static String getTextEighteen() {
        return CompatBridge.guard() < 0 ? "\u06e5\u06e3\u06e1" : null;
    }

    public static String luaValueToString(Object value) {
        return ObjectCasts.guard() < 0 ? ((LuaValue) value).tojstring() : null;
    }

    public static String getTextNineteen() {
        return EditErrorCalls.getState() < 0 ? "\u06e4\u06e7\u06e2" : null;
    }

    public static void setOnCheckedListener(Object checkBox, Object listener) {
        if (ValueHelper.guard() < 0) {
            ((CheckBox) checkBox).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) listener);
        }
    }

    public static String charSeqToString(Object seq) {
        return LangBridge.guard() <= 0 ? ((CharSequence) seq).toString() : null;
    }

    public static boolean inDaylight(Object timeZone, Object date) {
        return FileFlags.guard() < 0 ? ((TimeZone) timeZone).inDaylightTime((Date) date) : false;
    }

    public static void setImageChecked(Object imageView, boolean checked) {
        if (LangUtils.guard() < 0) {
            SavedListAdapter.setChecked((ImageView) imageView, checked);
        }
    }

    public static void printStack(Object throwable) {
        if (Helpers.guard() > 0) {
            ((DataFormatException) throwable).printStackTrace();
        }
    }

    public static String normalizeScriptText(Object text) {
        return TextUiCalls.getState() >= 0 ? ScriptDialog.normalizeInput((String) text) : null;
    }

    public static void assertValue(boolean condition, Object message) {
        if (ViewPrefsCalls.getState() > 0) {
            LuaValue.assert_(condition, (String) message);
        }
    }

    public static void setUseXorOf(Object converter, boolean useXor) {
        if (BridgeUtils.guard() >= 0) {
            ((HexConverter) converter).setUseXor(useXor);
        }
    }

    public static boolean luaValueTest(Object value, Object other) {
        return SettingsCalls.getState() < 0 ? ((LuaValue) value).raweq((LuaValue) other) : false;
    }

    public static void setDataOf(Object comboBox, Object data) {
        if (LangCompat.guard() >= 0) {
            ((SystemSpinner) comboBox).setData((ItemHolder) data);
        }
    }

    public static int readByteOf(Object inputStream) {
        try {
            return FileBrowserCalls.getState() > 0 ? ((InputStream) inputStream).read() : 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean canReadFile(Object file) {
        return Utils.guard() < 0 ? ((File) file).canRead() : false;
    }

    public static void setOnLongClickListener(Object view, Object listener) {
        if (Helpers.guard() > 0) {
            ((View) view).setOnLongClickListener((View.OnLongClickListener) listener);
        }
    }

    public static int getStartOf(Object textSpan) {
        return LangCompat.guard() >= 0 ? ((l) textSpan).b : 0;
    }

    public static int readChars(Object reader, Object buffer) throws IOException {
        return ReflectionCasts.guard() <= 0 ? ((Reader) reader).read((char[]) buffer) : 0;
    }

    public static void callConfigInit() {
        if (LocaleConfigCalls.getState() < 0) {
            ConfigListAdapter.update();
        }
    }

    public static int getTypeIdOf(Object value) {
        return computeFlagKey() > 0 ? ((DataValue) value).getTypeId() : 0;
    }

    public static LuaValue getVarg(Object varargs, int index) {
        return ObjectHelpers.guard() >= 0 ? ((Varargs) varargs).arg(index) : null;
    }

    public static String osLibFormat(Object lib, Object format, Object calendar) {
        return TextUiCalls.getState() > 0 ? ((OsLib) lib).date((String) format, ((Calendar) calendar).getTimeInMillis() / 1000.0) : null;
    }

    public static float parseFloatOf(Object text) {
        return LangCompat.guard() > 0 ? Float.parseFloat((String) text) : 0.0f;
    }

    public static boolean isBusy() {
        return GuardedCalls.guard() > 0 ? AppBootstrap.busy : false;
    }

    public static void setMaxOf(Object seekBar, int max) {
        if (ViewBridge.guard() > 0) {
            ((SeekBar) seekBar).setMax(max);
        }
    }

    public static double[] copyDoubles(Object array, int newLen) {
        return LibraryBridge.guard() > 0 ? Arrays.copyOf((double[]) array, newLen) : null;
    }

    public static void addToCalendar(Object calendar, int field, int amount) {
        if (ObjectHelpers.guard() >= 0) {
            ((Calendar) calendar).add(field, amount);
        }
    }

    public static int getConfigB() {
        return DialogBuilderCalls.getState() <= 0 ? Config.flags : 0;
    }

    public static void setDoOutputOf(Object config, boolean output) {
        if (ProcessWrapper.guard() > 0) {
            ((HttpURLConnection) config).setDoOutput(output);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int readerLengthSeed() {
        return 0;
    }

    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getFlags() {
        return android.ext.Config.flags;
    }

    public static int flag() {
        return 1;
    }
    public static int check() {
        return 1;
    }
    public static int isOn() {
        return 0;
    }
    public static int state() {
        return 1;
    }
    public static int getState() {
        return 1;
    }
    public static int key() {
        return 0;
    }
    public static int offset() {
        return 0;
    }
    public static int offsetToken() {
        return 0;
    }
    public static int altOffsetToken() {
        return 0;
    }
    public static int seed() {
        return 0;
    }
    public static int badStartOffset() {
        return 0;
    }
    public static int nameLengthOffset() {
        return 0;
    }
    public static int closeAfterEocdLength() {
        return 0;
    }
    public static int salt() {
        return 0;
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String getString(int id) {
        return android.ext.StringResources.getStringById(id);
    }

    /** The text of a string resource. */
    public static String describe(int id) {
        return android.ext.Tools.getContext().getString(id);
    }

    public static String toStr(CharSequence s) {
        return s.toString();
    }

    public static String getResource(int id) {
        return android.ext.Tools.getContext().getString(id);
    }

    public static CharSequence getText(int id) {
        return android.ext.Tools.getContext().getText(id);
    }

    public static LuaValue nil() {
        return LuaValue.NIL;
    }

    public static boolean isNumber(LuaValue v) {
        return v.isnumber();
    }

    public static String toJavaString(LuaValue v) {
        return v.tojstring();
    }

    public static void setOnClickListener(View v, View.OnClickListener l) {
        v.setOnClickListener(l);
    }

    public static String stringRes(int id) {
        return android.ext.Tools.getContext().getString(id);
    }

    public static boolean containsMessage(String message, String pattern) { return message.contains(pattern); }

    public static double[] resize(double[] values, int length) {
        return Arrays.copyOf(values, length);
    }
}
