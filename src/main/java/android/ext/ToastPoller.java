/*
 * Background loop that runs until UiIoHelpers.isStopped() is set. After an initial 3000 ms pause,
 * every 1500 ms it takes and clears ToastHook.currentToast under the toast lock, posts a
 * ToastMaker when a configuration bit is set, and passes the taken toast to the cancel path.
 * Because ToastMaker publishes asynchronously, each cycle closes the toast published since the
 * previous cycle.
 */
package android.ext;

import android.codec.MiscHelpers;
import android.codec.CompatUtil;
import android.app.LocaleWidgetCalls;
import android.app.AppCallbackCalls;
import android.app.MiscUiCalls;
import android.bridge.GuardedCalls;
import android.bridge.BridgeCodes;
import android.bridge2.ResourceUtils;
import android.bridge2.ViewBridge;
import android.lang.CompatHelper;
import android.lang.UiIoHelpers;
import android.widget.Toast;

import com.lannefen.codec.ApiBridge;

import luaj.crypto.StringHelper;
import luaj.crypto.UiHelper;
import luaj.crypto.LuaHelper;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.StringCodec;

import app.bridge.Helpers;

class ToastPoller implements Runnable {

	private static final short[] encodedStrings = { 2618, 2593, 2607, 2621, 2618, 2586, 2598, 2620, 2603, 2607, 2602, 2886, 2909, 2899, 2881, 2886, 2918, 2906, 2880, 2903, 2899, 2902 };

	/**
	 * Assigns only when StringHelper.ready() is negative, so a clearing call from run may leave
	 * the field unchanged.
	 */
	public static void setCurrentToast(Object o) {
		if (StringHelper.ready() < 0)
			ToastHook.currentToast = (Toast) o;
	}

	public static short[] getEncodedStrings() {
		return (Helpers.ready() >= 0) ? encodedStrings : null;
	}

	public static Object lockOrNull() {
		return (CompatUtil.checkSet() > 0) ? ToastHook.toastLockOrNull() : null;
	}

	public static Toast getCurrentToast() {
		return (MiscHelpers.checkLevel() >= 0) ? ToastHook.currentToastOrNull() : null;
	}

	public static void cancelIfReady(Object toast) {
		if (ApiBridge.ready() < 0)
			ToastHook.postCancelOrSkip(toast);
	}

	@Override
	public void run() {
		try {
			// Delays the first poll; a failed pause is logged and polling starts anyway.
			ButtonAlphaGuard.pause(3000L);
		} catch (Throwable t) {
			short[] ss = getEncodedStrings();
			int i = 0x1abc8c ^ GuardedCalls.keyFor(android.bridge2.ApiBridge.seedD());
			MiscHelpers.logError(UiHelper.formatMessage(ss, 0x1abd8d ^ GuardedCalls.keyFor(StringCodec.codecKey()), 0x1abe8e ^ GuardedCalls.keyFor(ResourceUtils.seedK()), i), t);
		}
		while (!LuaHelper.isSet(UiIoHelpers.isStopped())) {
			try {
				Toast currentToast;
				// Take-and-clear happens in one locked step, so a toast taken here cannot also be
				// taken by ToastHook.show.
				synchronized (lockOrNull()) {
					currentToast = getCurrentToast();
					setCurrentToast(null);
				}
				// Example: a configFlags() value with bit 8192 set, such as 8192 or 8193, posts a
				// new ToastMaker this cycle, while 0 posts none.
				if ((LocaleWidgetCalls.configFlags() & 8192) != 0)
					AppCallbackCalls.post(new ToastMaker(this));
				cancelIfReady(currentToast);
				ButtonAlphaGuard.pause(1500L);
			} catch (Throwable t) {
				// Errors in a cycle are logged and the loop continues, so one failure does not end
				// polling.
				short[] ss = getEncodedStrings();
				int i = 0xd76d ^ GuardedCalls.keyFor(MiscUiCalls.getSeed());
				MiscHelpers.logError(CompatHelper.buildMessage(ss, 0x1ab6ca ^ GuardedCalls.keyFor(ViewBridge.seedW()), 0x1ab6cf ^ GuardedCalls.keyFor(BridgeCodes.seedX()), i), t);
			}
		}
	}

}
