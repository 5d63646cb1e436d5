/*
 * Tracks and changes the app's locale: it caches a current Locale, switches the language across
 * the default locale, several contexts and registered classes, and builds the list of locale codes
 * offered for selection. Every string it needs is decoded at runtime from encodedTable, with
 * offsets and masks mixed from other classes' seeds. These include preference keys, a split
 * separator, a regex, a zip entry name, a charset name and log labels. Each accessor at the end of
 * the class returns its field only while an outside state check passes and returns null otherwise,
 * so every caller must cope with null. setLanguage ties the pieces together: it updates the
 * default locale and contexts, reruns the registered classes, then persists the choice.
 */
package android.ext;

import JaldeRel.CompatUtils;
import JaldeRel.LuaAndroidBridge;

import android.codec.ReflectionCallHelper;
import android.codec.MiscHelpers;
import android.codec.CompatUtil;
import android.app.LocaleWidgetCalls;
import android.app.AppCallbackCalls;
import android.app.DecodeBufferCalls;
import android.app.StreamValueCalls;
import android.app.MiscUiCalls;
import android.app.UiCalls;
import android.app.ResourceTextCalls;
import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.BridgeUtils;
import android.bridge.Compat;
import android.bridge2.ResourceUtils;
import android.bridge2.CallBridge;
import android.bridge2.ViewBridge;
import android.bridge2.Utils;
import android.common.ApiBridge;
import android.common.PrefsUtils;
import android.content.Context;
import android.content.SharedPreferences;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.lang.CompatBridge;
import android.lang.LuaViewBridge;
import android.lang.LangStrings;
import android.lang.LibraryBridge;
import android.lang.AppBridgeUtils;

import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.ShlHelper;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

import lasm.FileHelpers;
import lasm.AssemblerGuard;

import luaj.LocaleConfigCalls;
import luaj.ContextCalls;
import luaj.crypto.ViewPrefsCalls;
import luaj.crypto.FileViewCalls;
import luaj.crypto.PacketHeaderCalls;
import luaj.lib.LogCalls;
import luaj.lib.StringOffsetCalls;
import luaj.lib.FileBrowserCalls;
import luaj.lib.jse.TextUiCalls;
import luaj.lib.jse.FormatCalls;
import luaj.lib.jse.LengthAndFormatCalls;
import luaj.lib.SettingsCalls;

import app.bridge.Helpers;
import app.bridge.ValueHelper;

public class LocaleManager {
    /**
     * Shared source for every decoded string in the class; each decode call reads a different
     * slice of it, chosen by the offset and length arguments it is given.
     */
    private static final short[] encodedTable = {
        1055, 1052, 1040, 1042, 1055, 1046, 1330, 1315, 1328, 1314, 1337, 1332, 1333, 1404, 1319, 1340,
        2264, 2249, 2266, 2248, 2259, 2270, 2271, 2198, 2253, 2262, 2185, 2530, 2530, 2530, 2484, 2503,
        2481, 2499, 2525, 2481, 2502, 2557, 2481, 2534, 2476, 2481, 2469, 2497, 2535, 2477, 2480, 2477,
        2476, 2529, 2485, 2530, 2530, 2530, 2545, 2439, 2549, 2551, 2020, 1991, 1993, 1996, 1997, 1996,
        1928, 1988, 1991, 1995, 1993, 1988, 1997, 1938, 1928, 1046, 1073, 1081, 1084, 1077, 1076, 1136,
        1079, 1077, 1060, 1136, 1084, 1087, 1075, 1073, 1084, 1077, 3264, 3303, 3311, 3306, 3299, 3298,
        3238, 3306, 3305, 3303, 3298, 3238, 3306, 3305, 3301, 3303, 3306, 3299, 2407, 2416, 2406, 2426,
        2400, 2407, 2422, 2416, 2406, 2363, 2420, 2407, 2406, 2422, 461, 459, 437, 473, 459, 475,
        465, 465, 2319, 2344, 2336, 2341, 2348, 2349, 2409, 2341, 2342, 2344, 2349, 2409, 2341, 2342,
        2346, 2344, 2341, 2348, 2362, 2409, 2351, 2363, 2342, 2340, 2409, 2344, 2361, 2338, 841, 844,
        856, 861, 840, 857, 880, 851, 863, 861, 848, 857, 1324, 1291, 1283, 1286, 1295, 1294,
        1354, 1289, 1291, 1286, 1286, 1354, 1311, 1306, 1294, 1291, 1310, 1295, 1318, 1285, 1289, 1291,
        1286, 1295, 1354, 1292, 1285, 1304, 1354
    };

