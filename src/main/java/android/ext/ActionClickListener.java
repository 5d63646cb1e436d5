/*
 * Builds and shows help dialogs when an item in a help list dialog is clicked. Item 0 hands a
 * string built from SHORT_DATA to a ClickableText listener. Every other item is read from a flat
 * int table of three ints per entry, and its text is assembled into a message dialog. Some title
 * resources add extras: a replace-and-append pass, a send_report button, or follow-up notice
 * dialogs gated by a parsed flag and a cached state. Each string built from SHORT_DATA uses its
 * own helper and three XOR-derived keys, so no two call sites share one key set.
 */
package android.ext;

import JaldeRel.LuaBridgeUtils;

import android.codec.ReflectionCallHelper;
import android.codec.CompatUtil;
import android.app.AlertDialog;
import android.app.LocaleWidgetCalls;
import android.app.AppCallbackCalls;
import android.app.DecodeBufferCalls;
import android.app.MiscUiCalls;
import android.app.UiCalls;
import android.app.ResourceTextCalls;
import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.BridgeUtils;
import android.bridge.Compat;
import android.bridge2.CallBridge;
import android.common.ViewBridge;
import android.bridge2.Utils;
import android.bridge2.CompatUtils;
import android.content.DialogInterface;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.lang.CompatBridge;
import android.lang.CompatHelper;
import android.lang.LuaViewBridge;
import android.lang.LibraryBridge;
import android.lang.AppBridgeUtils;
import android.view.View;
import android.widget.TextView;

import com.lannefen.codec.ReflectiveBridge;

import lasm.MessageSource;
import lasm.DataAppender;

import luaj.LocaleConfigCalls;
import luaj.ContextCalls;
import luaj.crypto.ViewPrefsCalls;
import luaj.crypto.FileViewCalls;
import luaj.crypto.PacketHeaderCalls;
import luaj.lib.LogCalls;
import luaj.lib.StringOffsetCalls;
import luaj.lib.FileBrowserCalls;
import luaj.lib.jse.EditTextArgCalls;
import luaj.lib.jse.TextUiCalls;
import luaj.lib.jse.DialogBuilderCalls;
import luaj.lib.jse.SpanTextCalls;
import luaj.lib.jse.FormatCalls;
import luaj.lib.jse.LengthAndFormatCalls;
import luaj.lib.SettingsCalls;

/**
 * Click handler for a list dialog; the which index picks either the fixed first action or an entry
 * in ConfigListAdapter's tables.
 */
class ActionClickListener implements DialogInterface.OnClickListener {

