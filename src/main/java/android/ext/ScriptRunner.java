package android.ext;

import JaldeRel.LuaBridgeUtils;
import JaldeRel.CompatUtils;

import android.codec.ReflectionCallHelper;
import android.codec.MiscHelpers;
import android.codec.CompatUtil;
import android.app.SearchAndStringCalls;
import android.app.LocaleWidgetCalls;
import android.app.AppCallbackCalls;
import android.app.DecodeBufferCalls;
import android.app.MiscUiCalls;
import android.app.ResourceTextCalls;
import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge.BridgeUtils;
import android.bridge.Compat;
import android.bridge2.ResourceUtils;
import android.bridge2.CallBridge;
import android.bridge2.ViewBridge;
import android.bridge2.Utils;
import android.bridge2.CompatUtilsBridge;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.lang.CompatBridge;
import android.lang.LuaViewBridge;
import android.lang.LangBridge;
import android.lang.UiIoHelpers;
import android.lang.LibraryBridge;
import android.lang.AppBridgeUtils;

import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.ReflectionBridgeWriter;
import com.lannefen.codec.CompatUtilsCreams;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.CompatHelperLua;
import luaj.crypto.StringHelper;
import luaj.crypto.UiHelper;
import luaj.crypto.LuaHelper;
import luaj.lib.LayoutFlags;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.ViewBridgeLua;
import luaj.lib.jse.JseHelpers2;

import app.bridge.Helpers;
import app.bridge.ScriptBridge;

public class ScriptRunner extends Writer {
	private static final short[] encodedTable = new short[] { 1111, 1136, 1144, 1149, 1140, 1141, 1073, 1126, 1123,
			1144, 1125, 1140, 1073, 1125, 1140, 1129, 1125, 1073, 1125, 1150, 1073, 1123, 1140, 1138, 1150, 1123, 1141,
			1073, 1143, 1144, 1149, 1140, 1067, 1073, 3224, 2210, 2272, 2272, 2264, 2289, 2274, 2293, 2210, 2777, 2715,
			2715, 2723, 2718, 2697, 2709, 2704, 2712, 2777, 2216, 2275, 2274, 2298, 2216, 2180, 2180, 2180, 2180, 2256,
			2224, 2224, 2256, 2201, 2201, 2269, 2229, 2229, 2247, 2192, 2192, 2247, 2190, 2190, 936, 1017, 978, 1021,
			998, 1002, 936, 1085, 1132, 1095, 1134, 1149, 1130, 1085, 2560, 2641, 2682, 2631, 2640, 2636, 2633, 2625,
			2560, 1279, 1198, 1157, 1204, 1211, 1207, 1215, 1279, 1792, 1851, 1847, 1904, 1854, 1855, 1828, 1904, 1846,
			1855, 1829, 1854, 1844, 1898, 1904, 720, 714, 2095, 2056, 2048, 2053, 2060, 2061, 2121, 2058, 2053, 2054,
			2074, 2060, 2121, 2075, 2060, 2058, 2054, 2075, 2061, 2121, 2077, 2054, 2131, 2121 };

	final Script.Consts consts;

	private final Writer writer;
	private final String fileName;

	/**
	 * Builds a runner that writes to fileName. The report is written before consts is built, so
	 * writeReport must not depend on consts.
	 */
	public ScriptRunner(final String fileName) throws IOException {
		final File file = new File(fileName);
		// When the guard check returns a related file, that file is deleted before the target is
		// opened.
		final File backupFile = ConfigGuard.checkFile(file);
		if (backupFile != null)
			ReflectionBridgeWriter.deleteFile(backupFile);
		this.fileName = fileName;
		// FileOutputStream without append truncates any existing content at fileName.
		writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
		writeReportIfEnabled(this);
		consts = createConsts(null);
	}

	/**
	 * Reports the failure prefixed with the file name, flushes this writer quietly, then hands the
	 * error to an ErrorTask. Only reachable through logErrorOf.
	 */
	private void logError(final String content, final Throwable t) {
		final short[] table = getEncodedTable();
		final int seed = 0x1ac5d7 ^ GuardedCalls.hashKey(BridgeUtils.sourceSeed());
		final String prefix = UiBridge.decodeString(table, 0x1ac187 ^ GuardedCalls.hashKey(MiscHelpers.keyMisc()),
				0x1aafa3 ^ GuardedCalls.hashKey(CompatUtils.keyDust()), seed);
		LayoutFlags.logError(StringCodec.encode(
				CompatUtil.concat(BridgeUtils.appendLine(CompatUtil.concat(new StringBuilder(prefix), getFileNameOf(this)), '\n'), content)), t);
		ButtonAlphaGuard.flushQuietly(this);
		AppCallbackCalls.post(new ErrorTask(this, t));
	}