    /**
     * Key passed to the preference read in getSystemProperty and the write in saveLanguage;
     * decoded once in the static block.
     */
    private static String sysPropertyKey;
    /**
     * Last language passed to setLanguage; setLanguage compares against it so
     * ReflectiveBridge.persist runs only when the code actually changes.
     */
    private static volatile String savedLanguage;
    /**
     * Marker key guarding the resource lookup in getSupportedLocales.
     */
    private static String localesKey;
    /**
     * Marker key guarding the available-locale lookup in getSupportedLocales.
     */
    private static String localeCodesKey;
    /**
     * Lazily filled by getCurrentLocale and overwritten by setCurrentLocale; volatile so a write
     * on one thread is seen by readers on others.
     */
    private static volatile Locale currentLocale;
    /**
     * Classes whose no-argument method is invoked by invokeStaticInitializers each time
     * setLanguage runs.
     */
    private static List registeredClasses;
    /**
     * Regex used by getSupportedLocales to pull locale codes out of a zip entry; stays null if
     * compiling it fails.
     */
    private static final Pattern localePattern;

    static {
        // Starts as null so that a failed decode or compile leaves localePattern null instead of
        // aborting class loading.
        Pattern p = null;
        short[] keyTable = getEncodedTable();
        int keyMask = 0x1ab236 ^ GuardedCalls.mix(Compat.getSeed());
        sysPropertyKey = FormatCalls.decode(keyTable, 0x1ac5a6 ^ GuardedCalls.mix(AssemblerGuard.getSeed()),
                0x1aba23 ^ GuardedCalls.mix(PacketHeaderCalls.getSeed()), keyMask);
        savedLanguage = null;
        short[] localesTable = getEncodedTable();
        int localesMask = 0x1ac0f7 ^ GuardedCalls.mix(AssemblerGuard.getSeed());
        localesKey = UiBridge.decodeString(localesTable,
                0x1aaf23 ^ GuardedCalls.mix(ResourceTextCalls.getSeed()),
                0x1ac5ec ^ GuardedCalls.mix(FormatCalls.getSeed()), localesMask);
        short[] codesTable = getEncodedTable();
        int codesMask = 0x1ab2fe ^ GuardedCalls.mix(AppBridgeUtils.getSeed());
        localeCodesKey = CompatBridge.decodeString(codesTable,
                0x1aa72f ^ GuardedCalls.mix(SettingsCalls.getSeed()),
                0x1aab90 ^ GuardedCalls.mix(LocaleConfigCalls.getSeed()), codesMask);
        currentLocale = null;
        registeredClasses = new ArrayList();
        try {
            short[] patternTable = getEncodedTable();
            int patternMask = 0x1aa224 ^ GuardedCalls.mix(ShlHelper.getSeed());
            p = Compat.compilePattern(CompatBridge.decodeString(patternTable,
                    0x1aa73e ^ GuardedCalls.mix(ValueHelper.getSeed()),
                    0x1aa7a5 ^ GuardedCalls.mix(Utils.getSeed()), patternMask));
        } catch (Throwable error) {
            TextUiCalls.logError(error);
        }
        localePattern = p;
    }

    public static Locale getCurrentLocale() {
        // On a miss it falls back to FormatCalls.defaultLocale() and stores that in currentLocale,
        // so later calls reuse it until setCurrentLocale replaces it.
        Locale cached = getCurrentLocaleOrNull();
        if (cached == null) {
            Locale current = FormatCalls.defaultLocale();
            cached = current;
            currentLocale = cached;
        }
        return cached;
    }

