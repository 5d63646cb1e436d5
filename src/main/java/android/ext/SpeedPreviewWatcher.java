/*
 * Shows a live preview for a ';'-separated list of speeds being edited. On a text callback it
 * finds the entry under the cursor and parses it as a double. When the value is positive, it
 * converts it to a Fraction and writes a formatted speed_preview string to the result view.
 * Non-positive values, unparseable text, and a missing editor or view each produce their own
 * decoded message instead. The static accessors return a field only when a state check passes,
 * else null or 0, and updateDisplay reads its fields only through them.
 */
package android.ext;

import JaldeRel.LuaBridgeUtils;

import android.codec.ReflectionCallHelper;
import android.codec.MiscHelpers;
import android.codec.CompatUtil;
import android.app.AppHelper;
import android.app.ScriptUtils;
import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge.BridgeUtils;
import android.bridge.TextBridge;
import android.bridge2.ViewBridge;
import android.fix.IteratorGuard;
import android.lang.CompatBridge;
import android.lang.LuaViewBridge;
import android.lang.LibraryBridge;
import android.widget.TextView;

import com.lannefen.codec.ReflectiveBridge;

import lasm.DataFlags;
import lasm.DataAppender;

import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.LuaSupport;
import luaj.lib.jse.LuaStrings;
import luaj.lib.CompareHelper;

import app.bridge.ScriptBridge;
import app.bridge.ValueHelper;

class SpeedPreviewWatcher implements EditTextWatcher {

    private static final short[] decodeKeys = {339, 3127, 3127, 2979, 2979, 2979};

    final ConfigListAdapter adapter;

    private final EditTextSpeeds speeds;

    private final TextView resultView;

    SpeedPreviewWatcher(ConfigListAdapter ad, EditTextSpeeds s, TextView result) {
        adapter = ad;
        speeds = s;
        resultView = result;
    }

    /**
     * Returns the shared short table only while DataFlags.state() is zero or negative; all three
     * fallback messages decode from it.
     */
    public static short[] getKeys() {
        return DataFlags.state() <= 0 ? decodeKeys : null;
    }

    /**
     * Both text callbacks go through here, so updateDisplay runs only when UiBridge.level() is
     * negative; the cast makes any other argument type throw ClassCastException.
     */
    public static void updateIfNeeded(Object ob) {
        if (UiBridge.level() < 0) {
            ((SpeedPreviewWatcher) ob).updateDisplay();
        }
    }

    /**
     * Returns the denominator, which updateDisplay passes as the first format argument, ahead of
     * the numerator from getFractionA; returns 0 when LuaSupport.state() is negative.
     */
    public static int getFractionB(Object ob) {
        return LuaSupport.state() >= 0 ? ((Fraction) ob).denominator : 0;
    }

    public static TextView getResultView(Object ob) {
        return IteratorGuard.state() < 0 ? ((SpeedPreviewWatcher) ob).resultView : null;
    }

    public static int getFractionA(Object ob) {
        return ScriptBridge.level() < 0 ? ((Fraction) ob).numerator : 0;
    }

    public static EditTextSpeeds getSpeeds(Object ob) {
        return ReflectiveBridge.state() > 0 ? ((SpeedPreviewWatcher) ob).speeds : null;
    }

    public void updateDisplay() {
        int cursor = 0;
        String display;
        if (getSpeeds(this) != null && getResultView(this) != null) {
            try {
                String text = TextBridge.normalize(CompatBridge.asString(ScriptUtils.getText(getSpeeds(this))));
                int selection = ViewBridge.getCursor(getSpeeds(this));
                // A negative selection leaves the cursor at 0, and a cursor at or past the end is
                // pulled back to the last character, so the searches below start inside the text.
                if (selection >= 0) {
                    cursor = selection;
                }
                if (cursor >= LuaStrings.length(text)) {
                    cursor = LuaStrings.length(text) - 1;
                }
                // the ';'-separated value around the cursor
                int start;
                // Example with text "1;2.5;4": cursor 7 is clamped to 6, lastIndexOf(';', 5) gives
                // 5 so start becomes 6, and no ';' is found from 6 so end is 7, giving "4". With
                // cursor 5, just before the second ';', start becomes 2 and end 5, giving "2.5",
                // so a cursor touching a separator picks the value on its left. Cursor 0 skips the
                // backward search.
                if (cursor <= 0) {
                    start = -1;
                } else {
                    start = CompareHelper.lastIndexOf(text, ';', cursor - 1);
                }
                if (start < 0) {
                    start = -1;
                }
                int next = MiscHelpers.indexOf(text, ';', cursor);
                int end = next < 0 ? LuaStrings.length(text) : next;
                // start points at the separator or at -1, so adding one moves it to the first
                // character of the value.
                start++;
                double val = LuaViewBridge.parseDouble(CompatBridge.slice(text, start, end));
                // Zero, negative values and NaN fail this test and get the decoded message instead
                // of a fraction.
                if (val > 0.0) {
                    Fraction f = DataAppender.fromDouble(val);
                    display = StringFormats.format(AppHelper.getString(R.string.speed_preview),
                            new Object[]{BridgeUtils.valueOf(getFractionB(f)),
                                    BridgeUtils.valueOf(getFractionA(f))});
                } else {
                    short[] keys = getKeys();
                    int key = 0x1aa394 ^ GuardedCalls.keyOf(CompatUtil.stage());
                    display = ButtonAlphaGuard.decode(keys, 0x1ac94b ^ GuardedCalls.keyOf(LuaStrings.level()),
                            0x1ac61c ^ GuardedCalls.keyOf(ReflectionCallHelper.level()), key);
                }
            } catch (NumberFormatException e) {
                short[] keys = getKeys();
                int key = 0x1abc87 ^ GuardedCalls.keyOf(LibraryBridge.state());
                display = LuaBridgeUtils.decode(keys, 0x1aaf21 ^ GuardedCalls.keyOf(StringCodec.mode()),
                        0x1abe7d ^ GuardedCalls.keyOf(ValueHelper.level()), key);
            }
        } else {
            // Reached when getSpeeds or getResultView returns null, which also happens when their
            // state checks fail even though the fields are set.
            short[] keys = getKeys();
            int key = 0x1abcc0 ^ GuardedCalls.keyOf(ReflectionCallHelper.stage());
            display = LuaBridgeUtils.decodeString(keys, 0x1ac94a ^ GuardedCalls.keyOf(LuaStrings.level()),
                    0x1aba87 ^ GuardedCalls.keyOf(ScriptUtils.state()), key);
        }
        // Every branch assigns display, so this single setText call covers all outcomes, with the
        // view fetched again through the gated accessor.
        CompareHelper.setText(getResultView(this), display);
    }

    @Override
    public void onTextChanged(EditText view, int start, int count) {
        updateIfNeeded(this);
    }

    @Override
    public void beforeTextChanged(EditText view, CharSequence s, int start,
            int count, int after) {
        updateIfNeeded(this);
    }
}
