/*
 * Tracks the most recently shown Toast and closes earlier ones. show takes the previous toast and
 * its canceller out of weak references under callbackLock, hooks the new toast's inner fields, and
 * stores weak references to the new toast and a ToastCanceller. It then takes and clears the
 * polled currentToast under toastLock, posts closes for both old toasts, and schedules the new
 * canceller on the main handler after 3000 ms. A static initializer submits a ToastPoller task
 * that shares currentToast with ToastMaker. Most state reads go through gated accessors that
 * return the field or null.
 */
package android.ext;

import JaldeRel.CompatUtils;
import JaldeRel.LuaAndroidBridge;

import android.codec.ReflectionCallHelper;
import android.codec.CompatUtil;
import android.app.AppCallbackCalls;
import android.app.DecodeBufferCalls;
import android.app.StreamValueCalls;
import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge2.Utils;
import android.content.Context;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.lang.LuaViewBridge;
import android.lang.LibraryBridge;
import android.lang.AppBridgeUtils;
import android.os.Handler;
import android.widget.Toast;

import com.lannefen.codec.ReflectiveBridge;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import lasm.TaskRunner;
import lasm.DataAppender;

import luaj.crypto.EntityGuard;
import luaj.crypto.UiHelper;
import luaj.crypto.LuaHelper;
import luaj.lib.LayoutFlags;
import luaj.lib.AdGuardB;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.ViewBridge;
import luaj.lib.jse.JseHelpers2;
import luaj.lib.jse.LuaSupport;
import luaj.lib.CompareHelper;

import app.bridge.ScriptBridge;

public class ToastHook {

	/**
	 * Toast published by ToastMaker and taken by show or ToastPoller; in the code shown it is read
	 * and cleared while holding toastLock.
	 */
	static volatile Toast currentToast = null;
	private static final Object toastLock = new Object();
	/**
	 * Weak references, so a toast or canceller left here is not kept reachable by this class
	 * alone; a cleared reference reads as null in show.
	 */
	private static volatile WeakReference toastRef = null;
	/**
	 * Guards toastRef and callbackRef together so show swaps the pair as one step.
	 */
	private static final Object callbackLock = new Object();
	private static volatile WeakReference callbackRef = null;
	private static final short[] encodedStrings = { 475, 448, 462, 476, 475, 507, 455, 477, 458, 462, 459, 435, 394, 400, 1048, 1062, 1053, 1050, 1026, 2834, 2871, 2838, 2843, 2842, 1133, 1096, 1121, 1134, 1124, 1132, 1125, 1138 };

	static {
		// The poller task is submitted when the class is first initialized, so polling begins on
		// the first use of ToastHook.
		ToastPoller poller = new ToastPoller();
		short[] ss = getEncodedStrings();
		int i = 0x1ac484 ^ GuardedCalls.keyFor(AdGuardB.seedA());
		String s = DecodeBufferCalls.decode(ss, 0x1abe09 ^ GuardedCalls.keyFor(LibraryBridge.seedA()), 0x1aab55 ^ GuardedCalls.keyFor(ObfuscatedStrings.seedM()), i);
		NamedTask task = new NamedTask(poller,s);
		TaskRunner.submit(task);
	}

	/**
	 * Cache for getContext: appContext is the wrapped form of lastContext and is rebuilt only when
	 * the current context differs by reference.
	 */
	private static Context lastContext = null;
	private static Context appContext = null;

	public static void clear()
	{
			
	}
	
	public static void show(Toast toast) {
		Toast oldToast = null;
		Runnable oldCallback = null;
		// Both references are read and cleared in one locked step, so each old toast and callback
		// is handed to only one caller of show.
		synchronized (callbackLockOrNull()) {
			WeakReference wr = toastRefOrNull();
			oldToast = (wr == null) ? null : (Toast) ReflectionCallHelper.deref(wr);
			ToastHook.toastRef = null;
			wr = callbackRefOrNull();
			oldCallback = (wr == null) ? null : (Runnable) ReflectionCallHelper.deref(wr);
			ToastHook.callbackRef = null;
		}
		// TaskRunner.enqueue receives the hooked toast, or null when the FileFlags.checkA() gate
		// fails.
		TaskRunner.enqueue(hookToastOrNull(toast));
		ToastCanceller canceller = new ToastCanceller(toast);
		synchronized (callbackLockOrNull()) {
			toastRef = new WeakReference(toast);
			callbackRef = new WeakReference(canceller);
		}
		Toast oldPolledToast;
		// A toast that ToastMaker published but ToastPoller has not yet taken is removed here so
		// it is closed along with the previously shown toast.
		synchronized (toastLockOrNull()) {
			oldPolledToast = currentToastOrNull();
			currentToast = null;
		}
		postCancelOrSkip(oldPolledToast);
		postCancelOrSkip(oldToast);
		Handler mainHandler = DataAppender.getHandler();
		// Removing the old canceller keeps it from posting a second close for a toast that is
		// already being closed here.
		if (oldCallback != null)
			JseHelpers2.removeCallbacks(mainHandler, oldCallback);
		// Example: a toast shown at time t has its canceller run at t+3000 ms unless a later show
		// removes that canceller first.
		AppBridgeUtils.postDelayed(mainHandler, canceller, 3000L);
	}

	/**
	 * Returns the current context unchanged unless LayoutFlags.flagEnabled() is true and
	 * ObjectCasts.isEnabled() is false; in that case it returns a wrapped context cached per
	 * source context.
	 */
	public static Context getContext() {
		Context context = CompatUtils.currentContext();
		if (LayoutFlags.flagEnabled() && !ObjectCasts.isEnabled()) {
			// A null cache or a different context object triggers a new wrap; a repeat call with
			// the same object reuses appContext.
			if (lastContextOrNull() == null || lastContextOrNull() != context) {
				appContext = JseHelpers2.wrapContext(context);
				lastContext = context;
			}
			return appContextOrNull();
		}
		return context;
	}

