package android.ext;

import JaldeRel.CompatUtils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppCallbackCalls;
import android.app.DecodeBufferCalls;
import android.app.UiCalls;
import android.bridge.BridgeUtils;
import android.bridge.Compat;
import android.bridge.GuardedCalls;
import android.bridge.UiBridge;
import android.bridge2.ApiBridge;
import android.bridge2.CallBridge;
import android.bridge2.Utils;
import android.bridge2.ViewBridge;
import android.codec.KeySource;
import android.codec.ReflectionCallHelper;
import android.app.UiHelper;
import android.fix.IteratorGuard;
import android.lang.AppBridgeUtils;
import android.lang.CompatHelper;
import android.lang.LibraryBridge;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import android.codec.CompatUtil;
import com.lannefen.codec.ModeBridge;

import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.AppContext;
import luaj.crypto.StringHelper;
import luaj.lib.ActionModeHelper;
import luaj.lib.jse.JseBridge;
import luaj.lib.jse.JseHelpers2;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.StringCodec;

/**
 * Window callback that forwards every call to the wrapped callback,
 * reporting errors thrown by some of them.
 */
public class KeyboardWindowCallback implements Window.Callback {

	/**
	 * Every method forwards to this callback. It is set once in the constructor and is not checked
	 * for null before forwarding.
	 */
	Window.Callback callback;
	private InternalKeyboard keyboard = null;

	// Guards against re-entrant calls
	private boolean inStartingActionMode = false;
	/**
	 * Each flag is set before forwarding and cleared in a finally block. A nested call made during
	 * forwarding is ignored, and an exception cannot leave the flag stuck.
	 */
	private boolean inActionModeStarted = false;
	private boolean inActionModeFinished = false;

	// Encoded message data
	static private final short[] encodedStrings= { 1732, 1763, 1771, 1774, 1698, 1773, 1772, 1698, 1773, 1772, 1749, 1771, 1772, 1766, 1773, 1781, 1745, 1782, 1763, 1776, 1782, 1771, 1772, 1765, 1731, 1761, 1782, 1771, 1773, 1772, 1743, 1773, 1766, 1767, 1284, 1315, 1323, 1326, 1378, 1325, 1324, 1378, 1325, 1324, 1301, 1323, 1324, 1318, 1325, 1333, 1297, 1334, 1315, 1328, 1334, 1323, 1324, 1317, 1283, 1313, 1334, 1323, 1325, 1324, 1295, 1325, 1318, 1319 };

	public static short[] getEncodedStrings() {
		return JseHelpers2.probe() > 0 ? encodedStrings : null;
	}

	/**
	 * The accessors return the field only when their probe check passes, and null or false
	 * otherwise.
	 */
	public static Window.Callback callbackOf(Object callbackHolder) {
		return ModeBridge.probe() < 0 ? ((KeyboardWindowCallback)callbackHolder).callback : null;
	}

	public static InternalKeyboard keyboardOf(Object callbackHolder) {
		return StringCodec.probe() >= 0 ? ((KeyboardWindowCallback)callbackHolder).keyboard : null;
	}

	public static boolean isInStartingActionMode(Object callbackHolder) {
		return AppBridgeUtils.probe() < 0 ? ((KeyboardWindowCallback)callbackHolder).inStartingActionMode : false;
	}

	public static boolean isInActionModeStarted(Object callbackHolder) {
		return AppCallbackCalls.getState() <= 0 ? ((KeyboardWindowCallback)callbackHolder).inActionModeStarted : false;
	}

	public static boolean isInActionModeFinished(Object callbackHolder) {
		return BridgeUtils.probe() > 0 ? ((KeyboardWindowCallback)callbackHolder).inActionModeFinished : false;
	}

	public KeyboardWindowCallback(Window.Callback callback) {
		this.callback = callback;
	}