    /**
     * Source array for every built string in onClick. Each call site passes its own three key
     * values to pick and transform its slice.
     */
    private static final short[] SHORT_DATA =
            {471, 459, 459, 463, 385, 398, 398, 470, 472, 460, 468, 470, 452, 472, 457, 475, 464, 472, 461, 397, 461, 468, 459, 398, 469, 462, 457, 452, 460, 398, 470, 472, 467, 467, 468, 457, 448, 398, 474, 472, 459, 468, 470, 462, 457, 448, 398, 393, 396, 453, 464, 475, 468, 462, 396, 459, 452, 459, 462, 457, 464, 472, 467, 458, 398, 821, 773, 3138, 3138, 1460, 1412, 1990, 1956, 1976, 1976, 1980, 1983, 2038, 2019, 2019, 1980, 1982, 1955, 1960, 1977, 1967, 1976, 1962, 1955, 1982, 1977, 1953, 1983, 2018, 1963, 1955, 1955, 1963, 1952, 1961, 2018, 1967, 1955, 1953, 2019, 1962, 1955, 1982, 1977, 1953, 2019, 2031, 2029, 1976, 1955, 1980, 1957, 1967, 2019, 1976, 1982, 1965, 1954, 1983, 1952, 1965, 1976, 1961, 2019, 2045, 1948, 1973, 1979, 1956, 2041, 1978, 1925, 2045, 1959, 1929, 1990, 1990, 547, 531, 2044, 2016, 2016, 2020, 1962, 1957, 1957, 2045, 2035, 2023, 2047, 2045, 2031, 2035, 2018, 2032, 2043, 2035, 2022, 1958, 2022, 2047, 2016, 1957, 2030, 1959, 1954, 1952, 1956, 2226, 2222, 2222, 2218, 2276, 2283, 2283, 2227, 2237, 2217, 2225, 2227, 2209, 2237, 2220, 2238, 2229, 2237, 2216, 2280, 2216, 2225, 2222, 2283, 2224, 2219, 2220, 2209, 2217, 2283, 2222, 2219, 2218, 2229, 2239, 2283, 2285, 2277, 2286, 2284, 2285, 2281, 2208, 2229, 2220, 2222, 2209, 2237, 2230, 2281, 2223, 2218, 2237, 2239, 2225, 2223, 2281, 2222, 2219, 2281, 2220, 2209, 2216, 2281, 2227, 2237, 2217, 2225, 2227, 2209, 2237, 2220, 2238, 2229, 2237, 2216, 2281, 2211, 2229, 2222, 2226, 2219, 2209, 2222, 2281, 2220, 2219, 2219, 2222, 2283, 1278, 1250, 1250, 1254, 1192, 1191, 1191, 1279, 1265, 1253, 1277, 1279, 1261, 1265, 1248, 1266, 1273, 1265, 1252, 1188, 1252, 1277, 1250, 1191, 1276, 1255, 1248, 1261, 1253, 1191, 1250, 1255, 1254, 1273, 1267, 1191, 1185, 1193, 1186, 1184, 1185, 1189, 1260, 1273, 1248, 1250, 1261, 1265, 1274, 1189, 1251, 1254, 1265, 1267, 1277, 1251, 1189, 1250, 1255, 1189, 1248, 1261, 1252, 1189, 1279, 1265, 1253, 1277, 1279, 1261, 1265, 1248, 1266, 1273, 1265, 1252, 1189, 1263, 1273, 1250, 1278, 1255, 1261, 1250, 1189, 1248, 1255, 1255, 1250, 1191, 3101, 3103, 930, 901, 909, 904, 897, 896, 964, 903, 908, 897, 903, 911, 964, 914, 951, 916, 901, 903, 897, 990, 964, 1655, 1616, 1624, 1629, 1620, 1621, 1553, 1618, 1625, 1620, 1618, 1626, 1553, 1607, 1634, 1601, 1616, 1618, 1620, 1547, 1553};

    /**
     * Hands out ConfigListAdapter.entryTexts only while ResourceTextCalls.getState() is positive,
     * otherwise null. onClick indexes the result with an entry's third int.
     */
    public static String[] getStrings() {
        return ResourceTextCalls.getState() > 0 ? ConfigListAdapter.entryTexts : null;
    }

    /**
     * Returns ConfigListAdapter.entries when StringOffsetCalls.getState() is zero or negative,
     * otherwise null. onClick reads it as consecutive triples.
     */
    public static int[] getInts() {
        return StringOffsetCalls.getState() <= 0 ? ConfigListAdapter.entries : null;
    }