	/**
	 * Null is ignored, so callers can pass an empty slot directly; otherwise a ToastCloser is
	 * posted rather than closing inline.
	 */
	private static void postCancel(Toast oldToast) {
		if (oldToast != null)
			AppCallbackCalls.post(new ToastCloser(oldToast));
	}

	// Replaces the Runnable and Handler fields of the toast's inner object with wrapped ones.
	private static Toast hookToast(Toast toast) {
		try {
			Class<Toast> cls = Toast.class;
			short[] ss = getEncodedStrings();
			int i = 0x1ab75a ^ GuardedCalls.keyFor(TaskRunner.seedB());
			String copy = ScriptBridge.buildName(ss, 0x1ab2f7 ^ GuardedCalls.keyFor(UiHelper.seedO()), 0x1ac246 ^ GuardedCalls.keyFor(UiBridge.seedK()), i);
			// Looks up a declared field of Toast by a decoded name and reads its value as the
			// inner object whose fields are scanned below.
			Field field = GuardedCalls.findField(cls,copy);
			CompatUtil.makeAccessible(field, true);
			Object value = android.lang.CompatUtils.getValue(field, toast);
			// Each field of the inner object is checked against three decoded names. A match on
			// the first or second falls through to the Runnable wrap below, a match on the third
			// only wraps a Handler, and every other field is skipped by the continue.
			for (Field f : Utils.fieldsOf(ViewBridge.holderOf(value))) {
				String name = GuardedCalls.fieldName(f);
				short[] ss2 = getEncodedStrings();
				int i2 = 0x1aa351 ^ GuardedCalls.keyFor(android.bridge2.CompatUtils.seedC());
				if (!CompatHelper.matches(name,AppCallbackCalls.decode(ss2, 0x1ab9c6 ^ GuardedCalls.keyFor(Utils.seedJ()), 0x1ab727 ^ GuardedCalls.keyFor(LuaSupport.seedN()), i2))) {
					short[] ss5 = getEncodedStrings();
					int i5 = 0x1aa59f ^ GuardedCalls.keyFor(CompareHelper.seedQ());
					if (!CompatHelper.matches(name,android.bridge2.CompatUtils.buildString(ss5, 0x1aab57 ^ GuardedCalls.keyFor(IteratorGuard.seedT()), 0x1ab287 ^ GuardedCalls.keyFor(LuaHelper.seedP()), i5))) {
						short[] ss8 = getEncodedStrings();
						int sx = 0x1aaf22 ^ GuardedCalls.keyFor(LuaViewBridge.seedV());
						if (CompatHelper.matches(name,LibraryBridge.buildName(ss8, 0xdbfe ^ GuardedCalls.keyFor(ConfigGuard.seedU()), 0x1aaf95 ^ GuardedCalls.keyFor(ScriptBridge.seedL()), sx))) {
							CompatUtil.makeAccessible(f, true);
							Object fval = android.lang.CompatUtils.getValue(f, value);
							// The instanceof check leaves a null or non-Handler value untouched.
							if (fval instanceof Handler) {
								CompatUtil.setField(f, value, LuaHelper.wrapHandler((Handler) fval));
							}
						}
						continue;
					}
				}
				CompatUtil.makeAccessible(f, true);
				Object fval = android.lang.CompatUtils.getValue(f, value);
				// As with the Handler case, only a value that is actually a Runnable is replaced.
				if (fval instanceof Runnable) {
					CompatUtil.setField(f, value, android.lang.CompatHelper.wrapRunnable((Runnable) fval));
				}
			}
		} catch (Throwable e) {
			// Any reflection failure is reported and the toast is returned as is, so show still
			// tracks and cancels it.
			StringCodec.report(e);
		}
		return toast;
	}

	/**
	 * Each accessor below returns its field only when its own check passes and null otherwise, so
	 * callers receive either the real field or null.
	 */
	public static Context appContextOrNull() {
		return (EntityGuard.ready() >= 0) ? appContext : null;
	}

	public static Object callbackLockOrNull() {
		return (StreamValueCalls.getState() < 0) ? callbackLock : null;
	}

	public static Object toastLockOrNull() {
		return (Utils.ready() <= 0) ? toastLock : null;
	}

	public static WeakReference toastRefOrNull() {
		return (LuaHelper.checkCallback() > 0) ? toastRef : null;
	}

	public static Context lastContextOrNull() {
		return (ObfuscatedStrings.ready() <= 0) ? lastContext : null;
	}

	public static WeakReference callbackRefOrNull() {
		return (ReflectiveBridge.checkCallbackRef() > 0) ? callbackRef : null;
	}

	public static Toast hookToastOrNull(Object toast) {
		return (FileFlags.checkA() <= 0) ? hookToast((Toast) toast) : null;
	}

	public static short[] getEncodedStrings() {
		return (AdGuardB.checkStrings() <= 0) ? encodedStrings : null;
	}

	public static Toast currentToastOrNull() {
		return (ConfigGuard.ready() >= 0) ? currentToast : null;
	}

	/**
	 * Posts a close only when LuaAndroidBridge.ready() is positive; a null argument passes the
	 * cast and is then ignored by postCancel.
	 */
	public static void postCancelOrSkip(Object o) {
		if (LuaAndroidBridge.ready() > 0)
			postCancel((Toast) o);
	}

}
