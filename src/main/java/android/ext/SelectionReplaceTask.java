/*
 * This callback puts a formatted string into an edit field over a stored selection range. It first
 * gives null to the source handler's setResultListener. It then decodes a format string and
 * formats it with the stored key. It tries to select and replace the stored start to end range in
 * the stored Editable. If the range is out of bounds, it logs the error and sets the whole field
 * to the new text. The field is refreshed on both paths.
 */
package android.ext;

import android.app.AppHelper2;
import android.app.ObjectHelpers;
import android.bridge.BridgeUtils;
import android.bridge.GuardedCalls;
import android.bridge2.CompatUtils;
import android.bridge2.Utils;
import android.lang.AppBridgeUtils;
import android.lang.LuaViewBridge;
import android.text.Editable;

import com.lannefen.codec.KeySource;
import com.lannefen.codec.ReflectiveBridge;

import lasm.StateHelper;

import luaj.CompatHelper;
import luaj.crypto.StringHelper;
import luaj.lib.LayoutFlags;
import luaj.lib.jse.JseHelpers2;
import luaj.lib.jse.ViewBridge;

import app.bridge.Helpers;
import app.bridge.ScriptBridge;

class SelectionReplaceTask implements ConfirmListener {

    SelectionReplaceTask(
            ListItemClickListener owner, DialogButtonHandler source,
            long rawValue, EditText schedule,
            int selectionStart, int selectionEnd, Editable existingText) {

        this.owner = owner;
        this.source = source;
        // The constructor argument rawValue is kept as key and is used only as the format argument
        // in onResult.
        this.key = rawValue;
        this.input = schedule;
        this.start = selectionStart;
        this.end = selectionEnd;
        this.text = existingText;
    }

    @Override
    public void onResult(int result) {
        // This step runs before any text is built or edited, whatever result value is passed in.
        applyResultListener(sourceOf(this), null);

        // Decode the format string and fill in the masked key
        short[] chars = encodedCharsOrNull();
        // Each of the three keys is a fixed constant XORed with GuardedCalls.mix of a runtime
        // value, so the decoded text depends on those calls.
        int xorKey = 0x1aba03 ^ GuardedCalls.mix(AppBridgeUtils.token());
        String newText = FormatHelper.format(AppHelper2.decode(chars,
                0x1ac945 ^ GuardedCalls.mix(Utils.seed()),
                0x1abd84 ^ GuardedCalls.mix(Helpers.salt()), xorKey),
                new Object[]{LuaViewBridge.box(keyOf(this) ^ luaj.crypto.GuardedCalls.getSize())});

        try {
            // Both calls use the same start and end, which were captured when the task was made.
            // They may no longer fit the text by the time this runs.
            com.lannefen.codec.ApiBridge.selectRange(inputOf(this), startOf(this), endOf(this));
            ScriptBridge.replaceRange(textOf(this), startOf(this), endOf(this), newText);
        } catch (IndexOutOfBoundsException e) {
            // The error message is decoded from the same encodedChars array as the format string,
            // with different keys and a different decoder.
            short[] errorChars = encodedCharsOrNull();
            int errorKey = 0x1aa1db ^ GuardedCalls.mix(KeySource.key());
            LayoutFlags.logError(ObjectHelpers.decode(errorChars,
                    0x1aabdb ^ GuardedCalls.mix(ViewBridge.code()),
                    0x1ac535 ^ GuardedCalls.mix(ViewBridge.limit()), errorKey), e);
            // In the fallback, the whole field content becomes newText instead of only the
            // selected range.
            JseHelpers2.applyText(inputOf(this), newText);
        }

        StringHelper.refresh(inputOf(this));
    }

    public static short[] encodedCharsOrNull() {
        // The shared array is returned only when BridgeUtils.guard() is positive; otherwise the
        // decoders receive null.
        return BridgeUtils.guard() > 0 ? encodedChars : null;
    }

    // Encoded string data
    private final static short[] encodedChars = {
            1092, 1101, 1029, 2591, 2616, 2608, 2613, 2620, 2621, 2681, 2603, 2620, 2601,
            2613, 2616, 2618, 2620, 2681, 2605, 2620, 2593, 2605
    };

    public static Editable textOf(Object o) {
        return android.bridge2.ApiBridge.guard() < 0 ? ((SelectionReplaceTask) o).text : null;
    }

    public static void applyResultListener(Object o, Object v) {
        // The setter is called only when StateHelper.guard() is zero or negative; otherwise this
        // call does nothing.
        if (StateHelper.guard() <= 0) ((DialogButtonHandler) o).setResultListener((ConfirmListener) v);
    }

    public static long keyOf(Object o) {
        // When the guard is negative, the key is 0 and the format argument becomes just getSize().
        return ReflectiveBridge.guard() >= 0 ? ((SelectionReplaceTask) o).key : 0;
    }

    public static int endOf(Object o) {
        return luaj.crypto.GuardedCalls.guard() >= 0 ? ((SelectionReplaceTask) o).end : 0;
    }

    public static DialogButtonHandler sourceOf(Object o) {
        return android.bridge2.ApiBridge.guard() < 0 ? ((SelectionReplaceTask) o).source : null;
    }

    public static int startOf(Object o) {
        return CompatUtils.guard() >= 0 ? ((SelectionReplaceTask) o).start : 0;
    }

    public static EditText inputOf(Object o) {
        return CompatHelper.guard() < 0 ? ((SelectionReplaceTask) o).input : null;
    }

    final ListItemClickListener owner;
    private final DialogButtonHandler source;
    private final long key;
    private final EditText input;
    private final int start;
    private final int end;
    private final Editable text;
}