	/**
	 * Builds the report text by appending one labelled field per join call. Each label is decoded
	 * from a freshly fetched table, which is null when the guard check fails.
	 */
	private void writeReport() throws IOException {
		final String base = MiscUiCalls.emptyString();
		short[] table = getEncodedTable();
		int seed = 0x1ac5b2 ^ GuardedCalls.hashKey(LuaHelper.keyLua());
		String name = LibraryBridge.join(base, ButtonAlphaGuard.decodeShort(table,
				0x1ac224 ^ GuardedCalls.hashKey(ViewBridge.keyViewBridge()),
				0x1aa75d ^ GuardedCalls.hashKey(SearchAndStringCalls.getSeed()), seed), AppBridgeUtils.titleKey());
		table = getEncodedTable();
		seed = 0x1aa7db ^ GuardedCalls.hashKey(ResourceTextCalls.getSeed());
		// The float argument is 114.6f - 13.5f, which is 101.1f, appended in float text form.
		name = LibraryBridge.join(name, StringHelper.decodeShort(table, 0x1abe46 ^ GuardedCalls.hashKey(UiHelper.keyUi()),
				0x1ac9eb ^ GuardedCalls.hashKey(LangBridge.keyLang()), seed),
				StringCodec.encode(ButtonAlphaGuard.appendFloat(new StringBuilder(), 114.6f * 1 - 13.5f)));
		table = getEncodedTable();
		seed = 0xd65f ^ GuardedCalls.hashKey(MiscUiCalls.getSeed());
		// Adding 0.5f before the int cast rounds to nearest: 16237.6f - 95.6f + 0.5f gives
		// 16142.5, which truncates to 16142.
		name = LibraryBridge.join(name, LuaBridgeUtils.decodeString(table, 0xdcb0 ^ GuardedCalls.hashKey(ObfuscatedStrings.keyObf()),
				0x1ac8ed ^ GuardedCalls.hashKey(CompatUtilsCreams.keyCreams()), seed),
				CompatUtilsBridge.toText((int) (16237.6f * 1 - 95.6f + 0.5f)));
		table = getEncodedTable();
		seed = 0x1abbd2 ^ GuardedCalls.hashKey(IteratorGuard.keyIter());
		final String dateLabel = CompatUtilsBridge.decodeBridge(table,
				0x1ac579 ^ GuardedCalls.hashKey(LuaViewBridge.keyView()),
				0x1ababa ^ GuardedCalls.hashKey(LocaleWidgetCalls.getSeed()), seed);
		table = getEncodedTable();
		seed = 0x1acefb ^ GuardedCalls.hashKey(LuaHelper.keyLua2());
		final String datePattern = LangBridge.decodeLang(table,
				0x1ac97d ^ GuardedCalls.hashKey(BridgeUtils.keyBridge()),
				0x1ac559 ^ GuardedCalls.hashKey(StringCodec.keyCodec()), seed);
		final Locale locale = LocaleWidgetCalls.usLocale();
		name = LibraryBridge.join(name, dateLabel,
				ObjectCasts.formatDate(new SimpleDateFormat(datePattern, locale), new Date()));
		// Session fields are added only when connection info exists. Otherwise the report ends
		// after the date.
		final ConnectionInfo connInfo = ApiBridge.getConnectionInfo(AssemblerGuard.currentSession());
		if (connInfo != null) {
			final String pkgName = DataAppender.nameOf(connInfo);
			table = getEncodedTable();
			seed = 0x1aa4f3 ^ GuardedCalls.hashKey(ResourceUtils.keyResource());
			name = LibraryBridge.join(name, UiHelper.decodeChunk(table, 0x1aab0f ^ GuardedCalls.hashKey(Helpers.keyHelpers()),
					0x1ab6a4 ^ GuardedCalls.hashKey(Compat.keyCompat()), seed), pkgName);
			// Fields are appended only while the package is found. The label field is skipped when
			// appLabel is null, and the source dir field when applicationInfo or publicSourceDir
			// is null.
			try {
				final PackageInfo packageInfo = CompatHelperLua.getPackageInfo(pkgName, 0);
				if (packageInfo != null) {
					if (CompatUtils.appLabel(packageInfo) != null) {
						table = getEncodedTable();
						seed = 0x1accc8 ^ GuardedCalls.hashKey(UiIoHelpers.keyIo());
						name = LibraryBridge.join(name, CompatBridge.decodeCompat(table,
								0x1aaab4 ^ GuardedCalls.hashKey(JseHelpers2.keyJse()),
								0x1ac1e5 ^ GuardedCalls.hashKey(ButtonAlphaGuard.keyButton()), seed),
								CompatUtils.appLabel(packageInfo));
					}
					table = getEncodedTable();
					seed = 0x1aad60 ^ GuardedCalls.hashKey(MiscUiCalls.getSeed());
					name = LibraryBridge.join(name, CompatUtilsBridge.decodeBridge(table,
							0xdbba ^ GuardedCalls.hashKey(CompatHelper.keyCompatHelper()),
							0x1ac927 ^ GuardedCalls.hashKey(ButtonAlphaGuard.keyButton2()), seed),
							CompatUtilsBridge.toText(CallBridge.labelOf(packageInfo)));
					final ApplicationInfo applicationInfo = BridgeUtils.applicationInfo(packageInfo);
					if (applicationInfo != null) {
						final String publicSourceDir = StringCodec.sourceDir(applicationInfo);
						if (publicSourceDir != null) {
							table = getEncodedTable();
							seed = 0x1ab7c7 ^ GuardedCalls.hashKey(ObfuscatedStrings.keyObf2());
							name = LibraryBridge.join(name,
									DecodeBufferCalls.decode(table,
											0x1ac223 ^ GuardedCalls.hashKey(BridgeUtils.keyBridge2()),
											0x1aaf4a ^ GuardedCalls.hashKey(IteratorGuard.keyIter2()), seed),
									publicSourceDir);
						}
					}
				}
			} catch (final PackageManager.NameNotFoundException e) {
				// A missing package is reported together with its name. The fields joined so far
				// are still written below.
				table = getEncodedTable();
				seed = 0xdb77 ^ GuardedCalls.hashKey(ApiBridge.keyApi());
				final String message = LayoutFlags.decodeLayout(table, 0x1aaaa8 ^ GuardedCalls.hashKey(UiHelper.keyUi2()),
						0x1ab70c ^ GuardedCalls.hashKey(LocaleWidgetCalls.getSeed()), seed);
				LayoutFlags.logError(StringCodec.encode(CompatUtil.concat(new StringBuilder(message), pkgName)), e);
			}
		}
		// Writes the whole report in one call, so nothing reaches the file until every field has
		// been joined.
		ViewBridgeLua.setText(getWriterOf(this), name);
	}

