/*
 * Runnable that closes one Toast through ViewBridge.close when posted, and logs any Throwable from
 * that call with a message built from its own short table instead of letting it escape.
 */
package android.ext;

import android.bridge.GuardedCalls;
import android.bridge2.ResourceUtils;
import android.bridge2.ViewBridge;
import android.widget.Toast;

import com.lannefen.codec.CompatUtils;

import luaj.crypto.StringHelper;
import luaj.lib.LayoutFlags;
import luaj.lib.CompareHelper;

class ToastCloser implements Runnable {

	private static final short[] encodedStrings = { 1546, 1585, 1599, 1581, 1578, 1662, 1597, 1599, 1584, 1597, 1595, 1586 };
	private final Toast toast;

	ToastCloser(Toast toast) {
		this.toast = toast;
	}

	public static short[] getEncodedStrings() {
		return (CompareHelper.checkAvailable() <= 0) ? encodedStrings : null;
	}

	public static Toast getToast(Object o) {
		return (ResourceUtils.checkToast() < 0) ? ((ToastCloser) o).toast : null;
	}

	@Override
	public void run() {
		try {
			ViewBridge.close(getToast(this));
		} catch (Throwable t) {
			short[] ss = getEncodedStrings();
			int i = 0x1abc1a ^ GuardedCalls.keyFor(StringHelper.seedI());
			LayoutFlags.logError(ObjectCasts.buildString(ss, 0x1ab626 ^ GuardedCalls.keyFor(CompatUtils.seedY()), 0x1abeae ^ GuardedCalls.keyFor(android.bridge2.CompatUtils.seedZ()), i), t);
		}
	}

}