    /**
     * Gives SHORT_DATA to callers only when GuardedCalls.check() is non-negative, otherwise null.
     */
    public static short[] getShorts() {
        return GuardedCalls.check() >= 0 ? SHORT_DATA : null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Item 0 is not backed by the entry table, which is why later indexes are shifted down by
        // one.
        if (which == 0) {
            short[] data = getShorts();
            // Each key here and below is a fixed constant XORed with GuardedCalls.mix of a seed,
            // so the key depends on that seed's runtime value.
            int key = 0x1abc55 ^ GuardedCalls.mix(IteratorGuard.seed());
            String link = AppBridgeUtils.decode(data,
                    0x1ab24a ^ GuardedCalls.mix(SettingsCalls.getSeed()),
                    0x1ac9c2 ^ GuardedCalls.mix(StringOffsetCalls.getSeed()), key);
            // The built string goes into a ClickableText, which is forwarded with the dialog and
            // index to LengthAndFormatCalls.onClick.
            LengthAndFormatCalls.onClick(new ClickableText(link), dialog, which);
        } else {
            // each entry spans three ints: title resource, body resource, suffix index
            int index = which - 1;
            // For which = 2, index is 1, so the title id is entries[3], the body id is entries[4]
            // and the suffix index is entries[5].
            String title = IteratorGuard.asString(LocaleWidgetCalls.getString(getInts()[index * 3]));
            StringBuilder titleBuilder = new StringBuilder(title);
            short[] data = getShorts();
            int key = 0x1aca4b ^ GuardedCalls.mix(ResourceTextCalls.getSeed());
            // Message is title, then a built separator string, then the body resource text,
            // appended in that order.
            String message = TextUiCalls.buildString(CompatUtil.append(CompatUtil.append(titleBuilder,
                    SettingsCalls.decode(data, 0x1aaf5e ^ GuardedCalls.mix(PacketHeaderCalls.getSeed()),
                    0x1aaf5f ^ GuardedCalls.mix(ReflectiveBridge.seed()), key)),
                    LocaleWidgetCalls.getString(getInts()[index * 3 + 1])));
            // A negative third int means no suffix, so the message stays title, separator and
            // body.
            int type = getInts()[index * 3 + 2];
            if (type >= 0) {
                String wrapped = IteratorGuard.asString(Compat.wrap(message));
                StringBuilder wrappedBuilder = new StringBuilder(wrapped);
                short[] data1 = getShorts();
                int key1 = 0x1aab97 ^ GuardedCalls.mix(AppCallbackCalls.getSeed());
                String extended = TextUiCalls.buildString(CompatUtil.append(wrappedBuilder,
                        DecodeBufferCalls.decode(data1,
                        0xdc3e ^ GuardedCalls.mix(LibraryBridge.seed()),
                        0x1ac225 ^ GuardedCalls.mix(DecodeBufferCalls.getSeed()), key1)));
                // Checks the character three places from the end; for a 20-character string that
                // is index 17. Only when it is not a colon are help_details and another built
                // string appended before the suffix.
                if (CallBridge.charAt(extended, LengthAndFormatCalls.length(extended) - 3) != ':') {
                    String current = IteratorGuard.asString(extended);
                    StringBuilder currentBuilder = CompatUtil.append(new StringBuilder(current),
                            LocaleWidgetCalls.getString(R.string.help_details));
                    short[] data2 = getShorts();
                    int key2 = 0x1accc2 ^ GuardedCalls.mix(ConfigGuard.seed());
                    extended = TextUiCalls.buildString(CompatUtil.append(currentBuilder,
                            LocaleConfigCalls.decode(data2, 0x1aab3e ^ GuardedCalls.mix(EditTextArgCalls.getSeed()),
                            0x1aae86 ^ GuardedCalls.mix(LuaBridgeUtils.seed()), key2)));
                }
                String current = IteratorGuard.asString(extended);
                // The suffix comes from entryTexts[type], converted by LuaViewBridge.convert, and
                // always goes last.
                message = TextUiCalls.buildString(CompatUtil.append(new StringBuilder(current),
                        LuaViewBridge.convert(getStrings()[type])));
            }
            // Only entries whose title resource is R.string.help_notice get this treatment. The replace runs
            // on message before the three appends, so the appended pieces are never affected by
            // it.
            if (getInts()[index * 3] == R.string.help_notice) {
                // Replaces occurrences of the about_text string with the about_title string inside
                // the message assembled so far.
                String replaced = IteratorGuard.asString(LibraryBridge.replace(message,
                        LocaleWidgetCalls.getString(R.string.about_text), LocaleWidgetCalls.getString(R.string.about_title)));
                StringBuilder replacedBuilder = new StringBuilder(replaced);
                short[] data1 = getShorts();
                int key1 = 0x1ac2c4 ^ GuardedCalls.mix(SeedTable.seed());
                // Two built strings go on either side of the help_more text, followed by a third
                // built string after conversion.
                StringBuilder builder2 = CompatUtil.append(CompatUtil.append(replacedBuilder,
                        FileBrowserCalls.decode(data1,
                        0x1aaf05 ^ GuardedCalls.mix(IteratorGuard.salt()),
                        0xdcfb ^ GuardedCalls.mix(FileBrowserCalls.getSeed()), key1)),
                        SpanTextCalls.getString(R.string.help_more));
                short[] data2 = getShorts();
                int key2 = 0x1ab89c ^ GuardedCalls.mix(ScriptBridge.seed());
                StringBuilder builder3 = CompatUtil.append(builder2,
                        FileBrowserCalls.decode(data2,
                        0x1ac2cc ^ GuardedCalls.mix(CompatBridge.seed()),
                        0x1ab285 ^ GuardedCalls.mix(ResourceTextCalls.getSeed()), key2));
                short[] data3 = getShorts();
                int key3 = 0x1aa04d ^ GuardedCalls.mix(LibraryBridge.salt());
                message = TextUiCalls.buildString(CompatUtil.append(builder3,
                        LuaViewBridge.convert(LogCalls.decode(data3,
                        0xdc4f ^ GuardedCalls.mix(LibraryBridge.shift()),
                        0x1ab2a3 ^ GuardedCalls.mix(FormatCalls.getSeed()), key3))));
            }
            // The layout is inflated with a null parent; the TextView inside it gets the finished
            // message.
            View view = ViewPrefsCalls.inflate(R.layout.message_text, null);
            TextView textView = (TextView) LibraryBridge.findView(view, R.id.message_text);
            MiscUiCalls.setText(textView, message);
            // The TextView is passed through UiBridge.wrapView before UiCalls.addWebLinks runs on
            // it. The link handling is set up after the text is in place.
            UiCalls.addWebLinks(UiBridge.wrapView(textView));
            // Resource R.string.ok labels the button here and on both follow-up dialogs below.
            AlertDialog.Builder dialogBuilder = UiBridge.addButton(TextUiCalls.setView(ContextCalls.newDialogBuilder(), view),
                    LocaleWidgetCalls.getString(R.string.ok), FormatCalls.noClickListener());
            // Only the entry whose title is help_link_entry gets a send_report button, added to
            // the builder before it is shown.
            if (getInts()[index * 3] == R.string.help_link_entry) {
                short[] data1 = getShorts();
                int key1 = 0x1abeb1 ^ GuardedCalls.mix(ResourceTextCalls.getSeed());
                String link = CompatHelper.decodeString(data1,
                        0x1aab70 ^ GuardedCalls.mix(DecodeBufferCalls.getSeed()),
                        0x1aab67 ^ GuardedCalls.mix(ContextCalls.getSeed()), key1);
                ViewBridge.setButton(dialogBuilder, R.string.send_report, new ClickableText(link));
            }
            // The main dialog is shown first. Any notice dialogs below are shown after it.
            CallBridge.show(dialogBuilder);
            // Follow-up notices run only when DataAppender.isEnabled() is true and the clicked
            // entry's title is help_notice_entry.
            if (DataAppender.isEnabled() && getInts()[index * 3] == R.string.help_notice_entry) {
                try {
                    // Bit value 2 of the parsed number controls the warning. For 5 (binary 101), 5
                    // & 2 is 0 and the warning shows; for 6, 6 & 2 is 2 and it is skipped.
                    if ((TextUiCalls.parseInt(BridgeUtils.rawValue(MessageSource.text())) & 2) == 0) {
                        AlertDialog.Builder warningBuilder = DialogBuilderCalls.setMessage(ContextCalls.newDialogBuilder(),
                                ApiBridge.format(LocaleWidgetCalls.getString(R.string.help_format),
                                new Object[]{ResourceTextCalls.androidRelease(), ResourceTextCalls.androidRelease()}));
                        String buttonText = LocaleWidgetCalls.getString(R.string.link_button);
                        short[] data1 = getShorts();
                        int key1 = 0x1ab29f ^ GuardedCalls.mix(ReflectionCallHelper.seed());
                        String link = FileViewCalls.decode(data1,
                                0x1abb61 ^ GuardedCalls.mix(MiscUiCalls.getSeed()),
                                0x1ac5dd ^ GuardedCalls.mix(ConfigGuard.salt()), key1);
                        // The warning has a neutral button that opens the built link and an ok
                        // button with a null listener.
                        CallBridge.show(UiBridge.addButton(ViewPrefsCalls.setNeutralButton(warningBuilder, buttonText,
                                new ClickableText(link)), LocaleWidgetCalls.getString(R.string.ok), null));
                    }
                } catch (Throwable e) {
                    // Any Throwable from parsing or showing the warning is logged with a built
                    // prefix plus the raw MessageSource text. The click handling then goes on.
                    short[] data1 = getShorts();
                    int key1 = 0x1aa18a ^ GuardedCalls.mix(MessageSource.seed());
                    String prefix = DecodeBufferCalls.decode(data1,
                            0x1abfdd ^ GuardedCalls.mix(LuaBridgeUtils.salt()),
                            0x1abd93 ^ GuardedCalls.mix(UiCalls.getSeed()), key1);
                    LogCalls.logDebug(TextUiCalls.buildString(CompatUtil.append(new StringBuilder(prefix),
                            MessageSource.text())), e);
                }
                // 0 = not yet determined, 1 = show the notice, 2 = skip it
                byte state = (byte) Utils.state();
                if (state == 0) {
                    // When StringOffsetCalls.alwaysFalse() returns false, no text check happens
                    // and state becomes 2 directly.
                    if (StringOffsetCalls.alwaysFalse()) {
                        String text = MessageSource.text();
                        short[] data1 = getShorts();
                        int key1 = 0x1ac961 ^ GuardedCalls.mix(TextUiCalls.getSeed());
                        // The notice is chosen when MessageSource.text() contains the built search
                        // string; otherwise it is skipped.
                        if (LocaleWidgetCalls.containsText(text,
                                AppBridgeUtils.decodeText(data1, 0x1ac880 ^ GuardedCalls.mix(LengthAndFormatCalls.getSeed()),
                                0x1aa79f ^ GuardedCalls.mix(AppCallbackCalls.getSeed()), key1))) {
                            state = 1;
                        } else {
                            state = 2;
                        }
                    } else {
                        state = 2;
                    }
                    // The computed state is stored only when Utils.state() returned 0, so later
                    // clicks can reuse it. A stored 1 or 2 is not written again.
                    Config.cachedState = state;
                }
                if (state == 1) {
                    try {
                        // Shows a plain message dialog with the help_title text and an ok button
                        // without a listener.
                        CallBridge.show(UiBridge.addButton(DialogBuilderCalls.setMessage(ContextCalls.newDialogBuilder(),
                                LocaleWidgetCalls.getString(R.string.help_title)), LocaleWidgetCalls.getString(R.string.ok),
                                null));
                    } catch (Throwable e) {
                        // Failures while showing the notice are logged with a different built
                        // prefix and the MessageSource text; they are not rethrown.
                        short[] data1 = getShorts();
                        int key1 = 0x1ac640 ^ GuardedCalls.mix(ScriptBridge.salt());
                        String prefix = CompatUtils.decode(data1,
                                0x1ab7c2 ^ GuardedCalls.mix(ReflectionCallHelper.salt()),
                                0x1aa7ea ^ GuardedCalls.mix(UiCalls.getSeed()), key1);
                        LogCalls.logDebug(TextUiCalls.buildString(CompatUtil.append(new StringBuilder(prefix),
                                MessageSource.text())), e);
                    }
                }
            }
        }
    }
}
