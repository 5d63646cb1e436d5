/*
 * Collects character sequences in order and concatenates them into one CharSequence on build.
 * append adds one item. join splits a template at each occurrence of a placeholder decoded from
 * the encoded table and puts the given arguments between the pieces. Items keep their CharSequence
 * form until build joins them, and size reports how many are held.
 */
package android.ext;

import android.codec.ReflectionCallHelper;
import android.app.AppCallbackCalls;
import android.app.MiscUiCalls;
import android.guard.GuardedCalls;
import android.bridge2.CallBridge;
import android.shim.ShortDecoder;
import android.lang.CompatBridge;
import android.lang.CompatUtils;
import android.lang.LibraryBridge;

import com.lannefen.codec.KeySource;

import java.util.ArrayList;
import java.util.List;

import luaj.crypto.UiHelper;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.LuaSupport;

import app.bridge.ValueHelper;

public class StringListBuilder {

    // encoded text, decoded where it is used
    private static final short[] encoded = {3009, 2967};
    /**
     * Pieces are kept in insertion order, and build reads them front to back.
     */
    private final List<CharSequence> items = new ArrayList<>();

    public static short[] encodedStrings() {
        return CompatUtils.flag() < 0 ? encoded : null;
    }

    public static List<CharSequence> itemsOf(Object o) {
        return CallBridge.flag() >= 0 ? ((StringListBuilder) o).items : null;
    }

    public StringListBuilder append(CharSequence txt) {
        ReflectionCallHelper.add(itemsOf(this), txt);
        return this;
    }

    /**
     * Appends the parts of the text, with each placeholder replaced by the next argument.
     *
     * @param original the source text
     * @param arg the values inserted at the placeholders
     * @return self
     */
    public StringListBuilder join(String original, CharSequence... arg) {
        // i indexes the next argument to insert; start marks where the unread rest of the template
        // begins.
        int i = 0;
        int start = 0;
        while (true) {
            short[] ss = encodedStrings();
            int key = 0x1aa106 ^ GuardedCalls.hash(LibraryBridge.seed());
            // The search starts at start, so text already consumed is never matched again.
            int end = UiHelper.indexOf(original,
                    ShortDecoder.decode(ss,
                    0x1ac203 ^ GuardedCalls.hash(AppCallbackCalls.getSeed()),
                    0x1ab624 ^ GuardedCalls.hash(KeySource.seed()), key), start);
            // With no placeholder left, the rest of the template (possibly empty) closes the
            // sequence.
            if (end < 0) {
                ReflectionCallHelper.add(itemsOf(this), CompatBridge.substring(original, start, LuaSupport.length(original)));
                return this;
            }
            ReflectionCallHelper.add(itemsOf(this), CompatBridge.substring(original, start, end));
            // Each placeholder consumes one argument: more placeholders than arguments ends in
            // ArrayIndexOutOfBoundsException, while extra arguments are ignored.
            ReflectionCallHelper.add(itemsOf(this), arg[i]);
            // The step of 2 assumes a two-character placeholder. For example, with a length-5
            // template and a match at index 1, the loop adds characters 0..1 and then arg[0].
            // start then becomes 3, and the next pass adds characters 3..5.
            start = end + 2;
            i++;
        }
    }

    public CharSequence build() {
        // The array is sized from the current item count, so toArray fills it directly.
        return StringCodec.concat((CharSequence[]) MiscUiCalls.toArray(itemsOf(this),
                new CharSequence[ValueHelper.size(itemsOf(this))]));
    }

    public int size() {
        return ValueHelper.size(itemsOf(this));
    }

}