    public static Locale parseLocale(String localeCode) {
        short[] table = getEncodedTable();
        int mask = 0x1aae08 ^ GuardedCalls.mix(ApiBridge.getSeed());
        // Splits the code on a decoded separator; with two or more parts the first two become
        // language and country and any further parts are dropped, so parts ["en","US"] give new
        // Locale("en","US"), while a single part makes the whole input the language.
        String[] parts = CompatUtils.split(localeCode, ScriptBridge.decodeString(table,
                0x1ab736 ^ GuardedCalls.mix(DecodeBufferCalls.getSeed()),
                0x1abd81 ^ GuardedCalls.mix(DebugLog.getSeed()), mask));
        Locale result = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(localeCode);
        return result;
    }

    private static void applyContext(Context context) {
        // A null context is ignored, which also covers applyContextIfReady being given null.
        if (context != null) {
            LocaleConfigCalls.applyDefaultLocale(context);
        }
    }

    public static void registerClass(Class cls) {
        // No duplicate check is done here, so whether registering a class twice makes its method
        // run twice depends on ReflectionCallHelper.add.
        ReflectionCallHelper.add(getRegisteredClasses(), cls);
    }

    /**
     * Replaces the cached locale directly; passing null makes the next getCurrentLocale call fall
     * back to the default locale again.
     */
    public static void setCurrentLocale(Locale locale) {
        currentLocale = locale;
    }

    public static Locale getSystemLocale() {
        return BridgeUtils.toLocale(CompatUtil.getSystemLanguage());
    }

    public static void setLanguage(String languageCode) {
        // Order matters: the default locale is set and the contexts are updated before
        // initializeClasses runs, so the registered classes' methods run with the new default
        // already in place.
        Locale newLocale = BridgeUtils.toLocale(languageCode);
        CompatUtil.setDefault(newLocale);
        AppCallbackCalls.setCurrentLocale(null, newLocale);
        applyContextIfReady(ReflectiveBridge.getContext());
        applyContextIfReady(ContextCalls.getMainActivity());
        applyContextIfReady(AppBridgeUtils.getHostContext());
        short[] table = getEncodedTable();
        int mask = 0xdb8d ^ GuardedCalls.mix(ViewBridge.getSeed());
        String debugLabel = LocaleConfigCalls.decode(table,
                0x1abe32 ^ GuardedCalls.mix(LocaleConfigCalls.getSeed()),
                0x1ac1cb ^ GuardedCalls.mix(UiCalls.getSeed()), mask);
        DebugLog.debug(TextUiCalls.buildString(CompatUtil.appendText(new StringBuilder(debugLabel), languageCode)));
        initializeClasses();
        // Persists only when the code differs from the saved one, so repeating the same language
        // skips the ReflectiveBridge.persist call.
        if (!ExtHelpers.sameText(languageCode, getSavedLanguage())) {
            savedLanguage = languageCode;
            ReflectiveBridge.persist();
        }
    }

    public static String getSystemProperty() {
        // Starts from AppBridgeUtils.getEmpty() so that value is what gets returned when the
        // preference read throws.
        String value = AppBridgeUtils.getEmpty();
        try {
            // When the key is absent, the name of the current system locale is used as the
            // default.
            value = PrefsUtils.getString(Compat.getPrefs(), getSysPropertyKey(),
                    LocaleWidgetCalls.localeName(MiscUiCalls.systemLocale()));
        } catch (Throwable error) {
            short[] table = getEncodedTable();
            int mask = 0x1ac678 ^ GuardedCalls.mix(LocaleWidgetCalls.getSeed());
            MiscHelpers.reportException(_u6e3u6e0u6e6u6e7LangStrings(table, mask), error);
        }
        return value;
    }

    /**
     * Decodes the label used when reporting a failure in getSystemProperty.
     */
    private static String _u6e3u6e0u6e6u6e7LangStrings(short[] table, int mask) {
        return LangStrings.decodeString(table,
                0x1ac5ca ^ GuardedCalls.mix(FileBrowserCalls.getSeed()),
                0x1aa76e ^ GuardedCalls.mix(StringOffsetCalls.getSeed()), mask);
    }

