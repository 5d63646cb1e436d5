/*
 * Assembles and shows an alert for a script error. The message is the ErrorContext's message,
 * followed by decoded extra text and a localized line naming the script title from ScriptInfo. A
 * clickable text under a link label, yes/no buttons and a dismiss listener are then attached. run
 * builds everything on an AlertDialog.Builder from the shared context and creates the dialog only
 * after the last builder step. Field reads go through static accessors that check a gate value and
 * return null when it fails.
 */
package luaj;

import JaldeRel.ContextHolder;
import JaldeRel.LuaBridgeUtils;

import android.access.TextAppender;
import android.app.AlertDialog;
import android.app.ResourceIds;
import android.bridge.BridgeUtils;
import android.bridge.Compat;
import android.bridge.GuardedCalls;
import android.bridge.UiBridge;
import android.bridge2.CallBridge;
import android.compat.KeyBridge;
import android.bridge2.ResourceUtils;
import android.bridge2.ViewBridge;
import android.ext.ApiBridge;
import android.ext.ClickableText;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;

import com.lannefen.codec.ReflectiveBridge;

import lasm.AssemblerGuard;
import lasm.ButtonSetter;
import lasm.DataAppender;

import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.StringCodec;
import luaj.ui.DialogButtons;

/**
 * Builds and shows a dialog with the error message.
 */
public class ErrorDialog implements Runnable {
	/**
	 * Encoded data shared by the message text and the button text, each decoded with its own set
	 * of keys.
	 */
	private static final short[] DATA = {1583, 1583, 2439, 2459, 2459, 2463, 2513, 2526, 2526, 2438, 2440, 2460, 2436, 2438, 2452, 2440, 2457, 2443, 2432, 2440, 2461, 2525, 2461, 2436, 2459, 2526, 2437, 2462, 2457, 2452, 2460, 2526, 2459, 2462, 2463, 2432, 2442, 2526, 2521, 2517, 2520, 2520, 2520, 2524, 2441, 2432, 2461, 2440, 2457, 2448, 2524, 2458, 2442, 2457, 2432, 2463, 2459, 2458, 2524, 2454, 2432, 2459, 2439, 2524, 2442, 2462, 2457, 2457, 2452, 2463, 2459, 2436, 2443, 2524, 2462, 2457, 2524, 2432, 2461, 2453, 2440, 2435, 2432, 2443, 2524, 2439, 2436, 2440, 2443, 2436, 2457, 2458, 2526};
	final ErrorContext context;
	private final ScriptInfo config;

	public ErrorDialog(ErrorContext context, ScriptInfo config) {
		this.context = context;
		this.config = config;
	}


	/**
	 * Returns null when ResourceUtils.gate() is not negative, otherwise the context's message.
	 */
	public static String messageOf(final Object source) {
		if (ResourceUtils.gate() >= 0) return null;
		return ((ErrorContext) source).message;
	}

	public static short[] data() {
		// Returns DATA only when ReflectiveBridge.level() is positive, so both decodes in run
		// depend on it.
		if (ReflectiveBridge.level() > 0) return DATA;
		return null;
	}

	public static ScriptInfo configOf(final Object source) {
		if (ReflectiveBridge.level() >= 0) return ((ErrorDialog) source).config;
		return null;
	}

	public static ErrorContext contextOf(final Object source) {
		if (ConfigGuard.guard() >= 0) return ((ErrorDialog) source).context;
		return null;
	}

	public static String titleOf(final Object source) {
		if (Compat.flag() > 0) return ((ScriptInfo) source).title;
		return null;
	}

	@Override
	public void run() {
		AlertDialog.Builder builder = BridgeUtils.create(ContextHolder.context());

		// The unwrapped message seeds the StringBuilder so that later appends extend it.
		String message = IteratorGuard.unwrap(messageOf(contextOf(this)));
		StringBuilder sb = new StringBuilder(message);

		short[] encodedData = data();
		int key = 0x1ac3c5 ^ GuardedCalls.mix(StringCodec.key());
		// Appends the decoded text, then script_error_in formatted with the script title, and
		// passes the result with the builder to JseHelpers.wrap, whose return replaces builder.
		builder = JseHelpers.wrap(builder, StringCodec.build(TextAppender.append(TextAppender.append(sb, ButtonAlphaGuard.decode(encodedData, 0x1ac58b ^ GuardedCalls.mix(CallBridge.key2()), 0xdca0 ^ GuardedCalls.mix(ViewBridge.key3()), key)), ApiBridge.format(ResourceIds.string(android.ext.R.string.script_error_in), new Object[]{titleOf(configOf(this))}))));

		String buttonLabel = ResourceIds.string(android.ext.R.string.link_button);
		short[] buttonData = data();
		int buttonKey = 0x1aae34 ^ GuardedCalls.mix(KeyBridge.key4());
		// Decodes the same data with a second key set to get the text shown by the ClickableText
		// under the link_button label.
		String buttonText = ButtonAlphaGuard.decode2(buttonData, 0x1aa762 ^ GuardedCalls.mix(KeyBridge.key5()), 0xdc59 ^ GuardedCalls.mix(ButtonAlphaGuard.key6()), buttonKey);
		builder = DialogButtons.withText(builder, buttonLabel, new ClickableText(buttonText));


		// The yes button gets an OkListener holding this dialog and its ScriptInfo; the no button
		// gets a null listener.
		OkListener listener = new OkListener(this, configOf(this));
		// Both branches attach the same yes and no buttons and differ only in which helper is
		// applied first.
		if (BridgeUtils.isEnabled(LuaBridgeUtils.flag())) {
			UiBridge.setButton(ButtonSetter.bind(builder, ResourceIds.string(android.ext.R.string.yes), listener), ResourceIds.string(android.ext.R.string.no), null);
		} else {
			ButtonSetter.bind(UiBridge.setButton(builder, ResourceIds.string(android.ext.R.string.yes), listener), ResourceIds.string(android.ext.R.string.no), null);
		}

		// Created from builder only after every reassignment above, so all earlier steps are
		// included.
		AlertDialog dialog = DataAppender.create(builder);

		ScriptInfo dismissConfig = configOf(this);
		// The dismiss listener receives the same ScriptInfo as the OK listener.
		DismissListener dismissListener = new DismissListener(this, dismissConfig);
		LuaBridgeUtils.bind(dialog, dismissListener);

		AssemblerGuard.show(dialog);
	}
}
