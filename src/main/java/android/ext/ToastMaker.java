/*
 * Runnable that ToastPoller posts to build a long-duration toast with a decoded message, make its
 * view visible, hook it through ToastHook and publish it as ToastHook.currentToast under the toast
 * lock. The poller later takes the published toast and passes it to the cancel path, and show also
 * takes it when a new toast is shown.
 */
package android.ext;

import JaldeRel.LuaAndroidBridge;

import android.app.StreamValueCalls;
import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.BridgeUtils;
import android.bridge2.CallBridge;
import android.bridge2.Utils;
import android.bridge2.CompatUtils;
import android.content.Context;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.view.View;
import android.widget.Toast;

import com.lannefen.codec.ApiBridge;

import lasm.TaskRunner;

import luaj.lib.LayoutFlags;
import luaj.lib.jse.StringCodec;
import luaj.lib.CompareHelper;

class ToastMaker implements Runnable {

	private static final short[] encodedStrings = { 786, 2856, 2835, 2845, 2831, 2824, 2908, 2831, 2836, 2835, 2827 };
	final ToastPoller poller;

	ToastMaker(ToastPoller poller) {
		this.poller = poller;
	}

	/**
	 * Assigns only when BridgeUtils.isAllowed() is non-negative, so a failed gate leaves the
	 * previous value in place.
	 */
	public static void setCurrentToast(Object o) {
		if (BridgeUtils.isAllowed() >= 0)
			ToastHook.currentToast = (Toast) o;
	}

	public static Object lockOrNull() {
		return (ApiBridge.ready() < 0) ? ToastHook.toastLockOrNull() : null;
	}

	public static Toast hookOrNull(Object o) {
		return (StreamValueCalls.getState() < 0) ? ToastHook.hookToastOrNull((Toast) o) : null;
	}

	public static short[] getEncodedStrings() {
		return (ConfigGuard.ready() > 0) ? encodedStrings : null;
	}

	@Override
	public void run() {
		try {
			Context context = UiBridge.getContext();
			short[] ss = getEncodedStrings();
			int sx = 0x1ac6f0 ^ GuardedCalls.keyFor(CompareHelper.seedG());
			int i2 = 0xdc9c ^ GuardedCalls.keyFor(CallBridge.seedS());
			int i3 = 0x1aa79f ^ GuardedCalls.keyFor(FileFlags.seedR());
			String message = android.ext.ApiBridge.buildString(ss, i2, i3, sx);
			// The duration argument 1 matches Toast.LENGTH_LONG, and the visibility 0 set below
			// matches View.VISIBLE before the view is put back on the toast.
			Toast toast = Utils.makeToast(context, message, 1);
			View view = IteratorGuard.getView(toast);
			ScriptBridge.setVisibility(view, 0);
			CompatUtils.setView(toast, view);
			// Hooking happens before publishing, so neither show nor the poller can take the toast
			// before its inner fields are wrapped.
			TaskRunner.enqueue(hookOrNull(toast));
			synchronized (lockOrNull()) {
				setCurrentToast(toast);
			}
		} catch (Throwable t) {
			short[] ss = getEncodedStrings();
			int i = 0x1aa5bb ^ GuardedCalls.keyFor(LuaAndroidBridge.seedH());
			LayoutFlags.logError(UiBridge.buildMessage(ss, 0x1ac5e1 ^ GuardedCalls.keyFor(StringCodec.codecSeed()), 0x1abde3 ^ GuardedCalls.keyFor(IteratorGuard.seedE()), i), t);
		}
	}

}