    public static void saveLanguage(String languageCode) {
        // Writes the code under the same key getSystemProperty reads, then passes it on to
        // FileBrowserCalls.
        ObjectCasts.cast(ContextCalls.putString(new ConfirmParams(), getSysPropertyKey(), languageCode));
        FileBrowserCalls.setLanguage(languageCode);
    }

    public static void applyLanguage() {
        // Failures are reported and swallowed, so callers never see an exception from here.
        try {
            FileBrowserCalls.setLanguage(CompatUtil.getSystemLanguage());
        } catch (Throwable error) {
            short[] table = getEncodedTable();
            int mask = 0x1ab12d ^ GuardedCalls.mix(LuaAndroidBridge.getSeed());
            MiscHelpers.reportException(CompatUtil.decodeString(table,
                    0x1aa844 ^ GuardedCalls.mix(ExtHelpers.getSeed()),
                    0x1aaf12 ^ GuardedCalls.mix(FileViewCalls.getSeed()), mask), error);
        }
    }

    public static String[] getSupportedLocales() {
        // Default names are the fallback used when the resource lookup below is skipped because
        // its marker is still set.
        String[] locales = ScriptBridge.getDefaultNames();
        SharedPreferences prefs = Compat.getPrefs();
        // The marker is set during the lookup and removed after it; while it is set the lookup is skipped.
        if (!CompatUtil.getBoolean(prefs, getLocalesKey(), false)) {
            SettingsCalls.commit(ViewPrefsCalls.putBoolean(TextUiCalls.edit(prefs), getLocalesKey(), true));
            locales = TextUiCalls.names(CallBridge.getArray(CompatUtils.getContext()));
            SettingsCalls.commit(ApiBridge.remove(TextUiCalls.edit(prefs), getLocalesKey()));
        }
        // The result starts with AppBridgeUtils.getEmpty() as its first entry, followed by codes
        // in the order their sources are read; contains checks keep each code only once.
        List localeList = new ArrayList();
        ReflectionCallHelper.add(localeList, AppBridgeUtils.getEmpty());
        int len = locales.length;
        for (int idx = 0; idx < len; idx++) {
            String localeItem = locales[idx];
            if (localeItem != null && !CompatBridge.contains(localeList, localeItem)) {
                ReflectionCallHelper.add(localeList, localeItem);
            }
        }

        Locale[] systemLocales;
        // Same marker guard as the resource lookup; when the marker is already set, systemLocales
        // stays null and the whole available-locale stage is skipped.
        if (!CompatUtil.getBoolean(prefs, getLocaleCodesKey(), false)) {
            SettingsCalls.commit(ViewPrefsCalls.putBoolean(TextUiCalls.edit(prefs), getLocaleCodesKey(), true));
            systemLocales = LuaAndroidBridge.getAvailableLocales();
            SettingsCalls.commit(ApiBridge.remove(TextUiCalls.edit(prefs), getLocaleCodesKey()));
        } else {
            systemLocales = null;
        }

        if (systemLocales != null) {
            int localeLen = systemLocales.length;
            for (int localeIdx = 0; localeIdx < localeLen; localeIdx++) {
                Locale systemLocale = systemLocales[localeIdx];
                if (systemLocale != null) {
                    String variantValue = ReflectionCallHelper.getCountry(systemLocale);
                    String simpleCode = ExtHelpers.getLanguageCode(systemLocale);
                    String codeWithUnderscore;
                    // A non-empty country gives both separator forms; with prefix pt and country
                    // BR they are pt_BR and pt-BR, while an empty country leaves both equal to the
                    // language code.
                    if (variantValue != null && LengthAndFormatCalls.length(variantValue) != 0) {
                        String codePrefixUnderscore = IteratorGuard.getPrefix(simpleCode);
                        codeWithUnderscore = TextUiCalls.buildString(CompatUtil.appendText(BridgeUtils.appendChar(new StringBuilder(codePrefixUnderscore), '_'), variantValue));
                    } else {
                        codeWithUnderscore = simpleCode;
                    }
                    String codeWithDash = simpleCode;
                    if (variantValue != null && LengthAndFormatCalls.length(variantValue) != 0) {
                        String codePrefixDash = IteratorGuard.getPrefix(simpleCode);
                        codeWithDash = TextUiCalls.buildString(CompatUtil.appendText(BridgeUtils.appendChar(new StringBuilder(codePrefixDash), '-'), variantValue));
                    }
                    // A locale is added only when neither form is present, and below API 21 the
                    // underscore form is stored instead of the dash form.
                    if (!CompatBridge.contains(localeList, codeWithUnderscore) && !CompatBridge.contains(localeList, codeWithDash)) {
                        if (ReflectionCallHelper.getSdkInt() < 21) {
                            codeWithDash = codeWithUnderscore;
                        }
                        ReflectionCallHelper.add(localeList, codeWithDash);
                    }
                }
            }
        }

        // The zip scan runs only while getPattern returns a non-null pattern.
        if (getPattern() != null) {
            try {
                String filePath = FormatCalls.getPackageCodePath(CompatUtils.getContext());
                ZipFile zipFile = new ZipFile(filePath);
                short[] entryTable = getEncodedTable();
                int entryMask = 0x1aaeab ^ GuardedCalls.mix(Utils.getSeed());
                InputStream entryStream = StreamValueCalls.getInputStream(zipFile, FileHelpers.getEntry(zipFile,
                        ResourceTextCalls.decode(entryTable,
                        0x1ac8a0 ^ GuardedCalls.mix(CallBridge.getSeed()),
                        0x1ab686 ^ GuardedCalls.mix(PrefsUtils.getSeed()), entryMask)));
                // Reads the entry in 1024-byte chunks, decoding each chunk on its own with the
                // decoded charset.
                byte[] chunkBuffer = new byte[1024];
                String chunkRemainder = AppBridgeUtils.getEmpty();
                while (true) {
                    int bytesRead = StreamValueCalls.read(entryStream, chunkBuffer);
                    if (bytesRead == -1) {
                        AppCallbackCalls.close(entryStream);
                        ApiBridge.close(zipFile);
                        break;
                    }

                    short[] charsetTable = getEncodedTable();
                    int charsetMask = 0x1aa6e4 ^ GuardedCalls.mix(ExtHelpers.getLevel());
                    Charset charset = FileHelpers.getCharset(ContextCalls.decode(charsetTable,
                            0x1aab59 ^ GuardedCalls.mix(ExtHelpers.getMode()),
                            0x1aaf2b ^ GuardedCalls.mix(FileFlags.getSeed()), charsetMask));
                    String chunkString = new String(chunkBuffer, 0, bytesRead, charset);
                    // Only chunks containing character code 126 are scanned with the pattern; the
                    // others are skipped apart from updating chunkRemainder.
                    if (AppBridgeUtils.indexOf(chunkString, 126) != -1) {
                        Pattern localePatternLocal = getPattern();
                        String joinedText = IteratorGuard.getPrefix(chunkRemainder);
                        // Matches run over the previous chunk's remainder followed by the current
                        // chunk.
                        Matcher matcher = ResourceTextCalls.matcher(localePatternLocal,
                                TextUiCalls.buildString(CompatUtil.appendText(new StringBuilder(joinedText), chunkString)));
                        while (AssemblerGuard.find(matcher)) {
                            String rawLocale = ReflectionCallHelper.group(matcher, 1);
                            String normalizedLocale = LuaViewBridge.replace(rawLocale, '_', '-');
                            // Group 1 of each match is checked in both underscore and dash form;
                            // on API 21 and above the dash form is stored, otherwise the raw match
                            // is stored.
                            if (!CompatBridge.contains(localeList, rawLocale) && !CompatBridge.contains(localeList, normalizedLocale)) {
                                if (ReflectionCallHelper.getSdkInt() >= 21) {
                                    rawLocale = normalizedLocale;
                                }
                                ReflectionCallHelper.add(localeList, rawLocale);
                            }
                        }
                    }

                    // Keeps at most the first 40 characters of this chunk as the remainder; a
                    // chunk shorter than 40 is kept whole.
                    chunkRemainder = CompatBridge.substring(chunkString, 0, UiBridge.min(40, LengthAndFormatCalls.length(chunkString)));
                }
            } catch (Throwable error) {
                short[] table = getEncodedTable();
                int mask = 0x1aae6f ^ GuardedCalls.mix(ShlHelper.getLevel());
                MiscHelpers.reportException(ObjectCasts.decodeString(table,
                        0x1ac544 ^ GuardedCalls.mix(LocaleConfigCalls.getSeed()),
                        0x1ab340 ^ GuardedCalls.mix(ViewPrefsCalls.getSeed()), mask), error);
            }
        }
        // The array is sized to the list, so its length equals the number of collected codes,
        // including the leading entry.
        return (String[]) MiscUiCalls.toArray(localeList, new String[ValueHelper.size(localeList)]);
    }

