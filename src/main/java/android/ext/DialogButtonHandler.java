/*
 * An abstract dialog-button listener that stores a type, an initial and current value, a label and
 * an extra value, and registers itself under an id when built. On click it passes the button index
 * through an optional ClickHandler and then to ViewBridge.dispatch, and only a true result sends
 * the current value to any ConfirmListener. Field reads go through static helpers that fall back
 * to 0 or null when an external state check fails.
 */
package android.ext;

import android.app.AppHelper;
import android.bridge.BridgeUtils;
import android.bridge.UiBridge;
import android.bridge2.ViewBridge;
import android.codec.MiscHelpers;
import android.content.DialogInterface;
import android.fix.HandlerRegistry;
import android.fix.IteratorGuard;
import android.lang.CompatUtils;
import android.lang.UiIoHelpers;

import com.lannefen.codec.ApiBridge;

import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.StringCodec;

import app.bridge.Helpers;
import app.bridge.ScriptBridge;

public abstract class DialogButtonHandler implements DialogInterface.OnClickListener {
	protected ClickHandler clickListener;
	protected ConfirmListener resultListener;
	int type;
	boolean closeOnClick;
	String label;
	int current;
	int initial;
	boolean cancelable;
	int index;
	int extra = 0;

	public DialogButtonHandler(int id, int type, int init, String label, boolean cancelable) {
		this.type = type;
		this.initial = init;
		this.label = label;
		this.current = init;
		this.closeOnClick = cancelable;
		this.index = -1;
		this.clickListener = null;
		// onInit runs from the constructor, before any subclass field initializers, so overrides
		// cannot rely on their own fields yet.
		runInit(this);
		BridgeUtils.register(holder(), id, this);
	}

	/**
	 * Returns current only when the state check passes, otherwise 0, and getKey and onClick see
	 * that same value.
	 */
	public static int currentValue(Object o) {
		return BridgeUtils.getState() <= 0 ? ((DialogButtonHandler) o).current : 0;
	}

	public static void dispatchResult(Object o, int value) {
		if (ApiBridge.getFlag() <= 0) {
			((ConfirmListener) o).onResult(value);
		}
	}

	public static ConfirmListener resultListenerOf(Object o) {
		return JseHelpers.getMode() < 0 ? ((DialogButtonHandler) o).resultListener : null;
	}

	public static void runInit(Object o) {
		if (StateFlags.getLevel() < 0) {
			((DialogButtonHandler) o).onInit();
		}
	}

	public static int applyClick(Object o, Object dialog, int which) {
		return MiscHelpers.getStatus() >= 0 ? ((ClickHandler) o).apply((DialogInterface) dialog, which) : 0;
	}

	public static int extraOf(Object o) {
		return ScriptBridge.getCount() <= 0 ? ((DialogButtonHandler) o).extra : 0;
	}

	public static int typeOf(Object o) {
		return UiIoHelpers.getSign() <= 0 ? ((DialogButtonHandler) o).type : 0;
	}

	public static HandlerRegistry holder() {
		return ScriptBridge.getCount() < 0 ? Config.registry : null;
	}

	public static ClickHandler clickListenerOf(Object o) {
		return CompatUtils.getValue() <= 0 ? ((DialogButtonHandler) o).clickListener : null;
	}
	
	protected void onInit() {
	}

	public void setClickListener(ClickHandler handler) {
		clickListener = handler;
	}
	
	public void setResultListener(ConfirmListener handler) {
		resultListener = handler;
	}

	public abstract boolean handleClick(DialogInterface dialog, int which);

	public CharSequence getText() {
		return MiscHelpers.text(this);
	}

	public abstract void perform();

	public long getKey() {
		// Puts current in the low 32 bits and extra in the high 32, masking current so a negative
		// value cannot spill upward: current -1 with extra 2 gives 0x00000002FFFFFFFF.
		return (currentValue(this) & 0xFFFFFFFFL) | ((long) extraOf(this) << 32);
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ClickHandler listener = clickListenerOf(this);
		// Without a click handler the raw button index is passed on unchanged.
		int code = listener != null ? applyClick(listener, dialog, which) : which;
		boolean triggered = ViewBridge.dispatch(this, dialog, code);
		if (triggered) {
			ConfirmListener onResult = resultListenerOf(this);
			if (onResult != null) { dispatchResult(onResult, currentValue(this)); }
		}
	}

	@Override
	public String toString() {
		// Produces the type's description, a space, then the current value.
		return StringCodec.build(Helpers.appendValue(
				UiBridge.append(new StringBuilder(IteratorGuard.valueOf(AppHelper.describe(typeOf(this)))), ' '),
				currentValue(this)));
	}
}