	/**
	 * Writes the report only when enabledFlag() is positive. Otherwise the file stays empty after
	 * truncation.
	 */
	public static void writeReportIfEnabled(final Object self) throws IOException {
		if (ButtonAlphaGuard.enabledFlag() > 0)
			((ScriptRunner) self).writeReport();
	}

	/**
	 * Returns null unless assemblerLevel() is zero or less. The constructor passes null as the
	 * target.
	 */
	public static Script.Consts createConsts(final Object target) {
		return (AssemblerGuard.assemblerLevel() <= 0) ? Script.buildConsts((ArrayList) target) : null;
	}

	// Encoded string table; null when the guard check fails.
	public static short[] getEncodedTable() {
		return (CompatUtilsCreams.enabledLevel() > 0) ? ScriptRunner.encodedTable : null;
	}

	/**
	 * These accessors return the field only while their flag check holds, and null otherwise.
	 * Callers receive that null unchanged.
	 */
	public static Writer getWriterOf(final Object self) {
		return (UiIoHelpers.writerFlag() < 0) ? ((ScriptRunner) self).writer : null;
	}

	public static String getFileNameOf(final Object self) {
		return (CallBridge.fileNameFlag() >= 0) ? ((ScriptRunner) self).fileName : null;
	}

	/**
	 * Errors are dropped without any report unless viewFlag() is positive.
	 */
	public static void logErrorOf(final Object self, final Object content, final Object t) {
		if (ViewBridge.viewFlag() > 0)
			((ScriptRunner) self).logError((String) content, (Throwable) t);
	}

	/**
	 * A failed header write is reported with the file name, and the indexing message is still
	 * shown afterwards.
	 */
	public void writeHeader() {
		SearchAndStringCalls.handOverRecording(AssemblerGuard.currentSession(), this);
		try {
			MiscUiCalls.closeWriter(getWriterOf(this));
		} catch (final IOException e) {
			final short[] table = getEncodedTable();
			final int seed = 0x1ab636 ^ GuardedCalls.hashKey(ReflectiveBridge.keyReflective());
			final String prefix = ScriptBridge.decodeText(table, 0x1abae3 ^ GuardedCalls.hashKey(Utils.keyUtils()),
					0xdc63 ^ GuardedCalls.hashKey(ViewBridge.keyViewBridge2()), seed);
			LayoutFlags.logError(StringCodec.encode(CompatUtil.concat(new StringBuilder(prefix), getFileNameOf(this))), e);
		}
		// The shown message is the indexing prompt followed by a decoded separator and then the
		// file name.
		StringBuilder builder = new StringBuilder(IteratorGuard.decodeResource(ViewBridgeLua.getString(R.string.prompt_indexing)));
		final short[] table = getEncodedTable();
		final int seed = 0x1ab082 ^ GuardedCalls.hashKey(UiBridge.keyUiBridge());
		builder = CompatUtil.concat(builder,
				AppCallbackCalls.decode(table, 0x1ac1b3 ^ GuardedCalls.hashKey(Helpers.keyHelpers2()),
						0x1abe87 ^ GuardedCalls.hashKey(ResourceUtils.keyResource2()), seed));
		ReflectionCallHelper.showMessage(StringCodec.encode(CompatUtil.concat(builder, getFileNameOf(this))));
	}

	public String getFileName() {
		return getFileNameOf(this);
	}

	@Override
	public void close() {

	}

	@Override
	public void flush() {

	}

	@Override
	public void write(final String content) {
		// Every Throwable is caught, so write(String) never throws. Failures go only through
		// logErrorOf.
		try {
			ViewBridgeLua.setText(getWriterOf(this), content);
		} catch (final Throwable t) {
			logErrorOf(this, content, t);
		}
	}

	@Override
	public void write(final char[] buffer, final int offset, final int count) {

	}
}