    private static void invokeStaticInitializers() {
        Iterator iterator = FileHelpers.iterator(getRegisteredClasses());
        while (FileFlags.hasNext(iterator)) {
            Class cls = (Class) CompatUtils.nextElement(iterator);
            try {
                short[] table = getEncodedTable();
                int mask = 0xdf42 ^ GuardedCalls.mix(GuardedCalls.getSeed());
                // Looks up a method by its decoded name with null parameter types and invokes it
                // with a null receiver and null arguments, so the method must be static and take
                // no arguments.
                ExtHelpers.invokeMethod(ConfigGuard.getMethod(cls,
                        CompatBridge.decodeText(table, 0x1abe3a ^ GuardedCalls.mix(Helpers.getSeed()),
                        0x1aaf56 ^ GuardedCalls.mix(ReflectionCallHelper.getSeed()), mask), null), null,
                        null);
            } catch (Throwable error) {
                short[] table = getEncodedTable();
                int mask = 0x1aa2f1 ^ GuardedCalls.mix(ExtHelpers.getOffset());
                String messageLabel = DecodeBufferCalls.decode(table,
                        0xdcc9 ^ GuardedCalls.mix(Utils.getLevel()),
                        0x1ac1d6 ^ GuardedCalls.mix(ReflectiveBridge.getSeed()), mask);
                LogCalls.logDebug(TextUiCalls.buildString(CompatUtil.appendText(new StringBuilder(messageLabel), FormatCalls.className(cls))), error);
            }
        }
    }

