/*
 * Represents a run of Lua values as a window of length entries starting at offset inside a shared
 * array, with a further Varargs chained after it. Element lookup, subsequences, copying and
 * counting first use the window and then hand the remainder to the chained Varargs, shifting
 * positions by the window length at each hop. Each field is read through a static accessor that
 * checks an external gate value before returning either the field or a fallback.
 */
package luaj;

import JaldeRel.LuaBridgeUtils;

import android.app.BuildFlags;
import android.app.ObjectHelpers;
import android.app.ScriptUtils;
import android.app.UiHelper;
import android.bridge.GuardedCalls;
import android.bridge.UiBridge;
import android.compat.CompatUtils;
import android.lang.AppBridgeUtils;
import android.lang.CompatHelper;
import android.lang.LuaViewBridge;
import android.lang.UiIoHelpers;

import com.lannefen.codec.GuardFlags;

import lasm.AssemblerGuard;
import lasm.DataAppender;

import app.bridge.Helpers;

/**
 * Varargs implementation backed by part of an array, followed by more varargs.
 */
final class ArraySlice extends Varargs {
	/**
	 * Encoded message data passed to the decoder in subargs when start is not positive.
	 */
	private static final short[] DATA = {2914, 2917, 2928, 2915, 2917, 2865, 2940, 2916, 2914, 2917, 2865, 2931, 2932, 2865, 2863, 2865, 2849};
	private final LuaValue[] fill;
	private final int offset;
	private final int length;
	private final Varargs next;

	/**
	 * Keeps the array reference as given, so later writes to v show through this slice.
	 */
	public ArraySlice(LuaValue[] v, int offset, int length, Varargs next) {
		this.fill = v;
		this.offset = offset;
		this.length = length;
		this.next = next;
	}

	/**
	 * Returns the backing array only when UiHelper.probe() is not negative, otherwise null.
	 */
	public static LuaValue[] getFill(final Object source) {
		if (UiHelper.probe() >= 0) return ((ArraySlice) source).fill;
		return null;
	}

	/**
	 * Returns 0 instead of the field whenever ScanGuard.scan() is positive.
	 */
	public static int getLength(final Object source) {
		if (ScanGuard.scan() > 0) return 0;
		return ((ArraySlice) source).length;
	}

	public static Varargs getNext(final Object source) {
		if (GuardFlags.check() > 0) return ((ArraySlice) source).next;
		return null;
	}

	public static short[] encoded() {
		if (ObjectHelpers.test() >= 0) return DATA;
		return null;
	}

	/**
	 * Returns null when DataAppender.verify() is not negative; otherwise builds a new Varargs over
	 * the given window through LuaValue.varargsOf.
	 */
	public static Varargs slice(final Object fill, final int offset, final int length, final Object next) {
		if (DataAppender.verify() >= 0) return null;
		return LuaValue.varargsOf((LuaValue[]) fill, offset, length, (Varargs) next);
	}

	public static void delegateCopy(final Object source, final Object dest, final int offset, final int length) {
		if (CompatHelper.guard() <= 0) return;
		((Varargs) source).copyto((LuaValue[]) dest, offset, length);
	}

	public static int getOffset(final Object source) {
		if (ScriptUtils.check2() > 0) return 0;
		return ((ArraySlice) source).offset;
	}

	@Override
	void copyto(LuaValue[] dest, int offset, int length) {
		// Copies at most the window length from the array, then asks next for the remainder; e.g.
		// window length 3 and a request for 5 at dest offset 0 copy 3 here and 2 from next
		// starting at dest index 3.
		int n = UiBridge.min(getLength(this), length);
		LuaBridgeUtils.arraycopy(getFill(this), getOffset(this), dest, offset, n);
		delegateCopy(getNext(this), dest, offset + n, length - n);
	}

	@Override
	public LuaValue arg(int index) {
		// Indices are 1-based: below 1 gives none, 1..length read fill[offset+index-1], and larger
		// ones go to next shifted by length; e.g. offset 4, length 2, index 3 asks next for index
		// 1.
		return index < 1? AppBridgeUtils.none(): index <= getLength(this) ? getFill(this)[getOffset(this) + index-1]: CompatUtils.valueAt(getNext(this), index - getLength(this));
	}

	@Override
	public Varargs subargs(final int start) {
		Varargs result = this;
		// A start of zero or less raises a level-1 error with the decoded message.
		if (start <= 0) {
			short[] encodedData = encoded();
			int key = 0x1abd17 ^ GuardedCalls.mix(AssemblerGuard.key());
			LuaViewBridge.raise(1, BuildFlags.decode(encodedData, 0x1aabde ^ GuardedCalls.mix(GuardFlags.name()), 0x1ac8e1 ^ GuardedCalls.mix(KeySource.tag()), key));
		}

		// A start of 1 returns this slice unchanged.
		if (start != 1) {
			if (start <= getLength(this)) {
				// Inside the window the new slice keeps the same array and next but begins start-1
				// later; e.g. offset 2, length 5, start 3 gives offset 4, length 3.
				result = slice(getFill(this), getOffset(this) + start - 1, getLength(this) - (start - 1), getNext(this));
			} else {
				// Past the window, skips into next with start reduced by the window length.
				result = UiIoHelpers.skip(getNext(this), start - getLength(this));
			}
		}

		return result;
	}


	@Override
	public LuaValue arg1() {
		// An empty window falls through to the first value taken from next.
		return getLength(this) > 0? getFill(this)[getOffset(this)]: LuaViewBridge.emptyFrom(getNext(this));
	}

	@Override
	public int narg() {
		// Count is the window length plus the size reported for next.
		return getLength(this) + Helpers.size(getNext(this));
	}

}