	/**
	 * Sets the keyboard that is refreshed when the window focus changes.
	 * 
	 * @param keyboard
	 *            The keyboard to refresh
	 */
	public void setKeyboard(InternalKeyboard keyboard) {
		// Null is allowed, and focus changes then skip the refresh.
		this.keyboard = keyboard;
	}

	@Override
	@TargetApi(12)
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		boolean rc;
		// Any Throwable from the wrapped callback is reported instead of propagating into the
		// window's dispatch. The event is then treated as unhandled (false).
		try {
			rc = JseBridge.dispatchGenericMotion(callbackOf(this), event);
		} catch (Throwable e) {
			StringCodec.reportError(e);
			rc = false;
		}
		return rc;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean rc= false;
		try {
			rc = UiCalls.dispatchKeyEvent(callbackOf(this), event);
		} catch (Throwable e) {
			StringCodec.reportError(e);
		}

		return rc;
	}

	@TargetApi(11)
	@Override
	public boolean dispatchKeyShortcutEvent(KeyEvent event) {
		boolean rc= false;
		try {
			rc = ReflectionCallHelper.dispatchShortcut(callbackOf(this), event);
		} catch (Throwable e) {
			StringCodec.reportError(e);
		}

		return rc;
	}

	@Override
	public boolean dispatchPopulateAccessibilityEvent(
			AccessibilityEvent event) {
		// Unlike key, touch and generic motion dispatch, exceptions here and in trackball dispatch
		// propagate to the caller.
		return MiscHelpers.dispatchPopulateAccessibility(callbackOf(this), event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean rc= false;
		try {
			rc = TouchHelper.dispatchTouch(callbackOf(this), event);
		} catch (Throwable e) {
			StringCodec.reportError(e);
		}

		return rc;
	}

	@Override
	public boolean dispatchTrackballEvent(MotionEvent event) {
		return LibraryBridge.dispatchTrackball(callbackOf(this), event);
	}

	@TargetApi(11)
	@Override
	public void onActionModeFinished(ActionMode mode) {
		if (!isInActionModeFinished(this)) {
			inActionModeFinished = true;
			try {
				// The mode is unregistered only after the wrapped callback returns normally. If it
				// throws, the finally still clears the flag, but unregistering is skipped.
				ActionModeHelper.onActionModeFinished(callbackOf(this), mode);
				CompatUtil.unregisterMode(mode);
			} finally {
				inActionModeFinished = false;
			}
		}
	}

	@TargetApi(11)
	@Override
	public void onActionModeStarted(ActionMode mode) {
		if (!isInActionModeStarted(this)) {
			inActionModeStarted = true;
			try {
				Utils.onActionModeStarted(callbackOf(this), mode);
			} finally {
				inActionModeStarted = false;
			}
		}
	}

	@Override
	public void onAttachedToWindow() {
		ObfuscatedStrings.attachedToWindow(callbackOf(this));
	}

	@Override
	public void onContentChanged() {
		DecodeBufferCalls.onDetachedFromWindow(callbackOf(this));
	}

	@Override
	public boolean onCreatePanelMenu(int featureId, Menu menu) {
		return ViewBridge.createPanelMenu(callbackOf(this), featureId, menu);
	}

	@Override
	public View onCreatePanelView(int featureId) {
		return StringCodec.createPanelView(callbackOf(this), featureId);
	}

	@Override
	@SuppressLint("MissingSuperCall")
	public void onDetachedFromWindow() {
		UiCalls.onContentChanged(callbackOf(this));
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		return StringHelper.menuItemSelected(callbackOf(this), featureId, item);
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		return ApiBridge.menuOpened(callbackOf(this), featureId, menu);
	}

	@Override
	public void onPanelClosed(int featureId, Menu menu) {
		AssemblerGuard.panelClosed(callbackOf(this), featureId, menu);
	}

	@Override
	public boolean onPreparePanel(int featureId, View v, Menu menu) {
		return AppCallbackCalls.onPreparePanel(callbackOf(this), featureId, v, menu);
	}

	@Override
	public boolean onSearchRequested() {
		return CompatUtils.searchRequested(callbackOf(this));
	}

	@TargetApi(23)
	@Override
	public boolean onSearchRequested(SearchEvent event) {
		return AppBridgeUtils.searchRequested(callbackOf(this), event);
	}

	@Override
	public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
		// Only IllegalArgumentException is caught, so other exceptions propagate.
		try {
			AssemblerGuard.windowAttributesChanged(callbackOf(this), attrs);
		} catch (IllegalArgumentException e) {
			StringCodec.reportError(e);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		try {
			IteratorGuard.windowFocusChanged(callbackOf(this), hasFocus);
		} catch (IllegalArgumentException e) {
			StringCodec.reportError(e);
		}

		// Refresh the keyboard, if one is set.
		if (keyboardOf(this) != null) {
			// This runs even when the forwarded call threw IllegalArgumentException, because that
			// exception is caught above.
			CompatUtils.refreshKeyboard(keyboardOf(this));
		}
	}

	/**
	 * Lets the wrapped callback start the action mode; if it does not,
	 * a floating action mode is created instead.
	 * 
	 * @return ActionMode The new action mode, or null.
	 */
	@TargetApi(11)
	@Override
	public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
		ActionMode rc = null;

		// A nested call made while one is in progress returns null without consulting the wrapped
		// callback.
		if (!isInStartingActionMode(this)) {
			inStartingActionMode = true;

			try {
				rc = AppContext.startActionMode(callbackOf(this), callback);
				if (null == rc) {
					// This is the fallback when the wrapped callback provides no mode. It is
					// registered and shown only when the callback's create step returns true.
					// Otherwise null is returned.
					rc = new FloatingActionMode(callback);

					final boolean result= AppCallbackCalls.onCreateActionMode(callback, rc, ActionModeHelper.menuOf(rc));
					if (result) {
						ModeBridge.registerMode(rc);
						GuardedCalls.showMode(rc);
					} else {
						rc = null;
					}
				}
			} catch (Throwable t) {
				// The failure is logged with a message decoded from encodedStrings. rc keeps
				// whatever was assigned before the throw, which may be the fallback mode.
				final short[] mask= getEncodedStrings();
				final int key2= 0x1ab800^GuardedCalls.unmask(KeySource.seed());
				final int index= 0xdbe9^GuardedCalls.unmask(ViewBridge.seed());
				final int length= 0x1ac58b^GuardedCalls.unmask(CallBridge.seed());
				final String msg= CompatHelper.decodeChars(mask, index, length, key2);
				
				UiHelper.logFailure(msg, t);
			} finally {
				inStartingActionMode = false;
			}
		}

		return rc;
	}

	/**
	 * Lets the wrapped callback start the action mode of the given type; for a
	 * primary action mode it falls back to the single-argument variant.
	 * 
	 * @return ActionMode The new action mode, or null.
	 */
	@TargetApi(23)
	@Override
	public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
		ActionMode rc = null;

		// This variant has no re-entrancy flag of its own.
		try {
			rc = DataAppender.startActionMode(callbackOf(this), callback, type);
			if (rc == null) {
				// Only the primary type falls back, routed through the one-argument path with this
				// wrapper. Other types yield null when the wrapped callback returns none.
				if (type == ActionMode.TYPE_PRIMARY) {
					rc = IteratorGuard.startActionMode(this, callback);
				}
			}
		} catch (Throwable t) {
			final short[] mask= getEncodedStrings();
			final int key2= 0x1abbc6^GuardedCalls.unmask(Compat.seed());
			final int index= 0x1aab02^GuardedCalls.unmask(JseBridge.seed());
			final int length= 0x1ab685^GuardedCalls.unmask(Utils.seed());
			final String msg= UiBridge.decodeChars(mask, index, length, key2);
			
			UiHelper.logFailure(msg, t);
		}

		return rc;
	}
}