    public static void applyContextIfReady(Object context) {
        // The cast happens only when LibraryBridge reports a positive state; an object that is not
        // a Context would then throw ClassCastException.
        if (LibraryBridge.getState() > 0) {
            applyContext((Context) context);
        }
    }

    public static Pattern getPattern() {
        // Null here disables the zip scan in getSupportedLocales even when the pattern compiled.
        return ReflectiveBridge.getPatternFlag() > 0 ? localePattern : null;
    }

    public static void initializeClasses() {
        // Registered classes are run only when ResourceUtils reports no flags.
        if (ResourceUtils.getFlagCount() <= 0) {
            invokeStaticInitializers();
        }
    }

    public static String getSavedLanguage() {
        // The saved language is visible only while MiscUiCalls reports a state of zero or less;
        // otherwise setLanguage compares against null.
        return MiscUiCalls.getState() <= 0 ? savedLanguage : null;
    }

    public static Locale getCurrentLocaleOrNull() {
        // A negative GuardedCalls state hides the cache, which makes getCurrentLocale fetch and
        // store the default locale again.
        return GuardedCalls.getState() >= 0 ? currentLocale : null;
    }

    public static String getLocalesKey() {
        return MiscHelpers.getFlagValue() > 0 ? localesKey : null;
    }

    public static short[] getEncodedTable() {
        // Every decode call in the class reads from this; a null return leaves each decoder with a
        // null table.
        return Compat.getStateFlag() > 0 ? encodedTable : null;
    }

    public static List getRegisteredClasses() {
        // A null return here is passed straight to registerClass and invokeStaticInitializers.
        return FileBrowserCalls.getState() > 0 ? registeredClasses : null;
    }

    public static String getLocaleCodesKey() {
        return MiscHelpers.getFlagValue() > 0 ? localeCodesKey : null;
    }

    public static String getSysPropertyKey() {
        return StringOffsetCalls.getState() <= 0 ? sysPropertyKey : null;
    }

}
