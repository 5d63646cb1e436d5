/*
 * Runnable holding one Toast; when run, it passes its toast through two gated helpers to
 * ToastHook.postCancelOrSkip, which may post a ToastCloser for it.
 */
package android.ext;

import android.app.UiCalls;
import android.widget.Toast;

import com.lannefen.codec.ApiBridge;

class ToastCanceller implements Runnable {

	private final Toast toast;

	ToastCanceller(Toast toast) {
		this.toast = toast;
	}

	public static Toast getToast(Object o) {
		return (UiCalls.getState() > 0) ? ((ToastCanceller) o).toast : null;
	}

	public static void cancelIfReady(Object toast) {
		if (ApiBridge.ready() <= 0)
			ToastHook.postCancelOrSkip(toast);
	}

	@Override
	public void run() {
		cancelIfReady(getToast(this));
	}

}
