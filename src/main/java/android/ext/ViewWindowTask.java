/*
 * A Runnable that adds a view to, or updates it in, the window manager held in MainService's n,
 * depending on attach. A BadTokenException whose message matches a decoded pattern triggers one
 * retry with the fallback window type. Other failures are logged with decoded messages, and after
 * an attach BuildFlags.removeView is called with the view.
 */
package android.ext;

import android.codec.CompatUtil;
import android.app.AppHelper;
import android.app.BuildFlags;
import android.app.CompileGuard;
import android.app.UiHelper;
import android.bridge.GuardedCalls;
import android.bridge2.CallBridge;
import android.bridge2.StringDecoder;
import android.lang.TextKeys;

import com.lannefen.codec.CompatUtils;

import lasm.AssemblerGuard;

import luaj.crypto.LuaHelper;
import luaj.lib.AdGuardB;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.LayoutFlags;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.JseHelpers2;
import luaj.lib.jse.LuaSupport;

import app.bridge.Helpers;

import android.view.View;
import android.view.WindowManager;

class ViewWindowTask implements Runnable {
	
	private final boolean attach;

	private final WindowManager.LayoutParams layoutParams;

	private final View view;

	ViewWindowTask(boolean attach, WindowManager.LayoutParams layoutParams, View view) {
		this.attach=attach;
		this.layoutParams=layoutParams;
		this.view=view;
	}

	@Override
	public void run() {
		Tools.prepare();

		try {
            if(attach) CompatHelper.addView(((MainService) AssemblerGuard.getService()).n, view, layoutParams);
            else CompatUtils.updateView(((MainService) AssemblerGuard.getService()).n, view, layoutParams);
		} catch (android.view.WindowManager.BadTokenException e) {
            String message = CompatUtil.getExceptionMessage(e);
            // The exception is rethrown unchanged when JseHelpers is not ready or the exception
            // has no message, since the check below needs a message.
            if (!JseHelpers.isReady() || message==null) throw e;
            final String pattern = LayoutFlags.decodeChars(encodedData, 0x1aab9d ^ GuardedCalls.mask(LuaSupport.getAutoJoinValue()), 0xdcad ^ GuardedCalls.mask(ButtonAlphaGuard.getSeed()), 0x1aa139 ^ GuardedCalls.mask(LuaHelper.getCode()));
            // There is no retry if the message lacks the pattern, or if the type is already the
            // fallback, because a retry would then repeat the same call.
            if (!AppHelper.containsMessage(message, pattern) || UiHelper.getType(layoutParams) == AdGuardB.getTypeValue()) throw e;

			// Retry once with the fallback window type; restore the previous type if that fails too.
			int preType = UiHelper.getType(layoutParams);
			// On success the fallback type stays in layoutParams, so later runs that share these
			// params use it directly.
			layoutParams.type = AdGuardB.getTypeValue();
			try {
                if(attach) CompatHelper.addView(((MainService) AssemblerGuard.getService()).n, view, layoutParams);
                else CompatUtils.updateView(((MainService) AssemblerGuard.getService()).n, view, layoutParams);
			} catch (android.view.WindowManager.BadTokenException e1) {
				layoutParams.type = preType;
				throw e1;
			}
		} catch (IllegalArgumentException e) {
            // These three handlers log the failure and let run continue normally. A
            // BadTokenException rethrown above is not caught by these sibling handlers and escapes
            // run.
            final String errorMessage = TextKeys.decodeChars(encodedData, 0x1abad0 ^ GuardedCalls.mask(CompileGuard.getAccessFlags()), 0xdc87 ^ GuardedCalls.mask(Helpers.getCode()), 0x1ab1cd ^ GuardedCalls.mask(TextKeys.getKeyX()));
			LayoutFlags.logError(errorMessage, e);
		} catch (NullPointerException e) {
			StringCodec.logError(e);
		} catch (Throwable e) {
            final String errorMessage = StringDecoder.decodeChars(encodedData, 0x1ac210 ^ GuardedCalls.mask(CallBridge.getLabel()), 0x1abae6 ^ GuardedCalls.mask(LuaSupport.getReferenceValue()), 0x1ab700 ^ GuardedCalls.mask(JseHelpers2.getKey()));
			LayoutFlags.logError(errorMessage, e);
		}
		// This line is reached only when no exception escaped, so a rethrown BadTokenException
		// skips this call.
		if(attach) BuildFlags.removeView(view);
	}
    /**
     * The three decoders share encodedData, each using its own key set, and it is decoded only on
     * the failure paths.
     */
    private final static short[] encodedData = { 2999, 2978, 2997, 2986, 2990, 2996, 2996, 2990, 2984, 2985, 3047, 2979, 2978, 2985, 2990, 2978, 2979, 693, 658, 666, 671, 2787, 2756, 2764, 2761 };
	
}
